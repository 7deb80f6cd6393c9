/*
 * Shows a chapter's pages as data-bound rows in a RecyclerView and reports taps through the App
 * event bus. Each bind attaches a click listener that sends a PageSelect_Tag message carrying the
 * tapped position, so whatever listens on the bus can respond to the page choice.
 */
package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.lannolix.jawad.manga.App
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.data.entities.Page
import com.lannolix.jawad.manga.events.Events
import com.lannolix.jawad.manga.viewHolders.chapterPageViewHolder

class ChapterPageRecyclerViewAdapter(private val context: Context, private val pageList: List<Page>) : RecyclerView.Adapter<chapterPageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): chapterPageViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.chapterpage_item_layout, parent, false)
        return chapterPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: chapterPageViewHolder, position: Int) {
        val page = pageList[position]
        holder.itemView.setOnClickListener {
            // The cast assumes the application context is an App, and the position sent is the one
            // captured at bind time.
            holder.itemView.context.applicationContext.let { (it as App).bus().send(Events.Message(Events.PageSelect_Tag, position)) }
        }
        holder.bind(page)
    }

    override fun getItemCount(): Int {
        return pageList.size
    }


}
