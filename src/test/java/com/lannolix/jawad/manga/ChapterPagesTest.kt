/*
 * Exercises the chapter reader under Robolectric: opening it from a chapter row, its page pager
 * and thumbnail strip, the toolbar menu, its empty and failed states, and how it behaves after
 * being destroyed. Page lists and images arrive asynchronously, so the tests wait with
 * TestSupport.waitFor instead of asserting straight away. page builds the image address of a page
 * of chapter c10902. loaded maps each view the pager has created to the address it was given,
 * which lets the tests tell which pages exist and whether their images have arrived.
 */
package com.lannolix.jawad.manga

import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lannolix.jawad.manga.activities.ChapterPagesActivity
import com.lannolix.jawad.manga.activities.MangaChaptersActivity
import com.lannolix.jawad.manga.api.ServerInfo
import com.lannolix.jawad.manga.databinding.ChapterpageItemLayoutBinding
import com.lannolix.jawad.manga.events.Events
import me.relex.photodraweeview.PhotoDraweeView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// Native graphics: Fresco decodes into the bitmap it hands BitmapFactory, which only it honours.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChapterPagesTest {
    /**
     * This is a getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() = TestSupport.useServer()

    @Test
    fun tappingAChapterReadsItsPagesInOrderAndTheStripMenuAndRefreshDriveThePager() {
        val chapters = Robolectric.buildActivity(MangaChaptersActivity::class.java,
                Intent(app, MangaChaptersActivity::class.java).putExtra(MangaChaptersActivity.MangaId_Tag, "m109")).setup().get()
        // The chapter list is ready once its adapter has been set.
        TestSupport.waitFor("the chapters") { chapters.recyclerView.adapter != null }
        row(chapters.recyclerView, "Pressure Valve").performClick()
        val intent = shadowOf(app).nextStartedActivity
        // Tapping Pressure Valve of manga m109 starts the reader for chapter c10902. The same
        // started intent then builds the reader below.
        assertEquals("c10902", intent.getStringExtra(ChapterPagesActivity.ChapterId_Tag))

        val activity = Robolectric.buildActivity(ChapterPagesActivity::class.java, intent).setup().get()
        val pager = activity.viewPager
        val strip = activity.recyclerView
        TestSupport.waitFor("the pages") { pager.adapter != null && strip.childCount > 0 }
        // The chapter has 11 pages, and the pager and the strip each hold all of them.
        assertEquals(11, pager.adapter!!.count)
        assertEquals(11, strip.adapter!!.itemCount)
        // The server sends 10, 11, 3, 1, ...: both the strip and the pager start at page 1.
        val shown = (0 until strip.childCount).map { DataBindingUtil.getBinding<ChapterpageItemLayoutBinding>(strip.getChildAt(it))!!.page!!.num }
        assertEquals((1..shown.size).map { it.toString() }, shown)
        // At first only pages 1 and 2 have views: the current page and its neighbour.
        assertEquals(setOf(page(1), page(2)), loaded(pager).keys)
        TestSupport.waitFor("the first page's image") { loaded(pager)[page(1)]!!.hierarchy.hasImage() }
        // Thumbnails keep the page's shape: 400 x 600 gives 40 x 60.
        val thumb = (strip.getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        // The test waits for Picasso's drawable, so the bitmap checked next is the loaded
        // thumbnail and not a placeholder.
        TestSupport.waitFor("the first thumbnail") { thumb.drawable.javaClass.simpleName == "PicassoDrawable" }
        (thumb.drawable as BitmapDrawable).bitmap.let { assertEquals(40 to 60, it.width to it.height) }

        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        strip.getChildAt(3).performClick()
        // Tapping the fourth thumbnail (index 3) moves the pager to item 3, which is page 4.
        TestSupport.waitFor("the pager to move") { pager.currentItem == 3 }
        assertEquals(true, page(4) in loaded(pager).keys)
        // The current-page menu item then reads "3", the pager index, not the page number 4.
        assertEquals("3", menu.findItem(R.id.menu_currentPage).title.toString())

        val fullScreen = menu.findItem(R.id.menu_fulscreen)
        // The full-screen item toggles: the first press hides the strip and retitles the item to
        // FullScreenExit, and the second press brings both back.
        menu.performIdentifierAction(R.id.menu_fulscreen, 0)
        assertEquals(View.GONE, strip.visibility)
        assertEquals(app.getString(R.string.FullScreenExit), fullScreen.title.toString())
        menu.performIdentifierAction(R.id.menu_fulscreen, 0)
        assertEquals(View.VISIBLE, strip.visibility)
        assertEquals(app.getString(R.string.FullScreen), fullScreen.title.toString())

        val before = pager.adapter
        menu.performIdentifierAction(R.id.menu_refresh, 0)
        // Refresh installs a new adapter, so a change of identity marks that the reload is done.
        TestSupport.waitFor("the reload") { pager.adapter !== before }
        assertEquals(11, pager.adapter!!.count)
        assertEquals("content", state(activity.statelayout))
    }

    @Test
    fun aChapterWithoutPagesOrUnknownHasNoDataAndADownServerNoConnection() {
        val noData = app.getString(com.lannolix.jawad.mainlibrary.R.string.mainlibrary_no_data)
        // c10403 answers with no pages and c99999 is not known; both show the no-data state.
        assertEquals(noData, stateOf("c10403"))
        assertEquals(noData, stateOf("c99999"))
        TestSupport.useServer("http://127.0.0.1:9/")
        // With an address where nothing answers, the same chapter shows no connection instead.
        assertEquals(app.getString(com.lannolix.jawad.mainlibrary.R.string.mainlibrary_no_connection), stateOf("c10902"))
    }

    @Test
    fun aClosedReaderTakesNeitherItsPagesNorThumbnailTaps() {
        // Background loading is held back, so the reader is destroyed before its page answer is
        // released. The views must then stay waiting.
        val io = TestSupport.holdIo()
        val loading = reader("c10902")
        loading.destroy()
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("waiting", state(loading.get().statelayout))

        TestSupport.useServer()
        val loaded = reader("c10902")
        TestSupport.waitFor("the pages") { loaded.get().viewPager.adapter != null }
        loaded.destroy()
        (app as App).bus().send(Events.Message(Events.PageSelect_Tag, 3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, loaded.get().viewPager.currentItem)
    }

    private fun reader(chapter: String) = Robolectric.buildActivity(ChapterPagesActivity::class.java,
            Intent(app, ChapterPagesActivity::class.java).putExtra(ChapterPagesActivity.ChapterId_Tag, chapter)).setup()

    /**
     * The reader is built for the chapter and the test waits until its state layout leaves
     * waiting; the text of the state shown is returned.
     */
    private fun stateOf(chapter: String): String {
        val activity = reader(chapter).get()
        TestSupport.waitFor("the pages answer") { state(activity.statelayout) != "waiting" }
        return state(activity.statelayout)
    }

    private fun page(n: Int) = ServerInfo.ImageUrl + "p/c10902-$n.png"

    /** The pager's page views by the image address each was given, read from their Fresco controllers. */
    private fun loaded(pager: View): Map<String, PhotoDraweeView> = (0 until (pager as ViewGroup).childCount)
            .map { pager.getChildAt(it) as PhotoDraweeView }
            .associateBy { Regex("uri=([^,}\\s]+)").find(it.controller.toString())!!.groupValues[1] }
}
