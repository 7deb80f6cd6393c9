package com.lannolix.jawad.manga.enums

/**
 * value is the code the server sorts by: 1 ascending, 2 descending.
 */
enum class SortDirections(val value: Int) {
    Ascendant(1),
    Descendant(2)
}
