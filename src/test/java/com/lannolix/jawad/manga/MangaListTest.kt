/*
 * Tests the main screen's manga list under Robolectric against the stub server: browsing and
 * refresh, the category list MangaFilter keeps, search, the page pods, the list/grid toggle and
 * the no-data and no-connection states. The top-level helpers are shared with the other tests of
 * this package. mangaList and stateOf reach the Manga tab's views through the pager adapter.
 * awaitList waits for a new adapter and reads back what its rows bind. rows creates and binds a
 * holder for each position, so rows that are not on screen are read too.
 */
package com.lannolix.jawad.manga

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.ToggleButton
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod.PodSlider
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.adapters.MainFragmentsViewPagerAdapter
import com.lannolix.jawad.manga.databinding.MangaItemGridLayoutBinding
import com.lannolix.jawad.manga.databinding.MangaItemLayoutBinding
import com.lannolix.jawad.manga.filteration.MangaFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowCloseGuard

@RunWith(RobolectricTestRunner::class)
class MangaListTest {
    /**
     * The ten titles of page one, in the order the list shows them.
     */
    private val page1 = listOf("Ashen Crown", "Bluefin Diaries", "Café Nocturne", "Gear and Gale", "Iron Lantern",
            "Lunch Break Heroes", "Moss Garden Detective", "Paper Moon Bakery", "Sky Pirates of Vell", "Starling Academy")

    @Before
    fun server() = TestSupport.useServer()

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun pods(activity: MainActivity) = activity.findViewById<PodSlider>(R.id.pod_slider)
            .let { s -> (0 until s.childCount).map { s.getChildAt(it) as TextView } }

    @Test
    fun browseStoresCategoriesShowsTwoPodsAndRefreshReloads() {
        val activity = start()
        assertEquals(page1, awaitList(activity))
        // CloseGuard errors are counted first, so that any change comes from the MangaFilter call
        // below.
        val open = ShadowCloseGuard.getErrors().size
        assertEquals(listOf("Action", "Comedy", "Drama", "Fantasy", "Romance"),
                MangaFilter(activity).FilteredCategory.filter { it.isSelected }.map { it.CategoryName })
        assertEquals("a filter leaves no database open", open, ShadowCloseGuard.getErrors().size)
        // Two pages of results give the pods "1" and "2".
        TestSupport.waitFor("pods 1 and 2") { pods(activity).map { it.text.toString() } == listOf("1", "2") }

        val old = mangaList(activity)!!.adapter
        // The handler is called directly with a Robolectric menu item, without going through the
        // toolbar.
        activity.onOptionsItemSelected(RoboMenuItem(R.id.menu_refresh))
        assertEquals(page1, awaitList(activity, old))
    }

    @Test
    fun searchListsMatchesHidesTheBarAndNoMatchShowsNoData() {
        val activity = start()
        awaitList(activity)
        val bar = activity.findViewById<View>(R.id.layout_appbar_search)
        val text = activity.findViewById<EditText>(R.id.editText_search)

        activity.findViewById<View>(R.id.imageView_search_menuItem).performClick()
        assertEquals(View.VISIBLE, bar.visibility)
        text.setText("moon")
        // The search action hides the bar and loads the matches; moon matches only Paper Moon
        // Bakery.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.GONE, bar.visibility)
        assertEquals(listOf("Paper Moon Bakery"), awaitList(activity, mangaList(activity)!!.adapter))

        text.setText("no such title")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // A search with no match shows the no-data state.
        TestSupport.waitFor("the no-data state") { stateOf(activity).shows(R.string.mainlibrary_no_data) }
    }

    @Test
    fun podTwoLoadsTheSecondPageAndASearchFromThereTheFirst() {
        val activity = start()
        awaitList(activity)
        val old = mangaList(activity)!!.adapter
        // Pod 2 exists only after the page count has arrived.
        TestSupport.waitFor("pod 2") { pods(activity).size == 2 }

        pods(activity)[1].performClick()
        // Pod 2 loads the two titles of page two and becomes the selected pod.
        assertEquals(listOf("The Quiet Harbour", "Winter Letters"), awaitList(activity, old))
        TestSupport.waitFor("pod 2 selected") { pods(activity).let { it.size == 2 && it[1].isSelected } }

        // Many pages: first, previous, current, next and last in number order, the current one selected.
        activity.rePagging(10, 5)
        // With 10 pages and page 5 current, the pods are 1, 4, 5, 6 and 10, and the third one, 5,
        // is selected.
        TestSupport.waitFor("pods 1 4 5 6 10") {
            pods(activity).map { it.text.toString() } == listOf("1", "4", "5", "6", "10") && pods(activity)[2].isSelected
        }

        // A new search starts again at its first page.
        val text = activity.findViewById<EditText>(R.id.editText_search)
        text.setText("moon")
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The search result is a single match, even though pod 2 was current before.
        assertEquals(listOf("Paper Moon Bakery"), awaitList(activity, mangaList(activity)!!.adapter))
    }

    @Test
    fun listingToggleSwapsRowsAndLayoutManager() {
        val activity = start()
        awaitList(activity)
        val toggle = activity.findViewById<ToggleButton>(R.id.menu_listing_type)

        // Live Picasso dispatcher threads are counted before the toggle, for comparison after it.
        val loaders = picassoThreads()
        toggle.performClick()
        awaitList(activity, mangaList(activity)!!.adapter)
        assertTrue(mangaList(activity)!!.layoutManager is LinearLayoutManager)
        assertTrue(rows(mangaList(activity)!!).all { it is MangaItemLayoutBinding })
        // At most one new dispatcher thread may appear after switching to rows.
        assertTrue("one image loader serves every row", picassoThreads() - loaders <= 1)

        toggle.performClick()
        awaitList(activity, mangaList(activity)!!.adapter)
        // Toggling again returns to the staggered grid and its grid bindings.
        assertTrue(mangaList(activity)!!.layoutManager is StaggeredGridLayoutManager)
        assertTrue(rows(mangaList(activity)!!).all { it is MangaItemGridLayoutBinding })
    }

    @Test
    fun aMissingListShowsNoDataAndADownServerNoConnection() {
        // Under this path the list is missing, which shows no data. An address where nothing
        // answers shows no connection.
        TestSupport.useServer(TestSupport.stubServerUrl + "missing/")
        val missing = start()
        TestSupport.waitFor("the no-data state") { stateOf(missing).shows(R.string.mainlibrary_no_data) }

        TestSupport.useServer("http://127.0.0.1:9/")
        val down = start()
        TestSupport.waitFor("the no-connection state") { stateOf(down).shows(R.string.mainlibrary_no_connection) }
    }
}

/**
 * Counts live threads named Picasso-Dispatcher.
 */
private fun picassoThreads() = Thread.getAllStackTraces().keys.count { it.name == "Picasso-Dispatcher" && it.isAlive }

/** The Manga tab's list, once its view exists. */
internal fun mangaList(activity: MainActivity): RecyclerView? =
        (activity.findViewById<ViewPager>(R.id.viewPager).adapter as MainFragmentsViewPagerAdapter)
                .getItem(0).view?.findViewById(R.id.recyclerView)

/**
 * The Manga tab's state layout. The !! makes the test fail if the tab's view is not created yet.
 */
internal fun stateOf(activity: MainActivity): Stateslayoutview =
        (activity.findViewById<ViewPager>(R.id.viewPager).adapter as MainFragmentsViewPagerAdapter)
                .getItem(0).view!!.findViewById(R.id.statelayout)

/** True when the state view with [text] is the one shown. */
internal fun Stateslayoutview.shows(text: Int): Boolean = state(this) == context.getString(text)

/** Waits until the Manga tab has a list adapter other than [old]; gives the titles it binds. */
internal fun awaitList(activity: MainActivity, old: RecyclerView.Adapter<*>? = null): List<String> {
    // The wait ends on a non-null adapter that is a different object from old. When old is null,
    // any adapter will do.
    TestSupport.waitFor("the manga list") { mangaList(activity)?.adapter.let { it != null && it !== old } }
    return rows(mangaList(activity)!!).map {
        // Grid and list rows have different binding classes. Each is cast to its own class before
        // its manga is read.
        if (it is MangaItemGridLayoutBinding) it.manga!!.t else (it as MangaItemLayoutBinding).manga!!.t
    }
}

/** Every row of [list] as its adapter creates and binds it. */
@Suppress("UNCHECKED_CAST")
internal fun rows(list: RecyclerView): List<ViewDataBinding> {
    // The cast allows createViewHolder and bindViewHolder to take a plain ViewHolder.
    val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    return (0 until adapter.itemCount).map {
        // A fresh holder is made for each position's view type instead of reading laid-out
        // children, so positions off screen are covered too.
        val holder = adapter.createViewHolder(list, adapter.getItemViewType(it))
        adapter.bindViewHolder(holder, it)
        DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)!!
    }
}
