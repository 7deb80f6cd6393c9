/*
 * Callback that receives the picked page's label and its index.
 */
package com.lannolix.jawad.mainlibrary.Widgets.Paggings;

public interface OnPageSelectListener {
    public void onSelect(String name, int position);
}
