/*
 * Stores the list of sort columns in default shared preferences as Gson JSON under one key, and
 * supplies a built-in three-column list when nothing has been saved. getColumnSortList reads what
 * setColmnSortList writes.
 */
package com.lannolix.jawad.manga.filteration

import android.content.Context
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lannolix.jawad.manga.enums.SortDirections
import java.util.Vector

class SortHelper {

    companion object {
        val ColumnSortList_Tag = "ColumnSortList"
        fun getDefaultColumnSortList(): List<ColumnSort> {

            val columnSortList = Vector<ColumnSort>()

            // List position and OrderNumber differ here: Manga Title is added last but carries
            // order 0.
            columnSortList.add(ColumnSort("Hits", "MangaHits", 1, SortDirections.Ascendant.value))
            columnSortList.add(ColumnSort("New episode", "MangaLD", 2, SortDirections.Ascendant.value))
            columnSortList.add(ColumnSort("Manga Title", "MangaAlias", 0, SortDirections.Ascendant.value))

            return columnSortList
        }

        fun getColumnSortList(context: Context): List<ColumnSort> {
            val appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)

            val gson = Gson()
            val json = appSharedPrefs.getString(ColumnSortList_Tag, null)

            // With no saved key, a fresh default list is returned on each call.
            return if (json == null)
                getDefaultColumnSortList()
            else
            {
                // The TypeToken keeps the element type, so Gson builds ColumnSort objects rather
                // than generic maps.
                val type = object : TypeToken<List<ColumnSort>>() {

                }.type

                 gson.fromJson<List<ColumnSort>>(json, type)
            }
        }

        fun setColmnSortList(context: Context, columnSortList: List<ColumnSort>) {

            val appSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
            val prefsEditor = appSharedPrefs.edit()
            val gson = Gson()
            val json = gson.toJson(columnSortList)
            prefsEditor.putString(ColumnSortList_Tag, json)

            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            prefsEditor.apply()

        }
    }
}
