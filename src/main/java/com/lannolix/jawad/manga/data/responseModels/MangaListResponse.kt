/*
 * Holds a paged manga listing: the current page, the total pages, the categories and a mutable
 * list of Manga.
 */
package com.lannolix.jawad.manga.data.responseModels

import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.entities.MangaCategory
import java.util.Vector

class MangaListResponse {
    var  currentPage = 0
    var totalPages = 0
    var  categories : List<MangaCategory> = Vector()

    var manga : MutableList<Manga> = Vector<Manga>()
}
