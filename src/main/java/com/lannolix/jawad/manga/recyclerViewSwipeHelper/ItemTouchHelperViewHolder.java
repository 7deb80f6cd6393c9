package com.lannolix.jawad.manga.recyclerViewSwipeHelper;

import android.content.Context;

/**
 * Lets a view holder react when it is selected and when it is cleared.
 */
public interface ItemTouchHelperViewHolder {

    void onItemSelected(Context context);

    void onItemClear(Context context);

}
