/*
 * A sortable column with a display label, a data name, an order number and a direction stored as a
 * SortDirections integer.
 */
package com.lannolix.jawad.manga.filteration

import com.lannolix.jawad.manga.enums.SortDirections
import java.io.Serializable

class ColumnSort(DisplayName: String, DataName: String, OrderNumber: Int, SortDirection: Int) : Serializable {

    var DisplayName: String = ""
    var DataName: String = ""
    var SortDirection: Int = SortDirections.Ascendant.value
    var OrderNumber: Int = 0

    /**
     * The constructor parameters share the property names, so this. is needed to assign the
     * properties.
     */
    init
    {
        this.DisplayName = DisplayName
        this.DataName = DataName
        this.OrderNumber = OrderNumber
        this.SortDirection = SortDirection
    }

    /**
     * True only for Ascendant; any other stored value reads as false.
     */
    fun getBoolDirection(): Boolean {
        return SortDirection == SortDirections.Ascendant.value
    }

    fun setDirection(isChecked: Boolean) {
        if (isChecked)
            SortDirection = SortDirections.Ascendant.value
        else
            SortDirection = SortDirections.Descendant.value
    }

}
