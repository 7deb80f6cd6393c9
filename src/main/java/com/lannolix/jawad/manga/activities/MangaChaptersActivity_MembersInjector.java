package com.lannolix.jawad.manga.activities;

import com.lannolix.jawad.manga.di.ui.MangaChaptersPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's presenter field. Run it before the presenter is attached to the
 * activity.
 */
public final class MangaChaptersActivity_MembersInjector
    implements MembersInjector<MangaChaptersActivity> {
  private final Provider<MangaChaptersPresenter> presenterProvider;

  public MangaChaptersActivity_MembersInjector(Provider<MangaChaptersPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MangaChaptersActivity> create(
      Provider<MangaChaptersPresenter> presenterProvider) {
    return new MangaChaptersActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MangaChaptersActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
