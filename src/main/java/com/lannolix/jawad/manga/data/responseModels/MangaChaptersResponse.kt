/*
 * Holds a manga's details as read by Gson, with non-null defaults for most fields. The chapterList
 * property turns the raw chapter rows into Chapter objects.
 */
package com.lannolix.jawad.manga.data.responseModels

import com.google.gson.annotations.SerializedName
import com.lannolix.jawad.manga.data.entities.Chapter
import java.util.Vector

class MangaChaptersResponse {
    var aka : List<String> = Vector<String>()
    /**
     * Gson maps the JSON key aka-alias to this field, since that key is not a legal Kotlin name.
     */
    @SerializedName("aka-alias")
    var aka_alias : List<String> = Vector<String>()
    var alias : String = ""
    var artist : String = ""
    var artist_kw : List<String> = Vector<String>()
    var author : String = ""
    var author_kw : List<String> = Vector<String>()
    var baka = false
    var categories : List<String> = Vector<String>()
    var chapters_len  = 0
    /**
     * Stays null when no chapters are set, and chapterList then returns an empty list.
     */
    var chapters : List<List<String>>? = null
    var created = 0
    var description  : String = ""
    var hits= 0
    var image : String = ""
    var imageURL : String = ""
    var language = 0
    var last_chapter_date  =0
    var released =0
    var startsWith : String = ""
    var status = 0
    var title : String = ""
    var title_kw : List<String> = Vector<String>()
    var type = 0
    var url : String = ""
    var autoManga = false
    var updatedKeywords = false


    /**
     * Rebuilds the list on every read, one Chapter per inner list, in source order.
     */
    val chapterList : List<Chapter>
        get() {
            val chaptersList: MutableList<Chapter> = Vector<Chapter>()

            chapters?.let {
                for (ch in it) {
                    chaptersList.add(Chapter.genrateChapter(ch))
                }
            }

            return chaptersList
        }

}
