/*
 * Contract for the favorites screen: the presenter loads data and the view receives a manga list
 * response.
 */
package com.lannolix.jawad.manga.di.ui

import com.lannolix.jawad.manga.data.responseModels.MangaListResponse

class FavoriteContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun loadData()
    }

    interface View : BaseContract.View {
        fun onLoadedData(mangaListResponse: MangaListResponse)
    }
}
