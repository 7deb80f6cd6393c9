/*
 * Looks up the fragment's RecyclerView and state layout in the given view and writes them into its
 * fields; unbind nulls them again.
 */
package com.lannolix.jawad.manga.fragments.MainFragments;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview;
import com.lannolix.jawad.manga.R;

/**
 * Binds the fragment's list and state layout from the inflated view. unbind() may be called once.
 */
public final class FavoriteFragment_ViewBinding implements Unbinder {
  private FavoriteFragment target;

  @UiThread
  public FavoriteFragment_ViewBinding(FavoriteFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, with a message that names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statelayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'statelayout'", Stateslayoutview.class);
  }

  @Override
  public void unbind() {
    FavoriteFragment target = this.target;
    // target doubles as the bound flag: null here means unbind already ran, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer holds the views after unbinding.
    target.recyclerView = null;
    target.statelayout = null;
  }
}
