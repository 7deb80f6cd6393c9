/*
 * Shows the chapter list of one manga, whose id arrives as an intent extra under MangaId_Tag.
 * onCreate binds views, sets up the toolbar and list, then builds a Dagger component to inject the
 * presenter, attaches itself as the presenter's view and asks it to load data for that id. The
 * presenter answers through the contract callbacks: loaded data becomes a new adapter, and the
 * progress, error and empty callbacks flip the state layout. The menu can reload the same id or
 * open a report dialog for it, and onDestroy unsubscribes the presenter.
 */
package com.lannolix.jawad.manga.activities

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.app.AppCompatDelegate
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import butterknife.BindView
import butterknife.ButterKnife

import com.lannolix.jawad.mainlibrary.Enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.adapters.MangaChapterRecyclerViewAdapter
import com.lannolix.jawad.manga.data.responseModels.MangaChaptersResponse
import com.lannolix.jawad.manga.di.component.DaggerMangaChaptersComponent
import com.lannolix.jawad.manga.di.module.MangaChaptersModule
import com.lannolix.jawad.manga.di.ui.MangaChaptersContract
import com.lannolix.jawad.manga.di.ui.MangaChaptersPresenter
import com.lannolix.jawad.manga.dialogs.ReportDialog

import javax.inject.Inject

class MangaChaptersActivity : AppCompatActivity(), MangaChaptersContract.View {

    companion object {
        /**
         * Intent extra key under which callers pass the manga id; it is read on create, on refresh
         * and on report.
         */
        val MangaId_Tag="MangaId_Tag"
    }
    @Inject
    lateinit var presenter: MangaChaptersPresenter

    @BindView(R.id.statelayout)
    lateinit var statelayout: Stateslayoutview

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    /**
     * Must run before the presenter is touched, because inject fills the lateinit presenter and
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    fun getComponent() {

        val component = DaggerMangaChaptersComponent
                .builder()
                .mangaChaptersModule(MangaChaptersModule(this))
                .build()
        component.inject(this)
    }

    fun initRecyclerView() {
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.addItemDecoration(GridDividerDecoration(baseContext))
    }

    fun initDI() {
        getComponent()
        presenter.attachView(this)
        presenter.subscribe()
        // The activity must be started with a string extra under MangaId_Tag; if the extras or the
        // string are null, the !! throws NullPointerException.
        val ID = intent.extras!!.getString(MangaId_Tag)
        presenter.loadData(ID!!)
    }

    fun initToolBar() {
        toolbar.setTitle(R.string.chapters)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        setContentView(R.layout.mangachapters_layout)
        // Binding has to come before the init calls below, since they use the lateinit views that
        // are filled in here.
        ButterKnife.bind(this)
        initToolBar()
        initRecyclerView()
        initDI()
    }

    override fun onDestroy() {
        // A load still running must not call back into this activity once it is gone.
        presenter.unSubscribe()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.chapters_menu, menu);
        return true;
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_refresh -> {
                val ID = intent.extras!!.getString(MangaId_Tag)
                presenter.loadData(ID!!)
            }
            R.id.menu_Report-> {
                val ID = intent.extras!!.getString(MangaId_Tag)
                ReportDialog.newInstance(ID!!).show(supportFragmentManager, ReportDialog.ReportDialog_Tag)
            }

        }
        // True is returned for every item, including ones matched by neither branch.
        return true
    }

    override fun onLoadedData(mangaChaptersResponse: MangaChaptersResponse) {
        val list = mangaChaptersResponse.chapterList
        // Each load replaces the whole adapter instead of updating the old one.
        recyclerView.adapter = MangaChapterRecyclerViewAdapter(baseContext, list)
        Log.v("", "")
    }

    /**
     * Passing false to this method or to the two below always flips to SuccessLayout.
     */
    override fun showProgress(show: Boolean) {
        if (show)
            statelayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        else
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if (visible)
            statelayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        else
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showEmptyView(visible: Boolean) {
        if (visible)
            statelayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        else
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }


}
