package com.lannolix.jawad.manga.recyclerViewSwipeHelper;

/**
 * Lets an adapter react to items being moved between positions or dismissed.
 */
public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);

}
