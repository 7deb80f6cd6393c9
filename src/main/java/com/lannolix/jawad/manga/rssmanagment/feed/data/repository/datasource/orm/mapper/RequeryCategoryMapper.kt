/*
 * Converts categories both ways between the MangaCategory entity and the Requery model, one item
 * at a time or a whole set at once. The set overloads only loop over the single-item ones, so any
 * field change belongs in the two single-item functions. Each result list follows the input set's
 * iteration order. An empty set gives an empty list.
 */
package com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper

import com.lannolix.jawad.manga.data.entities.MangaCategory
import com.lannolix.jawad.manga.data.orm.model.RequeryCategory
import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity

class RequeryCategoryMapper {
    companion object {
        fun transformTo(requeryCategories: Set<MangaCategory>): List<RequeryCategory> {
            val list = ArrayList<RequeryCategory>()

            for (category in requeryCategories) {
                list.add(transformTo(category))
            }

            return list
        }

        fun transformFrom(requeryCategories: Set<RequeryCategory>): List<MangaCategory> {
            val list = ArrayList<MangaCategory>()

            for (category in requeryCategories) {
                list.add(transformFrom(category))
            }

            return list
        }

        fun transformFrom(requeryCategory: RequeryCategory): MangaCategory {
            return MangaCategory(requeryCategory.name, requeryCategory.id, requeryCategory.isSelected)
        }

        /**
         * A new entity is built on each call, carrying the id, name and selection flag over as
         * they are.
         */
        fun transformTo(mangaCategory: MangaCategory): RequeryCategoryEntity {
            val requeryCategory = RequeryCategoryEntity()
            requeryCategory.id = mangaCategory.CategoryId
            requeryCategory.name = mangaCategory.CategoryName
            requeryCategory.isSelected=mangaCategory.isSelected
            return requeryCategory
        }
    }
}
