package com.lannolix.jawad.manga.apiServer

import android.content.Context
import com.lannolix.jawad.manga.api.ServerInfo
import com.lannolix.jawad.manga.data.entities.Report
import com.lannolix.jawad.manga.data.responseModels.MangaListResponse
import com.lannolix.jawad.manga.data.responseModels.ResponseSite
import com.lannolix.jawad.manga.filteration.MangaFilter
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Calls to the app's own server. The filter and the report go as JSON bodies, field names as Gson
 * reads them from the classes.
 */
class ApiServerService(context: Context) {

    private interface ServerApi {
        @POST("mangas")
        fun loadMangaList(@Body filter: MangaFilter): Observable<MangaListResponse>

        @POST("report")
        fun postReport(@Body report: Report): Observable<ResponseSite>
    }

    private val serverApi: ServerApi = ServerInfo.createRetrofit(ServerInfo.ApiServerUrl).create(ServerApi::class.java)

    fun loadMangaList(filter: MangaFilter): Observable<MangaListResponse> {
        return serverApi.loadMangaList(filter)
    }

    fun postReport(report: Report): Observable<ResponseSite> {
        return serverApi.postReport(report)
    }
}
