/*
 * Sets a MangaFragment's presenter field from a MangaPresenter provider; create only wraps the
 * constructor, and injectMembers rejects a null fragment with a NullPointerException.
 */
package com.lannolix.jawad.manga.fragments.MainFragments;

import com.lannolix.jawad.manga.di.ui.MangaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MangaFragment_MembersInjector
    implements MembersInjector<MangaFragment> {
  private final Provider<MangaPresenter> presenterProvider;

  public MangaFragment_MembersInjector(Provider<MangaPresenter> presenterProvider) {
    // The assert checks only when the JVM runs with assertions enabled; otherwise a null provider
    // is stored and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MangaFragment> create(
      Provider<MangaPresenter> presenterProvider) {
    return new MangaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MangaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
