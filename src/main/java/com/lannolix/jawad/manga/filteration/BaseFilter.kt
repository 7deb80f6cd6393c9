/*
 * Holds the paging and sort settings that filters share: the constructor loads the saved sort
 * columns and reads the page size from default preferences, falling back to 10.
 */
package com.lannolix.jawad.manga.filteration

import android.content.Context
import android.preference.PreferenceManager
import java.util.Vector

abstract class BaseFilter(context: Context) {

    var query = ""
    var length = 10
    var start: Int = 0
    var columns: List<ColumnSort> = Vector<ColumnSort>()

    init {
        columns = SortHelper.getColumnSortList(context)
        with(context) {
            val prf = PreferenceManager.getDefaultSharedPreferences(this)
            length = Integer.parseInt(prf.getString("page_size", "10")!!)
        }
    }
}
