/*
 * Shows sortable columns in a RecyclerView whose rows are reordered by dragging. Each row's
 * sortbtn handle starts a drag through dragStartListener on touch-down. The ItemTouchHelperAdapter
 * callback onItemMove then reorders columnSortList in place and tells the RecyclerView about the
 * move. onItemDismiss leaves the list unchanged.
 */
package com.lannolix.jawad.manga.adapters

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.view.MotionEventCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.filteration.ColumnSort
import com.lannolix.jawad.manga.recyclerViewSwipeHelper.ItemTouchHelperAdapter
import com.lannolix.jawad.manga.recyclerViewSwipeHelper.OnStartDragListener
import com.lannolix.jawad.manga.viewHolders.mangaSortViewHolder

import java.util.Collections

class MangaSortRecyclerViewAdapter(
        private val context: Context, val columnSortList: List<ColumnSort>
        , val dragStartListener: OnStartDragListener) :
    RecyclerView.Adapter<mangaSortViewHolder>(), ItemTouchHelperAdapter {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mangaSortViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.manga_sort_item_layout, parent, false
        )

        return mangaSortViewHolder(binding)
    }


    override fun onBindViewHolder(holder: mangaSortViewHolder, position: Int) {
        val columnSort = columnSortList[position]
        holder.bind(columnSort)

        // Pressing the sortbtn handle hands this row to dragStartListener to begin a drag.
        holder.itemView.findViewById<View>(R.id.sortbtn)
            .setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        dragStartListener.onStartDrag(holder)
                    }

                    // Returning false leaves the event unconsumed, so the view still handles the
                    // touch itself.
                    return false
                }
            })


    }

    override fun getItemCount(): Int {
        return columnSortList.size
    }


    override fun onItemMove(fromPosition: Int, toPosition: Int) {

        // Moves the item one step at a time, keeping the other rows in order: with [x,a,b,c],
        // moving 1 to 3 swaps (1,2) then (2,3), giving [x,b,c,a].
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                // Collections.swap needs the list passed in to support set, or it throws
                // UnsupportedOperationException.
                Collections.swap(columnSortList, i, i + 1)
            }
        } else {
            // Moving back, for example from 3 to 1, swaps (3,2) then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(columnSortList, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }


    override fun onItemDismiss(position: Int) {

    }

}
