/*
 * Pairs lists of generated requery manga and category entities so both can be handled as one
 * value.
 */
package com.lannolix.jawad.manga.data.responseModels

import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity
import com.lannolix.jawad.manga.data.orm.model.RequeryMangaEntity

data class MangasCategoriesResponse(val mangas: List<RequeryMangaEntity>, val cats: List<RequeryCategoryEntity>) {
}
