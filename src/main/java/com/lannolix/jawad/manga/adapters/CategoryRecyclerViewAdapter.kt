/*
 * Feeds a list of MangaCategory items to a RecyclerView: each row inflates category_item_layout
 * through data binding, is wrapped in categoryViewHolder, and receives the item at its position
 * through bind.
 */
package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.data.entities.MangaCategory
import com.lannolix.jawad.manga.viewHolders.categoryViewHolder

class CategoryRecyclerViewAdapter(var context: Context, var categoryList: List<MangaCategory>) : RecyclerView.Adapter<categoryViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): categoryViewHolder {
        // The RecyclerView adds the row view itself, so the inflated view must not be attached to
        // parent here.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.category_item_layout, parent, false)
        return categoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: categoryViewHolder, position: Int) {
        val cat=categoryList.get(position)
        holder.bind(cat)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }


}
