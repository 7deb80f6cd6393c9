/*
 * Supplies a view pager with three fixed pages, built once in the constructor in the order manga,
 * blank, favorites, so index 0 is the manga page and index 2 the favorites page. Pages are handed
 * out by casting each stored entry to a support-library Fragment.
 */
package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter

import com.lannolix.jawad.manga.fragments.ImainFragment
import com.lannolix.jawad.manga.fragments.MainFragments.BlankFragment
import com.lannolix.jawad.manga.fragments.MainFragments.FavoriteFragment
import com.lannolix.jawad.manga.fragments.MainFragments.MangaFragment

import java.util.Vector

class MainFragmentsViewPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    val mainFragments: Vector<ImainFragment> = Vector()

    init {

        mainFragments.add(MangaFragment.newInstance(this.context))
        mainFragments.add(BlankFragment.newInstance(this.context))
        mainFragments.add(FavoriteFragment.newInstance(this.context))
    }

    override fun getItem(position: Int): Fragment {
        // Throws if an entry is not a Fragment; a position outside 0 to 2 throws from the Vector.
        return mainFragments[position] as Fragment
    }

    override fun getCount(): Int {
        return mainFragments.size
    }

}
