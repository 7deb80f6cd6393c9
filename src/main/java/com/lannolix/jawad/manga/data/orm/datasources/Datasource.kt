/*
 * Reads and writes favorite records through the application's reactive requery entity store, and
 * each call blocks the calling thread until the store responds. Every method gets the store by
 * casting the application context to App, so the context must belong to that application.
 */
package com.lannolix.jawad.manga.data.orm.datasources

import android.content.Context
import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.model.RequeryFavoriteEntity
import com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper.RequeryMangaMapper

class Datasource {
    fun isFavorite(context: Context, mangaId: String): Boolean {
        val data = (context.applicationContext as App).reactiveEntityStore

        // Looks the id up as the favorite entity's key; the result is empty when no row matches,
        // so the negation is true only for a stored id.
        return !data.findByKey(
            RequeryFavoriteEntity::class, mangaId
        ).isEmpty.blockingGet()

    }

    fun addFavorite(context: Context, manga: Manga) {
        val entity = RequeryMangaMapper.transformTo(manga)
        val data = (context.applicationContext as App).reactiveEntityStore
        data
            .insert(entity)
            .blockingGet()
    }

    fun deleteFavorite(context: Context, manga: Manga) {
        val entity = RequeryMangaMapper.transformTo(manga)
        val data = (context.applicationContext as App).reactiveEntityStore
        data.delete(entity).blockingGet()
    }
}
