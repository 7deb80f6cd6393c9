/*
 * Contract for the category screen: the presenter loads data and hands the view a list of
 * categories.
 */
package com.lannolix.jawad.manga.di.ui

import com.lannolix.jawad.manga.data.entities.MangaCategory

class CategoryContract {
    interface Presenter : BaseContract.Presenter<CategoryContract.View> {
        fun loadData()
    }

    interface View : BaseContract.View {
        fun onLoadedData(categories: List<MangaCategory>)
    }
}
