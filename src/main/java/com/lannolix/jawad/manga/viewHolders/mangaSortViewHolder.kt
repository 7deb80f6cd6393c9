/*
 * List row for a ColumnSort entry that also reacts to item-touch callbacks. While the row is
 * selected for dragging it turns the accent color, and it goes back to white when cleared. Bind
 * sets the columnsort variable and applies the binding at once.
 */
package com.lannolix.jawad.manga.viewHolders

import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView

import com.lannolix.jawad.manga.BR
import com.lannolix.jawad.manga.R
import com.lannolix.jawad.manga.filteration.ColumnSort
import com.lannolix.jawad.manga.recyclerViewSwipeHelper.ItemTouchHelperViewHolder

class mangaSortViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root), ItemTouchHelperViewHolder {
    /**
     * context!! throws if the touch helper passes a null context.
     */
    override fun onItemSelected(context: Context?) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context!!, R.color.colorAccent));
    }

    /**
     * Restores the row's plain background once the drag or selection ends.
     */
    override fun onItemClear(context: Context?) {
        binding.root.setBackgroundColor(ContextCompat.getColor(context!!, R.color.white));
    }

    fun bind(columnSort: ColumnSort) {
        with(binding) {
            setVariable(BR.columnsort, columnSort)
            executePendingBindings()
        }
    }
}
