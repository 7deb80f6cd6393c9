/*
 * Callback with two hooks, one to refresh content and one to request a permission.
 */
package com.lannolix.jawad.mainlibrary.Listeners;

public interface OnRefreshLayoutListener {
    void onRefresh();

    void onRequestPermission();
}
