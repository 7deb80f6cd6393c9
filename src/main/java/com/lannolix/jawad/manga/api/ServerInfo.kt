package com.lannolix.jawad.manga.api

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ServerInfo {

    companion object {
        /**
         * Root of the server, ending in "/". The system property manga.server points it elsewhere;
         * the bases below are read anew, so a later change reaches new services and ImageUrl.
         */
        var ServerUrl: String = System.getProperty("manga.server", "http://localhost:8089/")

        /**
         * The app's own server: manga list and reports.
         */
        val ApiServerUrl: String
            get() = ServerUrl + "api/"

        /**
         * The manga API: chapters and pages.
         */
        val MangaApiUrl: String
            get() = ServerUrl + "api/"

        /**
         * Image paths from the responses are appended to this as they are.
         */
        val ImageUrl: String
            get() = ServerUrl + "images/"

        /**
         * Observables come from the synchronous call adapter, so an HTTP error arrives as
         * retrofit2.adapter.rxjava2.HttpException.
         */
        fun createRetrofit(baseUrl: String): Retrofit {
            return Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
        }
    }
}
