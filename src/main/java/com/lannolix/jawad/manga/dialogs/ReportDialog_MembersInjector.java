/*
 * Fills a ReportDialog's presenter field from a ReportPresenter provider; create is a static
 * shortcut for the constructor, and injectMembers must be given a non-null dialog.
 */
package com.lannolix.jawad.manga.dialogs;

import com.lannolix.jawad.manga.di.ui.ReportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportDialog_MembersInjector
    implements MembersInjector<ReportDialog> {
  private final Provider<ReportPresenter> presenterProvider;

  public ReportDialog_MembersInjector(Provider<ReportPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportDialog> create(
      Provider<ReportPresenter> presenterProvider) {
    return new ReportDialog_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether dialogs share a presenter depends
    // on how the provider scopes it.
    instance.presenter = presenterProvider.get();
  }
}
