/*
 * Wires a MangaSortDialog to its inflated layout: the constructor stores the sort RecyclerView in
 * the dialog and routes save-button clicks to onSaveOrder. Unbind later releases both the list
 * reference and the button listener.
 */
package com.lannolix.jawad.manga.dialogs;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.manga.R;

public final class MangaSortDialog_ViewBinding implements Unbinder {
  private MangaSortDialog target;

  private View view2131296585;

  @UiThread
  public MangaSortDialog_ViewBinding(final MangaSortDialog target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent from source, so a layout without these views
    // fails here rather than on first use.
    target.sortrecyclerview = Utils.findRequiredViewAsType(source, R.id.sortrecyclerview, "field 'sortrecyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.savebtn, "method 'onSaveOrder'");
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveOrder(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MangaSortDialog target = this.target;
    // Because target is set to null just below, any second call to unbind reaches this throw
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortrecyclerview = null;

    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
