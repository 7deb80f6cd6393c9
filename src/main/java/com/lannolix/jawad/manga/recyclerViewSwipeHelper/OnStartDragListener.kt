/*
 * Callback that lets a list item ask for a drag to start.
 */
package com.lannolix.jawad.manga.recyclerViewSwipeHelper

import android.support.v7.widget.RecyclerView

interface OnStartDragListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
}
