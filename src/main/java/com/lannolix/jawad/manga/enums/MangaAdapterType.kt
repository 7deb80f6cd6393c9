/*
 * Two adapter kinds, with no values or members beyond their names.
 */
package com.lannolix.jawad.manga.enums

enum class MangaAdapterType {
    MangaType, FavoriteType
}
