/*
 * Supplies ReportPresenter instances to the injection graph by calling getReportPresenter on the
 * module given at creation.
 */
package com.lannolix.jawad.manga.di.module;

import com.lannolix.jawad.manga.di.ui.ReportPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ReportPresenter from ReportModule.getReportPresenter(), a new one on each get().
 */
public final class ReportModule_GetReportPresenterFactory implements Factory<ReportPresenter> {
  private final ReportModule module;

  public ReportModule_GetReportPresenterFactory(ReportModule module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportPresenter get() {
    // A null return from the module throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.getReportPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportPresenter> create(ReportModule module) {
    return new ReportModule_GetReportPresenterFactory(module);
  }
}
