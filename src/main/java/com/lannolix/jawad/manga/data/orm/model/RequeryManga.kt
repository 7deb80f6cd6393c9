/*
 * Declares a persistable, parcelable requery entity keyed by String i, with the same columns as
 * the favorite entity plus a nullable catTotal.
 */
package com.lannolix.jawad.manga.data.orm.model

import android.os.Parcelable
import io.requery.Entity
import io.requery.Key
import io.requery.Persistable

@Entity
interface RequeryManga : Persistable, Parcelable {
    @get:Key
    val i: String
    val t: String
    val im: String
    val h: String
    val a: String
    val s: Int
    val ld: String
    val catTotal: String?
}
