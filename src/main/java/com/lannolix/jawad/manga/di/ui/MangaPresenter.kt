/*
 * Loads a filtered manga list from the server into a MangaContact.View and stores the categories
 * it returns in a local requery database; loadDataBaseData instead shows manga already stored
 * there. attachView must precede loadData or loadDataBaseData, since both read the lateinit view.
 * Network results reach updateViewFromAPI on the main thread, which shows the list or empty view
 * and then calls updateData, so the category inserts also run on the main thread. Subscriptions
 * are held in a CompositeDisposable that unSubscribe clears.
 */
package com.lannolix.jawad.manga.di.ui

import android.content.Context
import android.util.Log

import com.lannolix.jawad.manga.apiServer.ApiServerService
import com.lannolix.jawad.manga.data.entities.MangaCategory
import com.lannolix.jawad.manga.data.orm.model.Models
import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity
import com.lannolix.jawad.manga.data.orm.model.RequeryMangaEntity
import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.di.scope.PerActivity
import com.lannolix.jawad.manga.filteration.MangaFilter
import com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper.RequeryMangaMapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.KotlinEntityDataStore

import javax.inject.Inject

import retrofit2.adapter.rxjava2.HttpException

class MangaPresenter @Inject constructor(@param:PerActivity val context: Context) : MangaContact.Presenter {

    private val subscriptions = CompositeDisposable()
    private lateinit var view: MangaContact.View

    /**
     * Reactive requery store built once per presenter in init and shared by loadDataBaseData and
     * updateData.
     */
    val reactiveEntityStore: KotlinReactiveEntityStore<Persistable>

    init {
        // Opens the database for the generated DEFAULT model, passing 7 as the schema version
        // requery uses.
        val source = DatabaseSource(context, Models.DEFAULT, 7)
        val configuration = source.configuration
        val dataStore = KotlinEntityDataStore<Persistable>(configuration)
        // use a wrapper to make it reactivex
        reactiveEntityStore = KotlinReactiveEntityStore(dataStore)
    }

    override fun subscribe() {

    }

    override fun attachView(view: MangaContact.View) {
        this.view = view
    }

    override fun unSubscribe() {
        subscriptions.clear()
    }


    override fun loadData(filter: MangaFilter) {
        view.showProgress(true)
        getMangaList(filter)
    }

    /**
     * Selects every stored manga, maps each row through RequeryMangaMapper, and blocks the calling
     * thread until the whole list is collected, then hides progress and delivers at most the first
     * 500 entries.
     */
    fun loadDataBaseData() {

        val selection = reactiveEntityStore.select(RequeryMangaEntity::class)
       val res = selection.get().observable()

       var manga = res.map{requeryManga ->  RequeryMangaMapper.transformFrom(requeryManga) }.toList().blockingGet()


        var total = manga.count()

        val pagesz =500

        view.showProgress(false)

        val mangalist = MangaListResponse()

        // min keeps the subList end in range: 120 stored rows gives all 120, 800 rows gives the
        // first 500, and zero rows gives an empty list.
        mangalist.manga=manga.subList(0, Math.min(total,pagesz))

        view.onLoadedData(mangalist)




    }
    /**
     * For each category, counts stored rows whose name matches the category name with SQL LIKE,
     * and inserts a new row with the category's id and name, marked selected, only when none
     * match. Existing rows are left unchanged, so repeated responses do not add the same category
     * again.
     */
    fun updateData(categories:List<MangaCategory>){

        categories.forEach {
                category ->
            val selection = reactiveEntityStore.select(RequeryCategoryEntity::class).where(RequeryCategoryEntity.NAME.like(category.CategoryName)).get()


           var cnt =selection.count()

            if(cnt==0) {
                val newCategory = RequeryCategoryEntity()
                newCategory.id = category.CategoryId
                newCategory.name = category.CategoryName
                newCategory.isSelected = true

                // blockingGet waits for the insert before the next category is checked, so a name
                // repeated later in the same list finds this row and is not inserted twice.
                reactiveEntityStore.insert(newCategory).blockingGet()

            }

            Log.v("", "")


        }

        Log.v("", "")

    }

    fun updateViewFromAPI(observableMangaList: Observable<MangaListResponse>) {
        val disposable = observableMangaList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { mangas ->
                            view.showProgress(false)
                            if (mangas.manga.size <= 0) {
                                view.showEmptyView(true)
                            } else {
                                view.onLoadedData(mangas)
                            }

                            // Categories are saved after the view is updated, whether or not the
                            // manga list was empty.
                            updateData(mangas.categories)


                        },
                        { t ->
                            if (t is HttpException) {
                                // A 404 shows the empty view; any other HTTP status shows the load
                                // error message.
                                when (t.code()) {
                                    404 -> view.showEmptyView(true)
                                    else -> view.showLoadErrorMessage(true)
                                }
                            } else {
                                view.showLoadErrorMessage(true)
                            }
                        })

        subscriptions.add(disposable)

    }

    fun getMangaList(filter: MangaFilter) {

        // A new ApiServerService is built from the injected context for each request.
        var mangaListObservable = ApiServerService(context).loadMangaList(filter)
        updateViewFromAPI(mangaListObservable)


    }


}
