/*
 * Holds raw page data as nested string lists and builds fresh Page objects from them on every read
 * of pagesList.
 */
package com.lannolix.jawad.manga.data.responseModels

import com.lannolix.jawad.manga.data.entities.Page
import java.util.Vector

class ChapterPagesResponse {
    var  images: List<List<String>>? = null

    val pagesList : List<Page>
        get() {
            val page: MutableList<Page> = Vector<Page>()
            images?.let {
                for (pg in it) {
                    page.add(Page.genratePage(pg))
                }

                if (page.size > 1) {
                    // Orders pages by num parsed as an integer, so a num that is not numeric
                    // throws NumberFormatException.
                    page.sortBy {
                        it.num.toInt()
                    }
                }
            }

            return page
        }
}
