/*
 * Converts Manga records into Requery entities and gathers their distinct categories into one
 * response. The shared catList links the methods: transformTO adds each manga's categories, and
 * the list overload resets it, maps all mangas, then turns the gathered names into category
 * entities.
 */
package com.lannolix.jawad.manga.data.orm.Mapper

import com.lannolix.jawad.manga.data.entities.Manga
import com.lannolix.jawad.manga.data.orm.model.RequeryCategoryEntity
import com.lannolix.jawad.manga.data.orm.model.RequeryMangaEntity
import com.lannolix.jawad.manga.data.responseModels.MangasCategoriesResponse

class RequeryResponseMapper {

    companion object {


        var catList: MutableSet<String> = HashSet()

        fun transformTO(manga: Manga): RequeryMangaEntity {
            var requeryMangaEntity = RequeryMangaEntity()

            // Rebuilds catTotal on the passed Manga itself; for c = [Action, Drama] it becomes
            // ";Action;Drama", and for an empty c it stays empty.
            manga.catTotal = ""
            manga.c.forEach {
                catList.add(it)
                manga.catTotal += ";" + it
            }
            requeryMangaEntity.setCatTotal(manga.catTotal)

            requeryMangaEntity.setA(manga.a)
            requeryMangaEntity.setH(manga.h)
            requeryMangaEntity.setI(manga.i)
            requeryMangaEntity.setIm(manga.im)
            requeryMangaEntity.setLd(manga.ld)
            requeryMangaEntity.setS(manga.s)
            requeryMangaEntity.setT(manga.t)
            return requeryMangaEntity
        }

        /**
         * The key comes from the name, so distinct names get distinct keys and a name mapped again
         * gets the same one.
         */
        fun transformTo(cat:String):RequeryCategoryEntity {
            var requeryCategoryEntity = RequeryCategoryEntity()
            // String.hashCode is widened to Long, so ids fall in the Int range.
            requeryCategoryEntity.id = cat.hashCode().toLong()
            requeryCategoryEntity.name = cat
            return requeryCategoryEntity
        }


        fun transformTo(
                mangaLst : List<Manga>
        ): MangasCategoriesResponse {
            // A fresh set per call keeps earlier calls' names out, and a category shared by
            // several mangas yields one entity.
            catList = HashSet()
            var mangas = arrayListOf<RequeryMangaEntity>()
            var cats = arrayListOf<RequeryCategoryEntity>()

            mangaLst.forEach{
                mangas.add(transformTO(it))
            }
            catList.forEach {
                cats.add(transformTo(it))
            }
            return MangasCategoriesResponse(mangas,cats)
        }
    }
}
