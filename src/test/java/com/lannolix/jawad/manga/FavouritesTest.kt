/*
 * Tests the favourite toggle on manga rows under Robolectric against the stub server. It checks
 * that ticking stores a manga, that the tick survives a list reload and that the manga appears in
 * the favourites tab. Unticking there removes the row and the stored entry, and refreshing then
 * shows no data. tab and list reach a tab's fragment view and its list through the pager adapter.
 * favButton waits for a row to be bound before returning its toggle. isFavorite asks the app's
 * data source directly, so the checks read the stored state and not only the button.
 */
package com.lannolix.jawad.manga

import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import android.widget.ToggleButton
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.adapters.MainFragmentsViewPagerAdapter
import com.lannolix.jawad.manga.adapters.MangaRecyclerViewAdapter
import com.lannolix.jawad.manga.viewHolders.mangaViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    /**
     * The cast to App gives access to its datasource.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun server() = TestSupport.useServer()

    private fun startMain(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test is ready once the Manga tab has bound its ten rows.
        TestSupport.waitFor("the manga list") { list(activity, 0).adapter?.itemCount == 10 }
        return activity
    }

    private fun tab(activity: MainActivity, i: Int): View =
            (activity.findViewById<ViewPager>(R.id.viewPager).adapter as MainFragmentsViewPagerAdapter).getItem(i).view!!

    private fun list(activity: MainActivity, i: Int) = tab(activity, i).findViewById<RecyclerView>(R.id.recyclerView)

    /** The favourite toggle of the row at [position] once it is laid out and bound. */
    private fun favButton(list: RecyclerView, position: Int): ToggleButton {
        // Right after an adapter swap, rows are not laid out yet, so the holder is null until the
        // next layout.
        TestSupport.waitFor("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.favbtn)
    }

    private fun isFavorite(id: String) = app.datasource.isFavorite(app, id)

    @Test
    fun tickedMangaIsStoredShownTickedListedInFavouritesAndUntickingRemovesIt() {
        val activity = startMain()
        val nav = activity.findViewById<BottomNavigationView>(R.id.navView)

        // Row 0 is Ashen Crown, m106. Row 1, Bluefin Diaries (m112), stays unticked.
        favButton(list(activity, 0), 0).performClick()   // Ashen Crown
        assertTrue(isFavorite("m106"))
        assertFalse(isFavorite("m112"))

        val before = list(activity, 0).adapter
        shadowOf(activity).clickMenuItem(R.id.menu_refresh)
        // The test waits for a new adapter with all ten rows, so the checks read rebound rows.
        TestSupport.waitFor("the reloaded list") { list(activity, 0).adapter.let { it !== before && it?.itemCount == 10 } }
        assertTrue(favButton(list(activity, 0), 0).isChecked)
        assertFalse(favButton(list(activity, 0), 1).isChecked)

        // Tab index 2 is favourites. Selecting it and refreshing loads that list.
        nav.selectedItemId = R.id.menu_fav
        shadowOf(activity).clickMenuItem(R.id.menu_refresh)
        TestSupport.waitFor("the favourites") { list(activity, 2).adapter?.itemCount == 1 }
        val replaced = list(activity, 2).adapter!!
        // A second refresh replaces the favourites adapter. The replaced one is kept for the check
        // below.
        shadowOf(activity).clickMenuItem(R.id.menu_refresh)
        TestSupport.waitFor("the favourites again") { list(activity, 2).adapter.let { it !== replaced && it?.itemCount == 1 } }
        val favourites = list(activity, 2)
        val row = favButton(favourites, 0)
        assertTrue(row.isChecked)

        row.performClick()
        // Unticking in the favourites tab removes the row from the current adapter.
        TestSupport.waitFor("the row to go") { favourites.adapter!!.itemCount == 0 }
        assertFalse(isFavorite("m106"))
        // The replaced adapter still holds its one item after the removal.
        assertEquals("a replaced list takes no more removals", 1, replaced.itemCount)

        shadowOf(activity).clickMenuItem(R.id.menu_refresh)
        val states = tab(activity, 2).findViewById<Stateslayoutview>(R.id.statelayout)
        val noData = activity.getString(com.lannolix.jawad.mainlibrary.R.string.mainlibrary_no_data)
        // The no-data state counts as shown when exactly one child of the state view is visible
        // and it is a TextView with that text.
        TestSupport.waitFor("the no-data state") {
            (0 until states.childCount).map { states.getChildAt(it) }.filter { it.visibility == View.VISIBLE }
                    .let { it.size == 1 && (it[0] as? TextView)?.text.toString() == noData }
        }
        // With the no-data state shown, the list itself is hidden.
        assertEquals(View.GONE, favourites.visibility)
    }

    @Test
    fun rebindingARowToAFavouriteDoesNotStoreThePreviousManga() {
        val activity = startMain()
        val list = list(activity, 0)
        // Bluefin Diaries (m112) is ticked first, so the row it is bound to next shows ticked.
        favButton(list, 1).performClick()   // Bluefin Diaries
        assertTrue(isFavorite("m112"))

        // A recycled row, bound to Ashen Crown, is bound again to Bluefin Diaries.
        val holder = list.findViewHolderForAdapterPosition(0) as mangaViewHolder
        (list.adapter as MangaRecyclerViewAdapter).onBindViewHolder(holder, 1)

        assertTrue(holder.itemView.findViewById<ToggleButton>(R.id.favbtn).isChecked)
        // The toggle now shows m112 as ticked. Setting it during the bind must not have stored
        // Ashen Crown (m106).
        assertFalse(isFavorite("m106"))
    }
}
