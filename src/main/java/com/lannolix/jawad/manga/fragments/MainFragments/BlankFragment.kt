/*
 * A placeholder main fragment that overrides only refresh, ignoring its filter; newInstance
 * attaches an empty arguments Bundle and never uses its context.
 */
package com.lannolix.jawad.manga.fragments.MainFragments

import android.content.Context
import android.os.Bundle

import com.lannolix.jawad.manga.filteration.MangaFilter
import com.lannolix.jawad.manga.fragments.ImainFragment

class BlankFragment():ImainFragment()
{
    companion object {
        fun newInstance(context: Context): BlankFragment = BlankFragment().let {
            it.arguments = Bundle()
            it
        }
    }

    override fun refresh(filter: MangaFilter)
    {
    }
}
