/*
 * Two list display modes, each paired with a fixed integer value.
 */
package com.lannolix.jawad.manga.enums

enum class ListingType(val value: Int)
{
    List(1),
    Grid(2)
}
