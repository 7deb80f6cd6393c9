/*
 * Holds a category's name, id and selection flag; init copies the constructor arguments over the
 * field defaults.
 */
package com.lannolix.jawad.manga.data.entities

class MangaCategory(name : String,Id : Long,isSelected : Boolean) {

    var CategoryName : String = ""
    var isSelected : Boolean = true
    var CategoryId : Long = 0

    init {
        CategoryName = name
        this.isSelected = isSelected
        CategoryId = Id
    }
    fun setIsSelectedCategory(isSelected : Boolean)
    {
        this.isSelected = isSelected
    }
}
