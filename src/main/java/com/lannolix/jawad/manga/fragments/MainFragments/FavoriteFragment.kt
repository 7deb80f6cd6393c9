/*
 * Shows the user's favorite manga, fed by a FavoritePresenter that calls back into this fragment.
 * onCreateView inflates the layout and binds the views, so by onViewCreated the presenter can be
 * injected, attached, subscribed and asked to load. Results come back through onLoadedData, which
 * picks a list or grid layout and installs a new adapter. The three show methods switch the state
 * layout among waiting, no-connection, empty and success. refresh reloads without using its
 * filter, and onDestroyView unsubscribes the presenter before the views are released.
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
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.adapters.MangaRecyclerViewAdapter
import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.di.component.DaggerFavoriteComponent
import com.lannolix.jawad.manga.di.module.FavoriteModule
import com.lannolix.jawad.manga.di.ui.FavoriteContract
import com.lannolix.jawad.manga.di.ui.FavoritePresenter
import com.lannolix.jawad.manga.enums.ListingType
import com.lannolix.jawad.manga.enums.MangaAdapterType
import com.lannolix.jawad.manga.filteration.MangaFilter
import com.lannolix.jawad.manga.fragments.ImainFragment

import javax.inject.Inject

class FavoriteFragment : ImainFragment(), FavoriteContract.View
{

    // Set by getComponent; reading it before initDI has run throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var presenter: FavoritePresenter

    // Bound in onCreateView by ButterKnife.bind, so it is usable only while the view exists.
    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.statelayout)
    lateinit var statelayout: Stateslayoutview

    fun initRecyclerView()
    {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The decoration is added once per new RecyclerView; onLoadedData later swaps the layout
        // manager but keeps this decoration.
        recyclerView.addItemDecoration(GridDividerDecoration(context))
    }

    fun initDI()
    {
        // Injection must come first, since the next three calls go through the injected presenter.
        getComponent()
        // The view is attached before subscribe and loadData, so any callback they trigger has a
        // target.
        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadData()
    }

    fun getComponent()
    {
        // A fresh component is built on each call, with the module given this fragment as the
        // presenter's view.
        DaggerFavoriteComponent.builder()
                .favoriteModule(FavoriteModule(this))
                .build()
                .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.favorite_layout, container, false)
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

    companion object {
        fun newInstance(context: Context): FavoriteFragment = FavoriteFragment().let {
            it.arguments = Bundle()
            it
        }
    }

    override fun refresh(filter: MangaFilter)
    {
        // The filter is ignored; favorites are always reloaded in full.
        presenter.loadData()
    }

    override fun onLoadedData(mangaListResponse: MangaListResponse)
    {
        // The listing type is read at load time, so a change of type shows only on the next load.
        val type = MainActivity.listingType
        if (type == ListingType.List)
        {
            recyclerView.layoutManager = LinearLayoutManager(context)
        } else
        {
            // Two vertical columns of items in grid mode.
            recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        // A new adapter replaces the old one on every load; context!! requires the fragment to
        // still be attached.
        recyclerView.adapter = MangaRecyclerViewAdapter(context!!, mangaListResponse.manga, MangaAdapterType.FavoriteType, type)
    }

    override fun showProgress(show: Boolean)
    {
        // Passing false always lands on SuccessLayout, not on the state shown before, so showing
        // an error then hiding progress leaves the success layout visible.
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
        // Each of these flips replaces the layout state shown before it, so the last call made
        // decides what is visible.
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
        if (visible)
        {
            statelayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        } else
        {
            statelayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }
}
