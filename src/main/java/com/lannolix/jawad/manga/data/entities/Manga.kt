/*
 * Holds a manga record whose equality and hash use only i, so sets and maps merge records sharing
 * i whatever their other fields.
 */
package com.lannolix.jawad.manga.data.entities

import com.lannolix.jawad.manga.helpers.MainHelper
import java.util.Vector

class Manga {

    constructor()

    constructor(a: String, h: String, i: String, im: String?, ld: String, s: Int, t: String){
        this.a = a
        this.h = h
        this.i = i
        this.im = im
        this.ld = ld
        this.s = s
        this.t = t
    }

    var a : String = ""
    var c : List<String> = Vector<String>()
    var h : String = ""
    var i : String = ""
    var im : String? = ""
    var ld : String = ""
    var t : String = ""

    /**
     * RequeryResponseMapper.transformTO fills this with the categories in c, each prefixed with a
     * semicolon.
     */
    var catTotal : String ?= ""

    var s : Int = 0

    override fun equals(other: Any?): Boolean {
        return  other is Manga && other.i == i
    }

    override fun hashCode(): Int {
        return i.hashCode()
    }

    /**
     * If ld is empty or non-numeric, toLong throws and an empty string is returned.
     */
    fun getRealDate(): String {
        try {
            return MainHelper.getDateFromTimeStamp(ld.toLong())
        }
        catch (ex: Exception){
            return ""
        }

    }
}
