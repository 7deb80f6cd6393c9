/*
 * Drives the main screen's category filter sheet under Robolectric, with the app pointed at the
 * stub server before each test. openSheet taps the filter icon and polls until the sheet fragment,
 * found by its tag, has a list with five rows laid out; selection then reads each category's name
 * and ticked flag back from the sheet's adapter. The first test unticks rows, applies the filter
 * and checks the reloaded manga list, the stored choice on reopening and the select-all box. The
 * second test uses an address where nothing answers, so no categories are stored and the sheet
 * shows its no-data state.
 */
package com.lannolix.jawad.manga

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.adapters.CategoryRecyclerViewAdapter
import com.lannolix.jawad.manga.bottomSheet.CategoriesFilterBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoryFilterTest {
    /**
     * The sheet is found by this tag, and it counts as closed once the fragment manager no longer
     * finds it.
     */
    private val tag = "CategoriesFilterBottomSheet"

    @Before
    fun server() = TestSupport.useServer()

    /** Taps the filter icon and waits for the sheet's category list. */
    private fun openSheet(activity: MainActivity): CategoriesFilterBottomSheet {
        activity.findViewById<View>(R.id.menu_filter).performClick()
        var sheet: CategoriesFilterBottomSheet? = null
        // The check is repeated because the sheet, its view and its list appear only after the
        // click has been handled. The lambda's last expression is the condition, and sheet is set
        // again on each pass.
        TestSupport.waitFor("the filter sheet") {
            sheet = activity.supportFragmentManager.findFragmentByTag(tag) as CategoriesFilterBottomSheet?
            sheet?.view != null && sheet!!.recyclerView.adapter != null && sheet!!.recyclerView.childCount == 5
        }
        // When the condition passed, sheet was non-null, because it checked sheet?.view.
        return sheet!!
    }

    private fun selection(sheet: CategoriesFilterBottomSheet) =
            (sheet.recyclerView.adapter as CategoryRecyclerViewAdapter).categoryList.map { it.CategoryName to it.isSelected }

    @Test
    fun filterSavesTheTickedCategoriesAndReloadsTheList() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitList(activity)
        val sheet = openSheet(activity)
        val names = listOf("Action", "Comedy", "Drama", "Fantasy", "Romance")
        // At first every category is ticked: the five names, each paired with true.
        assertEquals(names.map { it to true }, selection(sheet))

        // Untick every row but Romance through its own check box.
        for (i in 0 until 4) {
            // Each row's second child is its check box. Clicking it goes through the row's own
            // listener, so it is not just a state change on the view.
            val row = sheet.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup
            (row.getChildAt(1) as CheckBox).performClick()
        }
        // The current adapter is kept so that awaitList waits for the filtered reload and not the
        // list already shown.
        val old = mangaList(activity)!!.adapter
        sheet.view!!.findViewById<View>(R.id.btn_filter).performClick()
        // With only Romance left ticked, the reload binds these four titles.
        assertEquals(listOf("Café Nocturne", "Paper Moon Bakery", "Starling Academy", "Winter Letters"),
                awaitList(activity, old))
        // Applying the filter also removes the sheet.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))

        val again = openSheet(activity)
        // Reopening the sheet shows the saved choice: (Action, false) through (Fantasy, false),
        // then (Romance, true).
        assertEquals(names.map { it to (it == "Romance") }, selection(again))

        // The select-all box is inverted: ticking it clears all, unticking selects all.
        val all = again.view!!.findViewById<CheckBox>(R.id.select_cb)
        all.performClick()
        assertTrue(selection(again).none { it.second })
        all.performClick()
        assertTrue(selection(again).all { it.second })

        again.view!!.findViewById<View>(R.id.btn_close).performClick()
        TestSupport.waitFor("the sheet to close") { activity.supportFragmentManager.findFragmentByTag(tag) == null }
    }

    @Test
    fun withNoStoredCategoriesTheSheetShowsNoDataAndTheFilterButtonJustCloses() {
        // This overrides the stub server set in @Before, so the main list load fails before any
        // category is stored.
        TestSupport.useServer("http://127.0.0.1:9/")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.waitFor("the failed load") { stateOf(activity).shows(R.string.mainlibrary_no_connection) }

        activity.findViewById<View>(R.id.menu_filter).performClick()
        // The sheet may exist before its view and state layout do, so each step is null-safe and a
        // missing view counts as not yet.
        TestSupport.waitFor("the sheet's no-data state") {
            (activity.supportFragmentManager.findFragmentByTag(tag) as CategoriesFilterBottomSheet?)
                    ?.view?.findViewById<Stateslayoutview>(R.id.statelayout)
                    ?.shows(R.string.mainlibrary_no_data) == true
        }

        // With no categories shown the filter button still closes the sheet.
        activity.supportFragmentManager.findFragmentByTag(tag)!!.view!!.findViewById<View>(R.id.btn_filter).performClick()
        // Closing is checked in the same way as in the first test: the tag no longer finds a
        // fragment.
        TestSupport.waitFor("the sheet to close") { activity.supportFragmentManager.findFragmentByTag(tag) == null }
    }
}
