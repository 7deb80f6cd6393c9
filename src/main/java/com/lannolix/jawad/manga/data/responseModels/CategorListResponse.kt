/*
 * Holds a list of categories that starts as an empty Vector until a value is set.
 */
package com.lannolix.jawad.manga.data.responseModels

import com.lannolix.jawad.manga.data.entities.MangaCategory
import java.util.Vector

class CategorListResponse {
    var categories : List<MangaCategory> = Vector<MangaCategory>()
}
