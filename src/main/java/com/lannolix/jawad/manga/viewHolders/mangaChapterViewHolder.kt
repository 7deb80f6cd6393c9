/*
 * Binds a Chapter to a list row and makes a tap on the row open that chapter's pages screen.
 */
package com.lannolix.jawad.manga.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

import com.lannolix.jawad.manga.BR
import com.lannolix.jawad.manga.data.entities.Chapter
import com.lannolix.jawad.manga.helpers.IntentUtils

class mangaChapterViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(chapter: Chapter) {
        with(binding) {
            setVariable(BR.chapter, chapter)
            executePendingBindings()
            // The listener is set again on each bind, so a recycled row opens the chapter it
            // currently shows.
            root.setOnClickListener {
                IntentUtils.startChapterPagesActivity(root.context, chapter)
            }
        }
    }
}
