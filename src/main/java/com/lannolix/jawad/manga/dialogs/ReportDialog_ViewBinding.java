/*
 * Connects a ReportDialog to its layout: the constructor stores the state layout and the comment
 * field in the dialog and sends report-button clicks to onReportBtnClick. Unbind clears those
 * references and the listener, and may run only once per binding.
 */
package com.lannolix.jawad.manga.dialogs;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview;
import com.lannolix.jawad.manga.R;

public final class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View view2131297936;

  @UiThread
  public ReportDialog_ViewBinding(final ReportDialog target, View source) {
    this.target = target;

    View view;
    target.statelayout = Utils.findRequiredViewAsType(source, R.id.statelayout, "field 'statelayout'", Stateslayoutview.class);
    target.reportComment = Utils.findRequiredViewAsType(source, R.id.reportComment, "field 'reportComment'", EditText.class);
    // Only this binding keeps the button view, because unbind needs it to detach the listener; the
    // dialog gets no field for it.
    view = Utils.findRequiredView(source, R.id.reportbtn, "method 'onReportBtnClick'");
    view2131297936 = view;
    // The debouncing listener collapses rapid repeated taps, so a quick double tap does not send
    // two reports.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReportBtnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statelayout = null;
    target.reportComment = null;

    view2131297936.setOnClickListener(null);
    view2131297936 = null;
  }
}
