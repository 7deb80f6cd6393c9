package com.lannolix.jawad.manga.activities;

import com.lannolix.jawad.manga.di.ui.ChapterPagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field. initDI runs it before attachView, the first use of the
 * presenter.
 */
public final class ChapterPagesActivity_MembersInjector
    implements MembersInjector<ChapterPagesActivity> {
  private final Provider<ChapterPagesPresenter> presenterProvider;

  public ChapterPagesActivity_MembersInjector(Provider<ChapterPagesPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterPagesActivity> create(
      Provider<ChapterPagesPresenter> presenterProvider) {
    return new ChapterPagesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterPagesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
