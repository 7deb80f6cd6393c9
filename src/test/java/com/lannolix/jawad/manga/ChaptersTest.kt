/*
 * Covers the chapter list screen and its report dialog under Robolectric against the stub server.
 * It covers opening chapters from the main list and the server's order, refresh, and posting a
 * report. It also covers a refused report, a failed one, a report after the dialog is rebuilt by
 * recreate, and a dialog closed before its answer. chapters builds the activity for a manga id and
 * waits until its state leaves waiting. openReport opens the dialog from the menu and finds it by
 * its tag. reports reads back every report the stub server has kept, so tests compare counts
 * before and after a send.
 */
package com.lannolix.jawad.manga

import android.content.Intent
import android.os.Looper
import android.support.v4.view.ViewPager
import android.widget.Button
import com.google.gson.JsonParser
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.activities.MangaChaptersActivity
import com.lannolix.jawad.manga.adapters.MainFragmentsViewPagerAdapter
import com.lannolix.jawad.manga.dialogs.ReportDialog
import com.lannolix.jawad.manga.fragments.MainFragments.MangaFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ChaptersTest {
    /**
     * These are getters, so each use reads the current test's application and strings.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val noData get() = app.getString(com.lannolix.jawad.mainlibrary.R.string.mainlibrary_no_data)
    private val noConnection get() = app.getString(com.lannolix.jawad.mainlibrary.R.string.mainlibrary_no_connection)

    @Before
    fun server() = TestSupport.useServer()

    @Test
    fun tappingAMangaListsItsChaptersInTheServersOrderAndRefreshReloads() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Item 0 of the pager adapter is the Manga tab, and page one of its list has ten rows.
        val manga = (main.findViewById<ViewPager>(R.id.viewPager).adapter as MainFragmentsViewPagerAdapter).getItem(0) as MangaFragment
        TestSupport.waitFor("the manga list") { manga.recyclerView.adapter?.itemCount == 10 }
        row(manga.recyclerView, "Café Nocturne").performClick()

        val intent = shadowOf(app).nextStartedActivity
        // The tapped row, Café Nocturne, starts the chapter list with manga id m105.
        assertEquals("m105", intent.getStringExtra(MangaChaptersActivity.MangaId_Tag))
        val chapters = Robolectric.buildActivity(MangaChaptersActivity::class.java, intent).setup().get()
        TestSupport.waitFor("the chapters") { chapters.recyclerView.adapter != null }
        val list = chapters.recyclerView
        // Each row shows its number and then its title. Chapter 2 comes first because that is how
        // the server orders them.
        assertEquals(listOf("2", "Two Cups"), texts(list.getChildAt(0)))
        assertEquals(listOf("1", "Closing Time"), texts(list.getChildAt(1)))

        val before = list.adapter
        // Refresh replaces the adapter, and the identity check below waits for that.
        shadowOf(chapters).clickMenuItem(R.id.menu_refresh)
        TestSupport.waitFor("the reload") { list.adapter !== before }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("content", state(chapters.statelayout))
    }

    @Test
    fun aCommentIsPostedForTheMangaToastedAndClosesButAnEmptyOneOnlyShowsTheError() {
        val activity = chapters("m105").get()
        // Reports are counted before the send, so the check below looks only at what this test
        // added.
        val sent = reports().size
        val dialog = openReport(activity)

        dialog.view!!.findViewById<Button>(R.id.reportbtn).performClick()
        // An empty comment sets the field's error and sends nothing.
        assertEquals(app.getString(R.string.pleaseEnterBrief), dialog.reportComment.error.toString())
        shadowOf(Looper.getMainLooper()).idle() // the button ignores a second tap within one frame

        dialog.reportComment.setText("Page 3 is missing")
        dialog.view!!.findViewById<Button>(R.id.reportbtn).performClick()
        // Whichever toast comes first, success or failure, ends the wait. The assertion below then
        // tells the two apart.
        TestSupport.waitFor("the report answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.ReportSubmitCorrectly), ShadowToast.getTextOfLatestToast())
        // A successful send closes the dialog.
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ReportDialog.ReportDialog_Tag) == null)

        // One report only: the empty comment never reached the server.
        val kept = reports()
        assertEquals(sent + 1, kept.size)
        // The stored report carries the manga id and the comment text that was typed.
        assertEquals("m105", kept.last().asJsonObject["reportMangaId"].asString)
        assertEquals("Page 3 is missing", kept.last().asJsonObject["reportcomment"].asString)
    }

    @Test
    fun anUnknownMangaHasNoDataAndItsReportIsRefusedWithTheDialogLeftOpen() {
        val activity = chapters("m999").get()
        // m999 is not known, so its chapters show no data.
        assertEquals(noData, state(activity.statelayout))

        val dialog = openReport(activity)
        dialog.reportComment.setText("Wrong cover")
        dialog.view!!.findViewById<Button>(R.id.reportbtn).performClick()
        TestSupport.waitFor("the report answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.UnexpectedErrorHappened), ShadowToast.getTextOfLatestToast())
        // A refused report leaves the dialog open, so the comment is not lost.
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun aServerThatIsDownShowsNoConnectionAndTheReportToastsTheFailure() {
        // Nothing answers at this address, so both the chapter load and the report fail.
        TestSupport.useServer("http://127.0.0.1:9/")
        val activity = chapters("m105").get()
        assertEquals(noConnection, state(activity.statelayout))

        val dialog = openReport(activity)
        dialog.reportComment.setText("Slow pages")
        dialog.view!!.findViewById<Button>(R.id.reportbtn).performClick()
        TestSupport.waitFor("the report failure") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.pleasCheckInternetConnection), ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.dialog!!.isShowing)
    }

    @Test
    fun closingTheChaptersWhileTheyLoadLeavesTheirViewsAlone() {
        // Background loading is held back until triggerActions, which comes only after the
        // activity is destroyed.
        val io = TestSupport.holdIo()
        val controller = controller("m105").setup()
        controller.destroy()
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        // The late answer must not change a destroyed activity's views, so they stay waiting.
        assertEquals("waiting", state(controller.get().statelayout))
    }

    @Test
    fun aReportDialogMadeAgainOnRotationReportsTheSameMangaAndOneClosedBeforeSendingSendsNothing() {
        val controller = chapters("m105")
        openReport(controller.get())
        // recreate rebuilds the activity as on rotation. The fragment manager brings the dialog
        // back, and it must still carry m105.
        controller.recreate()
        TestSupport.waitFor("the chapters again") { state(controller.get().statelayout) != "waiting" }
        val again = controller.get().supportFragmentManager.findFragmentByTag(ReportDialog.ReportDialog_Tag) as ReportDialog
        again.reportComment.setText("Blurry scans")
        again.view!!.findViewById<Button>(R.id.reportbtn).performClick()
        TestSupport.waitFor("the report answer") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.ReportSubmitCorrectly), ShadowToast.getTextOfLatestToast())
        assertEquals("m105", reports().last().asJsonObject["reportMangaId"].asString)

        val sent = reports().size
        // The toasts are reset so the null check below sees only toasts from this second send.
        ShadowToast.reset()
        // Held loading lets the tap, the dismiss and the fragment removal all finish before the
        // request is released.
        val io = TestSupport.holdIo()
        val closed = openReport(controller.get())
        closed.reportComment.setText("Never sent")
        closed.view!!.findViewById<Button>(R.id.reportbtn).performClick()
        closed.dismiss()
        controller.get().supportFragmentManager.executePendingTransactions()
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        // A dialog closed before sending shows no toast and adds no report.
        assertEquals(null, ShadowToast.getLatestToast())
        assertEquals(sent, reports().size)
    }

    private fun controller(id: String) = Robolectric.buildActivity(MangaChaptersActivity::class.java,
            Intent(app, MangaChaptersActivity::class.java).putExtra(MangaChaptersActivity.MangaId_Tag, id))

    private fun chapters(id: String): ActivityController<MangaChaptersActivity> {
        // setup runs create, start and resume in turn.
        val controller = controller(id).setup()
        TestSupport.waitFor("the chapters answer") { state(controller.get().statelayout) != "waiting" }
        return controller
    }

    private fun openReport(activity: MangaChaptersActivity): ReportDialog {
        shadowOf(activity).clickMenuItem(R.id.menu_Report)
        TestSupport.waitFor("the report dialog") { activity.supportFragmentManager.findFragmentByTag(ReportDialog.ReportDialog_Tag) != null }
        // The dialog is found by its tag, so the same helper also finds one restored after
        // recreate.
        return activity.supportFragmentManager.findFragmentByTag(ReportDialog.ReportDialog_Tag) as ReportDialog
    }

    /**
     * Every report the stub server keeps is fetched from its api/reports address and parsed as a
     * JSON array.
     */
    private fun reports() = JsonParser().parse(URL(TestSupport.stubServerUrl + "api/reports").readText()).asJsonArray.toList()
}
