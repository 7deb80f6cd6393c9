/*
 * Shows a fixed list of chapters in a RecyclerView: each row is inflated from the chapter item
 * layout through data binding, wrapped in a mangaChapterViewHolder, then given the chapter at its
 * position.
 */
package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.data.entities.Chapter
import com.lannolix.jawad.manga.viewHolders.mangaChapterViewHolder

class MangaChapterRecyclerViewAdapter(private val context: Context, private val chapterList: List<Chapter>) :
    RecyclerView.Adapter<mangaChapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mangaChapterViewHolder {

        // False defers attaching to parent because RecyclerView adds the row view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.mangachapter_item_layout, parent, false
        )

        return mangaChapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: mangaChapterViewHolder, position: Int) {
        val chapter = chapterList[position]
        holder.bind(chapter)
    }

    override fun getItemCount(): Int {
        return chapterList.size
    }

}
