/*
 * Fetches one manga's chapter list over the network and moves a MangaChaptersContract.View through
 * progress, empty, data and error states. attachView must run before loadData, because view is
 * lateinit and loadData reads it on its first line. loadData shows progress, getMangaChapters
 * builds the request observable, and updateViewFromAPI subscribes on the IO scheduler and delivers
 * results on the main thread. Each subscription is held in a CompositeDisposable; unSubscribe
 * clears it, cancelling pending requests while leaving the presenter usable for later loads.
 */
package com.lannolix.jawad.manga.di.ui

import android.content.Context

import com.lannolix.jawad.manga.api.ApiService
import com.lannolix.jawad.manga.data.responseModels.MangaChaptersResponse
import com.lannolix.jawad.manga.di.scope.PerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.adapter.rxjava2.HttpException

class MangaChaptersPresenter @Inject constructor(@param:PerActivity val context: Context) : MangaChaptersContract.Presenter {

    private val subscriptions = CompositeDisposable()

    private lateinit var view: MangaChaptersContract.View

    override fun subscribe() {

    }

    override fun attachView(view: MangaChaptersContract.View) {
        this.view = view
    }

    override fun unSubscribe() {
        subscriptions.clear()
    }


    override fun loadData(mangaId: String) {
        view.showProgress(true)
        getMangaChapters(mangaId)
    }

    /**
     * Subscribes to the given observable and routes its one outcome to the view; any source can be
     * passed in, not only the one getMangaChapters builds.
     */
    fun updateViewFromAPI(observableMangaChapters: Observable<MangaChaptersResponse>) {
        val disposable = observableMangaChapters
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { mangaChapters ->
                            view.showProgress(false)
                            // An empty chapter list shows the empty view instead of passing an
                            // empty response to onLoadedData.
                            if (mangaChapters.chapterList.size <= 0) {
                                view.showEmptyView(true)
                            } else {
                                view.onLoadedData(mangaChapters)
                            }


                        },
                        { t ->
                            if (t is HttpException) {
                                // A 404 counts as "no chapters" and shows the empty view; any
                                // other HTTP status falls through to the load error message.
                                when (t.code()) {
                                    404 -> view.showEmptyView(true)
                                    else -> view.showLoadErrorMessage(true)
                                }
                            } else {
                                // Non-HTTP failures, such as connection errors or parse failures,
                                // also show the load error message.
                                view.showLoadErrorMessage(true)
                            }
                        })

        subscriptions.add(disposable)
    }

    fun getMangaChapters(mangaId: String) {
        // A new ApiService is built from the injected context on every call.
        val observableMangaChapters: Observable<MangaChaptersResponse> = ApiService(context)
                .loadMangaChapters(mangaId)

        updateViewFromAPI(observableMangaChapters)
    }


}
