/*
 * Binds one Page to a list row through data binding, under the page variable, applying it at once.
 */
package com.lannolix.jawad.manga.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

import com.lannolix.jawad.manga.BR
import com.lannolix.jawad.manga.data.entities.Page

class chapterPageViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(page: Page) {
        with(binding) {
            setVariable(BR.page, page)
            executePendingBindings()
        }
    }
}
