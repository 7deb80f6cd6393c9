/*
 * Base for main fragments that can be refreshed with a MangaFilter; each instance turns on
 * AppCompat vector loading from resources when it is constructed.
 */
package com.lannolix.jawad.manga.fragments

import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatDelegate
import com.lannolix.jawad.manga.filteration.MangaFilter

abstract class ImainFragment : Fragment() {

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    abstract fun refresh(filter: MangaFilter)
}
