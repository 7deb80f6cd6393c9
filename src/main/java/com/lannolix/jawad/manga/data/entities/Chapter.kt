/*
 * Holds a chapter's four text fields, filled by hand or from a positional string list via the
 * factory.
 */
package com.lannolix.jawad.manga.data.entities

class Chapter {

    var epsido: String? = null
    var dattime: String? = null
    var title: String? = null
    var id: String? = null

    companion object {

        /**
         * Reads positions 0 to 3; fewer than four elements throws IndexOutOfBoundsException, and
         * extra elements are ignored.
         */
        fun genrateChapter(stringList: List<String>) : Chapter {
            var chapter = Chapter()
            chapter.epsido = stringList[0]
            chapter.dattime = stringList[1]
            chapter.title = stringList[2]
            chapter.id = stringList[3]

            return chapter
        }
    }

}
