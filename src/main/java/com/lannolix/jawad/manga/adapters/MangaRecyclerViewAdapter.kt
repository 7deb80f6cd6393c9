/*
 * Lists manga in a RecyclerView as rows or grid cells and, for a favorites adapter, removes
 * entries live. Every item reports listingType's value as its view type, which onCreateViewHolder
 * maps back to a layout, and each holder is bound to the manga at its position. The constructor
 * subscribes to the application bus and handles its messages on the main thread. The subscription
 * is disposed when the adapter is detached from its RecyclerView. mangaList is shared with the
 * caller and is changed here when a deletion arrives.
 */
package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.enums.ListingType
import com.lannolix.jawad.manga.enums.MangaAdapterType
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.viewHolders.mangaViewHolder

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class MangaRecyclerViewAdapter(
        private val context: Context,
        private val mangaList: MutableList<Manga>,
        private val mangaAdapterType: MangaAdapterType,
        val listingType: ListingType
) : RecyclerView.Adapter<mangaViewHolder>() {

    /**
     * Set once in init and kept so onDetachedFromRecyclerView can stop bus delivery.
     */
    private val busSubscription: Disposable

    init {

        // Drops a manga from the favorites list when its deletion is broadcast on the bus, until
        // the adapter leaves its list
        busSubscription = (context.applicationContext as App)
                .bus()
                .toObserverable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Any> {
                    @Throws(Exception::class)
                    override fun accept(o: Any?) {

                        // Every bus item is cast to Events.Message, so any other type posted on
                        // the bus throws here.
                        val message = o as Events.Message

                        if (message.message == Events.DeleteFavorite_Tag && mangaAdapterType === MangaAdapterType.FavoriteType) {

                            // indexOf matches through Manga's equals; -1 means the manga is not in
                            // this list, so nothing changes.
                            val pos = mangaList.indexOf(message.carry as Manga)
                            if (pos > -1) {
                                mangaList.removeAt(pos)
                                this@MangaRecyclerViewAdapter.notifyItemRemoved(pos)
                            }

                        }
                    }
                })

    }


    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        busSubscription.dispose()
    }


    override fun getItemViewType(position: Int): Int {
        // Every position gets the same value, so all rows share one layout and one holder pool.
        return listingType.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mangaViewHolder {
        // The List value selects the list layout; any other value gets the grid layout.
        val type = if (viewType == ListingType.List.value) ListingType.List else ListingType.Grid

        val binding = if (type == ListingType.Grid)
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.manga_item_grid_layout, parent, false)
        else
            DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.manga_item_layout, parent, false)

        return mangaViewHolder(binding)
    }


    override fun onBindViewHolder(holder: mangaViewHolder, position: Int) {
        val manga = mangaList[position]
        holder.bind(manga)
    }

    override fun getItemCount(): Int {
        return mangaList.size
    }

}
