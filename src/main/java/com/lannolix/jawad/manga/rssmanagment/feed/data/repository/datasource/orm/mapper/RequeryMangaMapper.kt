/*
 * Maps manga records between the ORM layer and the Manga entity. Stored manga rows and favorite
 * rows both become Manga through the same field-by-field constructor call. A Manga goes back only
 * as a new favorite entity. Every field except im passes through InvalidData.Validate in both
 * directions, so reads and writes follow the same rule.
 */
package com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper

import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.Domain.InvalidData
import com.lannolix.jawad.manga.data.orm.model.RequeryFavorite
import com.lannolix.jawad.manga.data.orm.model.RequeryFavoriteEntity
import com.lannolix.jawad.manga.data.orm.model.RequeryManga

class RequeryMangaMapper {
    companion object {
        /**
         * Keeps the set's iteration order in the returned list, and gives an empty list for an
         * empty set.
         */
        fun transformFrom(requeryItems: Set<RequeryManga>): List<Manga> {
            val list = ArrayList<Manga>()

            for (item in requeryItems) {
                list.add(transformFrom(item))
            }

            return list
        }

        fun transformFrom(requeryManga: RequeryManga): Manga {
            // Every field except im goes through InvalidData.Validate, so an unset column reads as
            // 0 or "".
            return Manga(InvalidData.Validate(requeryManga.a), InvalidData.Validate(requeryManga.h), InvalidData.Validate(requeryManga.i)
                    , requeryManga.im, InvalidData.Validate(requeryManga.ld), InvalidData.Validate(requeryManga.s), InvalidData.Validate(requeryManga.t))
        }

        /**
         * Same mapping as the RequeryManga overload, applied to a favorite row, with the same
         * handling of each field.
         */
        fun transformFrom(requeryManga: RequeryFavorite): Manga {
            return Manga(InvalidData.Validate(requeryManga.a), InvalidData.Validate(requeryManga.h), InvalidData.Validate(requeryManga.i)
                    , requeryManga.im, InvalidData.Validate(requeryManga.ld), InvalidData.Validate(requeryManga.s), InvalidData.Validate(requeryManga.t))
        }

        /**
         * Builds a fresh, unsaved favorite entity. Persisting it is left to the caller.
         */
        fun transformTo(manga: Manga): RequeryFavoriteEntity {
            val requeryFavorite = RequeryFavoriteEntity()
            requeryFavorite.setA(InvalidData.Validate(manga.a))
            requeryFavorite.setH(InvalidData.Validate(manga.h))
            requeryFavorite.setI(InvalidData.Validate(manga.i))
            // im is copied as-is, unlike the validated fields.
            requeryFavorite.setIm(manga.im)
            requeryFavorite.setLd(InvalidData.Validate(manga.ld))
            requeryFavorite.setS(InvalidData.Validate(manga.s))
            requeryFavorite.setT(InvalidData.Validate(manga.t))
            return requeryFavorite
        }
    }
}
