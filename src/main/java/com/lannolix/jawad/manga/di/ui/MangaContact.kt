/*
 * Declares the view and presenter contract for the manga list screen: loading takes a MangaFilter
 * and delivers a MangaListResponse to the view.
 */
package com.lannolix.jawad.manga.di.ui

import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.filteration.MangaFilter

class MangaContact {

    interface View : BaseContract.View {
        fun onLoadedData(mangaListResponse: MangaListResponse)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun loadData(filter: MangaFilter)
    }
}
