package com.lannolix.jawad.manga.rssmanagment.feed.data.repository.datasource.orm.mapper

import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.Domain.InvalidData
import com.lannolix.jawad.manga.data.orm.model.RequeryFavorite
import com.lannolix.jawad.manga.data.orm.model.RequeryFavoriteEntity
import com.lannolix.jawad.manga.data.orm.model.RequeryManga

/**
 * Converts Requery manga and favorite rows to Manga, and Manga to a new favorite entity.
 */
class RequeryMangaMapper {
    companion object {
        /**
         * Output order follows the set's iteration; an empty set yields an empty list.
         */
        fun transformFrom(requeryItems: Set<RequeryManga>): List<Manga> {
            val list = ArrayList<Manga>()

            for (item in requeryItems) {
                list.add(transformFrom(item))
            }

            return list
        }

        fun transformFrom(requeryManga: RequeryManga): Manga {
            // Every field except im goes through InvalidData.Validate and a cast; a result of
            // another type throws ClassCastException.
            val manga = Manga(InvalidData.Validate(requeryManga.a) as String, InvalidData.Validate(requeryManga.h) as String, InvalidData.Validate(requeryManga.i) as String
                    , requeryManga.im, InvalidData.Validate(requeryManga.ld) as String, InvalidData.Validate(requeryManga.s) as Int, InvalidData.Validate(requeryManga.t) as String)
            return manga
        }

        /**
         * Same field mapping as the RequeryManga overload, so the two must change together.
         */
        fun transformFrom(requeryManga: RequeryFavorite): Manga {
            val manga = Manga(InvalidData.Validate(requeryManga.a) as String, InvalidData.Validate(requeryManga.h) as String, InvalidData.Validate(requeryManga.i) as String
                    , requeryManga.im, InvalidData.Validate(requeryManga.ld) as String, InvalidData.Validate(requeryManga.s) as Int, InvalidData.Validate(requeryManga.t) as String)
            return manga
        }

        fun transformTo(manga: Manga): RequeryFavoriteEntity {
            val requeryFavorite = RequeryFavoriteEntity()
            requeryFavorite.setA(InvalidData.Validate(manga.a) as String)
            requeryFavorite.setH(InvalidData.Validate(manga.h) as String)
            requeryFavorite.setI(InvalidData.Validate(manga.i) as String)
            // im is copied as-is, unlike the validated and cast fields.
            requeryFavorite.setIm(manga.im)
            requeryFavorite.setLd(InvalidData.Validate(manga.ld) as String)
            requeryFavorite.setS(InvalidData.Validate(manga.s) as Int)
            requeryFavorite.setT(InvalidData.Validate(manga.t) as String)
            return requeryFavorite
        }
    }
}
