/*
 * Loads manga categories from the local requery SQLite store, pushes them to an attached view, and
 * writes back each category's selected flag. The constructor opens the database and builds a
 * reactive entity store. attachView must run before loadData, because the view is a lateinit field
 * that loadData touches at once. Queries run on the io scheduler and deliver on the main thread,
 * and each subscription is kept in a CompositeDisposable so unSubscribe can drop pending work.
 */
package com.lannolix.jawad.manga.di.ui

import android.content.Context
import android.util.Log

import com.lannolix.jawad.manga.data.entities.MangaCategory
import com.lannolix.jawad.manga.data.orm.model.Models
import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity
import com.lannolix.jawad.manga.di.scope.PerActivity
import com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper.RequeryCategoryMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.KotlinEntityDataStore

import javax.inject.Inject

class CategoryPresenter @Inject constructor(@PerActivity val context: Context) : CategoryContract.Presenter {

    private lateinit var view: CategoryContract.View

    override fun subscribe() {

    }

    override fun attachView(view: CategoryContract.View) {
        this.view = view

    }

    /**
     * clear() disposes the running queries but leaves the container usable, so loadData can be
     * called again afterwards.
     */
    override fun unSubscribe() {
        subscriptions.clear()
    }

    override fun loadData() {
        view.showProgress(true)
        loadLocalData()

    }


    val reactiveEntityStore: KotlinReactiveEntityStore<Persistable>

    init {
        // The third argument is the schema version that requery's DatabaseSource uses when
        // creating or upgrading the database.
        val source = DatabaseSource(context, Models.DEFAULT, 7)
        val configuration = source.configuration
        reactiveEntityStore = KotlinReactiveEntityStore(KotlinEntityDataStore<Persistable>(configuration))


    }


    private val subscriptions = CompositeDisposable()

    fun loadLocalData() {

        val disposable = reactiveEntityStore
                .select(RequeryCategoryEntity::class)
                .get()
                .observable() //execute the query
                .map { RequeryCategoryMapper.transformFrom(it) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { categories: List<MangaCategory> ->
                    view.showProgress(false)
                    // An empty table still hides the progress indicator first, then shows the
                    // empty view instead of delivering a list.
                    if (categories.size <= 0) {
                        view.showEmptyView(true)
                    } else {
                        view.onLoadedData(categories)
                    }
                }
        subscriptions.add(disposable)

    }


    fun updateData(cats: List<RequeryCategoryEntity>) {

        // Each entity gets its own UPDATE, run synchronously on the caller's thread, which sets
        // SELECTED on the row whose ID matches the entity's id.
        for (it in cats) {
            reactiveEntityStore.update(RequeryCategoryEntity::class)
                    .set(RequeryCategoryEntity.SELECTED, it.isSelected)
                    .where(RequeryCategoryEntity.ID.eq(it.id.toLong())).get().value()
            Log.v("", "")
        }
        Log.v("", "")
    }


}
