/*
 * Checks the sort dialog opened from the main screen. A row moved up, a direction flipped and a
 * tap on save must reach SortHelper's stored list, reorder the manga list and show again when the
 * dialog is reopened. openDialog taps the sort icon and looks the dialog up by tag, so the tag
 * must match the one the app shows it under. row and shown read each row's name and toggle by
 * child index.
 */
package com.lannolix.jawad.manga

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.ToggleButton
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.dialogs.MangaSortDialog
import com.lannolix.jawad.manga.enums.SortDirections
import com.lannolix.jawad.manga.filteration.SortHelper
import com.lannolix.jawad.manga.recyclerViewSwipeHelper.SimpleItemTouchHelperCallback
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SortDialogTest {
    private val tag = "MangaSortDialog"

    @Before
    fun server() = TestSupport.useServer()

    /** Taps the sort icon and waits for the dialog's three rows. */
    private fun openDialog(activity: MainActivity): MangaSortDialog {
        activity.findViewById<View>(R.id.menu_sort).performClick()
        // The fragment is looked up again on every pass, since it may only be added to the
        // fragment manager after the click returns.
        var dialog: MangaSortDialog? = null
        TestSupport.waitFor("the sort dialog") {
            dialog = activity.supportFragmentManager.findFragmentByTag(tag) as MangaSortDialog?
            dialog?.view != null && dialog!!.sortrecyclerview.childCount == 3
        }
        return dialog!!
    }

    private fun row(dialog: MangaSortDialog, i: Int) =
            dialog.sortrecyclerview.findViewHolderForAdapterPosition(i)!!.itemView as ViewGroup

    /** Each row as shown: its name and whether its toggle says ascending. */
    private fun shown(dialog: MangaSortDialog) = (0 until 3).map {
        (row(dialog, it).getChildAt(1) as TextView).text.toString() to (row(dialog, it).getChildAt(2) as ToggleButton).isChecked
    }

    @Test
    fun dragAndDirectionAreSavedAndTheListIsSortedByThem() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitList(activity)
        val dialog = openDialog(activity)
        assertEquals(listOf("Hits" to true, "New episode" to true, "Manga Title" to true), shown(dialog))

        // Drag Manga Title up one row, as the touch helper hands it on.
        val list = dialog.sortrecyclerview
        // Calls the callback's onMove directly, moving position 2 onto 1, so the adapter sees the
        // same move a drag would give, without any touch events.
        SimpleItemTouchHelperCallback(dialog.sortadapter, dialog.context)
                .onMove(list, list.findViewHolderForAdapterPosition(2)!!, list.findViewHolderForAdapterPosition(1)!!)
        TestSupport.waitFor("the moved row") { (row(dialog, 1).getChildAt(1) as TextView).text == "Manga Title" }
        (row(dialog, 0).getChildAt(2) as ToggleButton).performClick()

        val old = mangaList(activity)!!.adapter
        dialog.view!!.findViewById<View>(R.id.savebtn).performClick()
        // Worked through: Hits was ascending and its toggle was clicked, so it is saved as
        // Descendant at order 0; Manga Title and New episode keep Ascendant at orders 1 and 2.
        val asc = SortDirections.Ascendant.value
        assertEquals(listOf(Triple("Hits", 0, SortDirections.Descendant.value), Triple("Manga Title", 1, asc), Triple("New episode", 2, asc)),
                SortHelper.getColumnSortList(activity).map { Triple(it.DisplayName, it.OrderNumber, it.SortDirection) })
        assertEquals("Sky Pirates of Vell", awaitList(activity, old).first())

        // Waiting for the old dialog to leave keeps openDialog from finding the closing instance
        // under the same tag.
        TestSupport.waitFor("the dialog to close") { activity.supportFragmentManager.findFragmentByTag(tag) == null }
        assertEquals(listOf("Hits" to false, "Manga Title" to true, "New episode" to true), shown(openDialog(activity)))
    }
}
