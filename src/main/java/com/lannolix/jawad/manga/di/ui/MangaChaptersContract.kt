/*
 * Contract for a manga's chapter list: the presenter loads by manga id and the view receives a
 * chapters response.
 */
package com.lannolix.jawad.manga.di.ui

import com.lannolix.jawad.manga.data.responseModels.MangaChaptersResponse

class MangaChaptersContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun loadData(mangaId: String)
    }

    interface View : BaseContract.View {
        fun onLoadedData(mangaChaptersResponse: MangaChaptersResponse)
    }
}
