/*
 * Butter Knife binding that, on construction, looks up the sheet's list and state layout views and
 * attaches listeners on the selection checkbox and the close and filter buttons, each forwarding
 * to a method on the sheet. Unbind reverses this exactly once: it clears the sheet's view fields
 * and detaches every listener. The three listener views are kept in fields only so that unbind can
 * reach them.
 */
package com.lannolix.jawad.manga.bottomSheet;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview;
import com.lannolix.jawad.manga.R;

public final class CategoriesFilterBottomSheet_ViewBinding implements Unbinder {
  private CategoriesFilterBottomSheet target;

  private View toggleSelectionView;

  private View closeBtnView;

  private View filterBtnView;

  @UiThread
  public CategoriesFilterBottomSheet_ViewBinding(final CategoriesFilterBottomSheet target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // so a layout mismatch fails at bind time rather than later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.statelayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'statelayout'", Stateslayoutview.class);
    View view;
    // The checkbox listener passes both the button and its new checked state to onSelectionChange
    // on every change, including changes made with setChecked from code.
    view = Utils.findRequiredView(source, R.id.select_cb, "method 'onSelectionChange'");
    toggleSelectionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSelectionChange(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'OnCloseBtnClick'");
    closeBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables, so a fast double tap
    // reaches OnCloseBtnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnCloseBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filter, "method 'OnFilterBtnClick'");
    filterBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnFilterBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CategoriesFilterBottomSheet target = this.target;
    // Nulling target before the cleanup makes a second unbind fail with this exception instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.statelayout = null;

    ((CompoundButton) toggleSelectionView).setOnCheckedChangeListener(null);
    toggleSelectionView = null;
    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the sheet reachable.
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
    filterBtnView.setOnClickListener(null);
    filterBtnView = null;
  }
}
