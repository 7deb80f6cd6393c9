package com.lannolix.jawad.manga.activities;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview;
import com.lannolix.jawad.manga.R;

/**
 * Binds the state layout, toolbar and chapter list of the activity's content view. unbind() may be
 * called once.
 */
public final class MangaChaptersActivity_ViewBinding implements Unbinder {
  private MangaChaptersActivity target;

  @UiThread
  public MangaChaptersActivity_ViewBinding(MangaChaptersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MangaChaptersActivity_ViewBinding(MangaChaptersActivity target, View source) {
    this.target = target;

    target.statelayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'statelayout'", Stateslayoutview.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MangaChaptersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statelayout = null;
    target.toolbar = null;
    target.recyclerView = null;
  }
}
