/*
 * Contract for chapter pages: the presenter loads by chapter id; the view receives the pages
 * response.
 */
package com.lannolix.jawad.manga.di.ui

import com.lannolix.jawad.manga.data.responseModels.ChapterPagesResponse

class ChapterPagesContract {
    interface Presenter : BaseContract.Presenter<View> {
        fun loadData(chapterId: String)
    }

    interface View : BaseContract.View {
        fun onLoadedData(chapterPagesResponse: ChapterPagesResponse)
    }
}
