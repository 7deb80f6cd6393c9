package com.lannolix.jawad.manga.activities;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview;
import com.lannolix.jawad.manga.R;

/**
 * Binds the state layout, thumbnail strip, page pager and toolbar of the activity's content view.
 * unbind() may be called once.
 */
public final class ChapterPagesActivity_ViewBinding implements Unbinder {
  private ChapterPagesActivity target;

  @UiThread
  public ChapterPagesActivity_ViewBinding(ChapterPagesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChapterPagesActivity_ViewBinding(ChapterPagesActivity target, View source) {
    this.target = target;

    target.statelayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'statelayout'", Stateslayoutview.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChapterPagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statelayout = null;
    target.recyclerView = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
