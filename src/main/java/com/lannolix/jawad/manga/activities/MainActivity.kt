/*
 * Runs the main screen: a pager of listing fragments switched by bottom navigation, a search bar
 * that slides over the app bar, and a page bar at the bottom. Messages from the app bus drive the
 * flow: an update tag reloads the current listing, and a paging tag rebuilds the page bar through
 * rePagging and setFragment. A tap on the page bar comes back through onSelect, which stores
 * currentPage and calls refreshAction. refreshAction builds a MangaFilter from the search text and
 * currentPage and hands it to the visible fragment. currentPage and the shared listingType are the
 * state that these paths read and write.
 */
package com.lannolix.jawad.manga.activities

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.EditText

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnCheckedChanged
import butterknife.OnClick
import butterknife.OnEditorAction

import com.lannolix.jawad.mainlibrary.Widgets.Paggings.OnPageSelectListener
import com.lannolix.jawad.mainlibrary.Widgets.Paggings.PaggingFragment
import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.adapters.MainFragmentsViewPagerAdapter
import com.lannolix.jawad.manga.bottomSheet.CategoriesFilterBottomSheet
import com.lannolix.jawad.manga.data.responseModels.PaggingResponse
import com.lannolix.jawad.manga.dialogs.MangaSortDialog
import com.lannolix.jawad.manga.enums.ListingType
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.filteration.MangaFilter
import com.lannolix.jawad.manga.fragments.ImainFragment
import com.lannolix.jawad.manga.helpers.IntentUtils
import com.lannolix.jawad.manga.helpers.MainHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlin.math.max
import kotlin.math.min

class MainActivity : AppCompatActivity(), OnPageSelectListener {
    /**
     * pod is one of the page labels given to setFragment, so it parses as a number; a null label
     * fails at the !! and a non-numeric one throws NumberFormatException.
     */
    override fun onSelect(pod: String?, current: Int) {
        currentPage = pod!!.toInt()
        refreshAction()
    }


    companion object {
        /**
         * Held in the companion, so it is shared by every instance and outlives a recreated
         * activity within the process.
         */
        var listingType = ListingType.Grid
    }


    @BindView(R.id.appbar)
    lateinit var appbar: AppBarLayout
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.layout_appbar_search)
    lateinit var searchAppBarLayout: View
    @BindView(R.id.toolbar_search)
    lateinit var searchToolBar: Toolbar
    @BindView(R.id.editText_search)
    lateinit var searchEditText: EditText
    @BindView(R.id.viewPager)
    lateinit var viewPager: ViewPager
    @BindView(R.id.navView)
    lateinit var navView: BottomNavigationView
    @BindView(R.id.appBar_search)
    lateinit var appBar_search: AppBarLayout

    /**
     * Starts at 1, is set by onSelect, is reset to 1 by a new search, and goes into every
     * MangaFilter.
     */
    var currentPage = 1

    /**
     * Assigned in onCreate and disposed in onDestroy.
     */
    lateinit var busSubscription: Disposable

    override fun onBackPressed() {
        // While the search bar is open, back closes it instead of leaving the activity.
        if (searchAppBarLayout.visibility == View.VISIBLE)
            hideSearchBar()
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.main_layout)
        // Must run before any bound view is touched, because it also wires the @OnClick,
        // @OnEditorAction and @OnCheckedChanged handlers.
        ButterKnife.bind(this)
        setSupportActionBar(toolbar)


        viewPager.adapter = MainFragmentsViewPagerAdapter(baseContext, supportFragmentManager)

        navView.setOnNavigationItemSelectedListener { item ->

            when (item.itemId) {
                // Favourites opens pager page 2 and manga opens page 0. Settings starts another
                // activity and leaves the page as it is. Returning true marks the tapped item as
                // selected in each case.
                R.id.menu_fav -> viewPager.currentItem = 2
                R.id.menu_manga -> viewPager.currentItem = 0
                R.id.menu_setting -> IntentUtils.startSettingsActivity(baseContext)
            }
            true
        }

        // Until the bus reports totals, the bar shows a single page, "1".
        rePagging(1, 1)

        // The work runs on an io thread, but results are observed on the main thread, because both
        // handlers touch views and fragments.
        busSubscription = (application as App)
                .bus()
                .toObserverable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { t ->
                    val obj = t as Events.Message
                    when (obj.message) {
                        Events.UpdateMangas_Tag -> refreshAction()
                        Events.UpdatePages_Tag -> {
                            // The paging tag carries a PaggingResponse whose total and current
                            // page set up the bar.
                            val pg = obj.carry as PaggingResponse
                            rePagging(
                                    pg.totalPages,
                                    pg.currentPage
                            )
                        }
                    }

                }

        initSearchBar()
    }

    override fun onDestroy() {
        // A destroyed activity no longer reloads or repages on bus messages.
        busSubscription.dispose()
        super.onDestroy()
    }

    // Collects the first, previous, current, next and last page numbers, sorted numerically.
    fun rePagging(total: Int, current: Int) {
        // The HashSet drops repeats near the edges. Example: total 10, current 5 gives 1,4,5,6,10
        // with center 2, while current 1 gives 1,2,10 with center 0. With total 0, start and end
        // are 0, so current 1 gives 0,1 with center 1.
        val pageSet = HashSet<String>()
        val start = min(1, total)
        val end = total
        val prev = max(current - 1, start)
        val next = min(current + 1, end)
        pageSet.add(start.toString())
        pageSet.add(prev.toString())
        pageSet.add(current.toString())
        pageSet.add(next.toString())
        pageSet.add(end.toString())
        // The sort is by integer value, so "10" lands after "4" rather than before it as in a
        // plain string sort.
        val arr = pageSet.sortedBy { t -> t.toInt() }.toTypedArray()
        // current is always put in the set, so indexOf finds it.
        val center = arr.indexOf(current.toString())
        setFragment(arr, center)
    }

    /**
     * The item at the current pager position must be an ImainFragment, or the cast throws.
     */
    fun refreshAction() {
        (viewPager.adapter as MainFragmentsViewPagerAdapter)
                .getItem(viewPager.currentItem)
                .let { it as ImainFragment }
                .refresh(
                        MangaFilter(
                                this@MainActivity.baseContext,
                                searchEditText.text.toString(),
                                currentPage
                        )
                )

    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.main_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_refresh -> {
                refreshAction()
            }

        }
        // Every item counts as handled, including ones that no branch matches.
        return true
    }

    @OnClick(R.id.imageView_search_menuItem)
    fun onSearchClick(view: View) {
        if (searchAppBarLayout.visibility == View.VISIBLE)
            hideSearchBar()
        else
            showSearchView()
    }

    @OnClick(R.id.menu_filter)
    fun onFilterClick(view: View) {
        // The tags name the sheet and the dialog in the fragment manager.
        val filterBottomSheet = CategoriesFilterBottomSheet.getNewInstance()
        filterBottomSheet.show(supportFragmentManager, "CategoriesFilterBottomSheet")
    }

    @OnClick(R.id.menu_sort)
    fun onSortClick(view: View) {
        val dialog = MangaSortDialog()
        dialog.show(supportFragmentManager, "MangaSortDialog")
    }

    @OnEditorAction(R.id.editText_search)
    fun OnSearchAction(actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // A new search starts at its first page. It is run before the bar hides, so the text
            // is read while it is still entered.
            currentPage = 1
            refreshAction()
            hideSearchBar()
            return true
        }
        return false
    }

    @OnCheckedChanged(R.id.menu_listing_type)
    fun onListingTypeChange(button: CompoundButton, isListType: Boolean) {
        // Checked means a list layout and unchecked means a grid; the refresh redraws the listing
        // in the new layout.
        if (!isListType) {
            listingType = ListingType.Grid
        } else {
            listingType = ListingType.List
        }
        refreshAction()

    }

    fun setFragment(pages: Array<String>, current: Int) {
        try {
            // The fragment gets the labels and the index of the current one. The activity
            // registers itself so that taps reach onSelect.
            val fragment = PaggingFragment.getInstance(pages, current)
            fragment.setOnPageSelectListener(this)
            supportFragmentManager.beginTransaction().also {
                // replace keeps only one page bar in the container each time the paging is
                // rebuilt.
                it.replace(R.id.pageviewcontainer, fragment)
                // The bus can bring new totals after the state is saved; the bar still follows them.
                it.commitAllowingStateLoss()
            }
        } catch (e: Exception) {
        }
    }

    fun showSearchView() {
        searchAppBarLayout.visibility = View.VISIBLE
        // The app bar collapses while searching and expands again in hideSearchBar, so the search
        // bar takes its place.
        searchEditText.forceLayout()
        MainHelper.showSoftKeyboard(searchEditText, applicationContext)
        appbar.setExpanded(false, true)
    }

    fun hideSearchBar() {
        searchAppBarLayout.visibility = View.GONE
        MainHelper.hideKeyboard(searchEditText)
        appbar.setExpanded(true, true)
    }

    private fun initSearchBar() {
        // The back arrow on the search toolbar closes search, just as the back key does.
        searchToolBar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp)
        searchToolBar.setNavigationOnClickListener {
            hideSearchBar()
        }
    }


}
