/*
 * Holds one page's number, link and size as strings, filled by hand or from a positional list.
 */
package com.lannolix.jawad.manga.data.entities

class Page {
    var num : String = ""
    var link : String = ""
    var width : String = ""
    var hight : String = ""

    companion object {

        /**
         * Needs at least four elements, else IndexOutOfBoundsException.
         */
        fun genratePage(stringList: List<String>) : Page {
            var page = Page()
            page.num = stringList[0]
            page.link = stringList[1]
            page.width = stringList[2]
            page.hight = stringList[3]
            return page
        }
    }
}
