package com.lannolix.jawad.manga.api

import android.content.Context
import com.lannolix.jawad.manga.data.responseModels.ChapterPagesResponse
import com.lannolix.jawad.manga.data.responseModels.MangaChaptersResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Calls to the manga API. Each call is cold: the request runs when the Observable is subscribed.
 */
class ApiService(context: Context) {

    private interface MangaApi {
        @GET("manga/{id}")
        fun loadMangaChapters(@Path("id") mangaId: String): Observable<MangaChaptersResponse>

        @GET("chapter/{id}")
        fun loadChapterPages(@Path("id") chapterId: String): Observable<ChapterPagesResponse>
    }

    private val mangaApi: MangaApi = ServerInfo.createRetrofit(ServerInfo.MangaApiUrl).create(MangaApi::class.java)

    fun loadMangaChapters(mangaId: String): Observable<MangaChaptersResponse> {
        return mangaApi.loadMangaChapters(mangaId)
    }

    fun loadChapterPages(chapterId: String): Observable<ChapterPagesResponse> {
        return mangaApi.loadChapterPages(chapterId)
    }
}
