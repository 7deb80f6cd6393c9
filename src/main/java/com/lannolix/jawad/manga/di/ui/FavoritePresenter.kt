/*
 * Reads favorite manga from the local requery SQLite store and hands them to an attached view,
 * wrapped in a MangaListResponse. The constructor opens the database and builds a reactive entity
 * store. loadData then shows progress and starts the query, so attachView must be called first or
 * the lateinit view throws. The query runs on the io scheduler and delivers on the main thread,
 * and unSubscribe clears the CompositeDisposable holding it.
 */
package com.lannolix.jawad.manga.di.ui

import android.content.Context

import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.model.Models
import com.lannolix.jawad.manga.data.orm.model.RequeryFavoriteEntity
import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.di.scope.PerActivity
import com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper.RequeryMangaMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.KotlinEntityDataStore

import javax.inject.Inject

class FavoritePresenter @Inject constructor(@PerActivity val context: Context) : FavoriteContract.Presenter {

    private lateinit var view: FavoriteContract.View

    override fun subscribe() {

    }

    override fun attachView(view: FavoriteContract.View) {
        this.view = view
    }

    override fun unSubscribe() {
        subscriptions.clear()
    }


    override fun loadData() {
        view.showProgress(true)
        getMangaList()
    }

    val reactiveEntityStore: KotlinReactiveEntityStore<Persistable>

    init {
        // Passes the same model and schema version as CategoryPresenter's store.
        val source = DatabaseSource(context, Models.DEFAULT, 7)
        val configuration = source.configuration
        reactiveEntityStore = KotlinReactiveEntityStore(KotlinEntityDataStore<Persistable>(configuration))


    }

    private val subscriptions = CompositeDisposable()

    fun getMangaList() {
        // Every favorite row is mapped to a Manga and the stream is collected with toList, so the
        // view gets one callback with the whole list.
        val disposable = reactiveEntityStore
                .select(RequeryFavoriteEntity::class)
                .get()
                .observable() //execute the query
                .map { RequeryMangaMapper.transformFrom(it) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { mangas: List<Manga> ->
                    view.showProgress(false)
                    val mangaListResponse = MangaListResponse()
                    // The list is copied into a mutable list for the response's manga field; an
                    // empty copy leads to the empty view instead.
                    mangaListResponse.manga = mangas.toMutableList()
                    if (mangaListResponse.manga.size <= 0) {
                        view.showEmptyView(true)
                    } else {
                        view.onLoadedData(mangaListResponse)
                    }
                }
        subscriptions.add(disposable)

    }


}
