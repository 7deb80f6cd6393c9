/*
 * Binds one MangaCategory to a list row through data binding, under the category variable.
 */
package com.lannolix.jawad.manga.viewHolders

import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView

import com.lannolix.jawad.manga.BR
import com.lannolix.jawad.manga.data.entities.MangaCategory

class categoryViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: MangaCategory) {
        with(binding) {
            setVariable(BR.category, category)
            // Applies the binding now, not on the next frame, so a recycled row never shows the
            // previous category.
            executePendingBindings()
        }
    }
}
