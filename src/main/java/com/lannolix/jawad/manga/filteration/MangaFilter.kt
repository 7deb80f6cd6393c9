/*
 * Builds the manga query filter on top of the inherited paging and sort settings by loading every
 * category row from the database into FilteredCategory, each mapped to MangaCategory. The
 * secondary constructor adds search text and turns a 1-based page number into a start offset.
 */
package com.lannolix.jawad.manga.filteration

import android.content.Context
import com.lannolix.jawad.manga.data.entities.MangaCategory
import com.lannolix.jawad.manga.data.orm.model.Models
import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity
import com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper.RequeryCategoryMapper
import io.requery.Persistable
import io.requery.android.sqlite.DatabaseSource
import io.requery.reactivex.KotlinReactiveEntityStore
import io.requery.sql.KotlinEntityDataStore
import java.util.Vector

class MangaFilter(context: Context) : BaseFilter(context) {

    var FilteredCategory: List<MangaCategory> = Vector<MangaCategory>()

    init {
        //load all categories from the database
        val database = DatabaseSource(context, Models.DEFAULT, 7)
        val store = KotlinEntityDataStore<Persistable>(database.configuration)
        val reactiveEntityStore = KotlinReactiveEntityStore<Persistable>(store)
        val v = reactiveEntityStore.select(RequeryCategoryEntity::class).get().observable().map { RequeryCategoryMapper.transformFrom(it) }.toList()
        // blockingGet holds the calling thread until the whole category list has been read.
        FilteredCategory = v.blockingGet()
        // The categories are read; this filter's own store and database are not needed again.
        reactiveEntityStore.close()
        database.close()
    }

    constructor(context: Context, query: String, currentPage: Int) : this(context) {

        this.query = query
        // This runs after both init blocks, so length already holds the saved page size; page 3
        // with length 10 gives start 20.
        start = (currentPage - 1) * length
    }
}
