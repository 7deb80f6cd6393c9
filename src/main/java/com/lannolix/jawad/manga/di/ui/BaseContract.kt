/*
 * Shared MVP interfaces: views toggle progress, empty and error states, while presenters attach a
 * view and subscribe.
 */
package com.lannolix.jawad.manga.di.ui

class BaseContract {
    interface View {
        fun showProgress(show: Boolean)
        fun showEmptyView(visible: Boolean)
        fun showLoadErrorMessage(visible: Boolean)
    }

    interface Presenter<T> {
        fun subscribe()
        fun unSubscribe()
        fun attachView(view: T)
    }
}
