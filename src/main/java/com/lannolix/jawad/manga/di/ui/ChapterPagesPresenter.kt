/*
 * Fetches a chapter's pages through ApiService and routes the outcome to an attached view.
 * loadData shows progress and builds the request. updateViewFromAPI subscribes on the io
 * scheduler, observes on the main thread, and keeps the disposable in a CompositeDisposable that
 * unSubscribe clears. attachView has to come first, since the lateinit view is used right away.
 */
package com.lannolix.jawad.manga.di.ui

import android.content.Context

import com.lannolix.jawad.manga.api.ApiService
import com.lannolix.jawad.manga.data.responseModels.ChapterPagesResponse
import com.lannolix.jawad.manga.di.scope.PerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.adapter.rxjava2.HttpException

class ChapterPagesPresenter @Inject constructor(@PerActivity val context: Context) : ChapterPagesContract.Presenter {

    private lateinit var view: ChapterPagesContract.View
    private val subscriptions = CompositeDisposable()

    override fun subscribe() {
    }

    override fun attachView(view: ChapterPagesContract.View) {
        this.view = view
    }

    override fun unSubscribe() {
        subscriptions.clear()
    }

    override fun loadData(chapterId: String) {
        view.showProgress(true)
        getChapterPages(chapterId)
    }

    fun getChapterPages(chapterId: String) {
        // A new ApiService is built from the injected context on every call.
        val observableChapterPages = ApiService(context).loadChapterPages(chapterId)
        updateViewFromAPI(observableChapterPages)
    }


    fun updateViewFromAPI(observableChapterPages: Observable<ChapterPagesResponse>) {
        val disposable = observableChapterPages.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ chapterPages: ChapterPagesResponse ->
                    view.showProgress(false)
                    // A response with no pages counts as empty, not as data.
                    if (chapterPages.pagesList.size <= 0) {
                        view.showEmptyView(true)
                    } else {
                        view.onLoadedData(chapterPages)
                    }
                }, { e ->
                    if (e is HttpException) {
                        // HTTP 404 is shown as an empty result; any other HTTP status, and any
                        // non-HTTP error such as a network failure, shows the load error message.
                        when (e.code()) {
                            404 -> view.showEmptyView(true)
                            else -> view.showLoadErrorMessage(true)
                        }
                    } else {
                        view.showLoadErrorMessage(true)

                    }

                })
        subscriptions.add(disposable)

    }
}
