/*
 * Shows a paged manga list that a MangaPresenter loads through a MangaFilter. After ButterKnife
 * binds the views in onCreateView, onViewCreated injects the presenter, attaches and subscribes
 * it, and starts a load with a default filter built from the context. Each result goes to
 * onLoadedData, which picks a list or two-column grid, installs a new adapter and posts the
 * current and total page numbers on the application's event bus. refresh forwards a new filter to
 * the presenter, and the show methods switch the state layout among waiting, no-connection, empty
 * and success.
 */
package com.lannolix.jawad.manga.fragments.MainFragments

import android.content.Context
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView
import butterknife.ButterKnife

import com.lannolix.jawad.mainlibrary.Enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.adapters.MangaRecyclerViewAdapter
import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.data.responseModels.PaggingResponse
import com.lannolix.jawad.manga.di.component.DaggerMangaComponent
import com.lannolix.jawad.manga.di.module.MangaModule
import com.lannolix.jawad.manga.di.ui.MangaContact
import com.lannolix.jawad.manga.di.ui.MangaPresenter
import com.lannolix.jawad.manga.enums.ListingType
import com.lannolix.jawad.manga.enums.MangaAdapterType
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.filteration.MangaFilter
import com.lannolix.jawad.manga.fragments.ImainFragment

import javax.inject.Inject

class MangaFragment : ImainFragment(), MangaContact.View
{

    // Set by getComponent; it stays uninitialized until initDI runs from onViewCreated.
    @Inject
    lateinit var presenter: MangaPresenter

    // Bound in onCreateView, before any presenter callback touches it.
    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.statelayout)
    lateinit var statelayout: Stateslayoutview

    companion object
    {
        fun newInstance(context: Context): MangaFragment = MangaFragment().let {
            it.arguments = Bundle()
            it
        }
    }

    fun getComponent()
    {
        // A fresh component is built per call, with the module given this fragment as the view.
        DaggerMangaComponent.builder()
                .mangaModule(MangaModule(this))
                .build()
                .inject(this)
    }

    fun initRecyclerView()
    {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Added once per RecyclerView; later layout manager swaps in onLoadedData keep this
        // decoration.
        recyclerView.addItemDecoration(GridDividerDecoration(context))
    }

    fun initDI()
    {
        // Must come first, since the block below uses the injected presenter.
        getComponent()
        presenter.apply {
            attachView(this@MangaFragment)
            subscribe()
            // context!! requires the fragment to be attached, which holds during onViewCreated.
            loadData(MangaFilter(this@MangaFragment.context!!)) // default manga filter
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.manga_layout, container, false)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        initDI()
        initRecyclerView()
    }

    override fun onDestroyView()
    {
        // A load still out no longer reaches these views, and the list's adapter leaves the bus.
        presenter.unSubscribe()
        recyclerView.adapter = null
        super.onDestroyView()
    }

    override fun refresh(filter: MangaFilter)
    {
        // Unlike the first load, the filter comes from the caller, so the listing follows the
        // latest filter passed in.
        presenter.loadData(filter)
    }

    override fun onLoadedData(mangaListResponse: MangaListResponse)
    {

        // Read at load time, so a changed listing type applies only when the next page or filter
        // result arrives.
        val type = MainActivity.listingType
        if (type == ListingType.List)
        {
            recyclerView.layoutManager = LinearLayoutManager(context)
        } else
        {
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        // The adapter is rebuilt on every load, so the list shows only the page just received, not
        // pages appended together.
        recyclerView.adapter = MangaRecyclerViewAdapter(context!!, mangaListResponse.manga, MangaAdapterType.MangaType, type)

        //send page info over the app event bus for paging
        PaggingResponse(mangaListResponse.currentPage, mangaListResponse.totalPages)
                .let {
                    (context?.applicationContext as App).bus().send(Events.Message(Events.UpdatePages_Tag, it))
                }
    }

    override fun showProgress(show: Boolean)
    {
        // False always gives SuccessLayout, whatever state was shown before.
        if (show)
        {
            statelayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        } else
        {
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showLoadErrorMessage(visible: Boolean)
    {
        // Shown when a load fails; hiding it also falls back to SuccessLayout.
        if (visible)
        {
            statelayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        } else
        {
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showEmptyView(visible: Boolean)
    {
        // Shown when a load has no items; the last of these flips decides the visible state.
        if (visible)
        {
            statelayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        } else
        {
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }
}
