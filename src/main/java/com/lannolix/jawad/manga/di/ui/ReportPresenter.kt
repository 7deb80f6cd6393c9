/*
 * Posts a user Report to the server and reports progress, the reply or a failure to a
 * ReportContact.View. request shows progress and calls postReport, which builds the observable
 * from a new ApiServerService; updateViewFromAPI subscribes on the IO scheduler and delivers on
 * the main thread. attachView must run first, since view is lateinit and request reads it at once.
 * unSubscribe clears the held subscriptions, dropping any reply still pending.
 */
package com.lannolix.jawad.manga.di.ui

import android.content.Context

import com.lannolix.jawad.manga.apiServer.ApiServerService
import com.lannolix.jawad.manga.data.entities.Report
import com.lannolix.jawad.manga.data.responseModels.ResponseSite
import com.lannolix.jawad.manga.di.scope.PerActivity

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import retrofit2.adapter.rxjava2.HttpException

class ReportPresenter @Inject constructor(@param:PerActivity val context: Context) : ReportContact.Presenter
{

    private val subscriptions = CompositeDisposable()
    private lateinit var view: ReportContact.View

    override fun subscribe() {

    }

    override fun attachView(view: ReportContact.View) {
        this.view = view
    }

    override fun unSubscribe() {
        subscriptions.clear()
    }


    override fun request(report: Report) {
        view.showProgress(true)
        postReport(report)
    }

    fun postReport(report: Report) {

        var reportObservable = ApiServerService(context).postReport(report)
        updateViewFromAPI(reportObservable)


    }


    fun updateViewFromAPI(observableReport: Observable<ResponseSite>) {
        val disposable = observableReport
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { response ->
                            view.showProgress(false)

                            // Every successful reply goes straight to onLoadedData; there is no
                            // empty check as in the list presenters.
                            view.onLoadedData(response)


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
                                // Non-HTTP failures, such as connection errors, also show the load
                                // error message.
                                view.showLoadErrorMessage(true)
                            }
                        })

        subscriptions.add(disposable)

    }


}
