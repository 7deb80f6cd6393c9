package com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod;

/**
 * Receives the index of the pod that was tapped.
 */
public interface OnPodClickListener {
    void onPodClick(int position);
}
