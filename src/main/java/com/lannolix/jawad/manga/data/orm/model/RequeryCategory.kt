/*
 * Declares a persistable, parcelable requery category keyed by a Long id, with a name and a
 * selection flag.
 */
package com.lannolix.jawad.manga.data.orm.model

import android.os.Parcelable
import io.requery.Entity
import io.requery.Key
import io.requery.Persistable

@Entity
interface RequeryCategory : Persistable, Parcelable {
    @get:Key
    var id: Long
    var name: String
    var isSelected: Boolean
}
