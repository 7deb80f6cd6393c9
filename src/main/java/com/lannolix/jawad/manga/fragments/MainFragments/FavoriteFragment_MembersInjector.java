/*
 * Sets the presenter field of a FavoriteFragment from the Provider passed to create or to the
 * constructor.
 */
package com.lannolix.jawad.manga.fragments.MainFragments;

import com.lannolix.jawad.manga.di.ui.FavoritePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the fragment's presenter field. Run it after the fragment is created and before the
 * presenter is used.
 */
public final class FavoriteFragment_MembersInjector
    implements MembersInjector<FavoriteFragment> {
  private final Provider<FavoritePresenter> presenterProvider;

  public FavoriteFragment_MembersInjector(Provider<FavoritePresenter> presenterProvider) {
    // Enforced only with Java assertions enabled; a null provider otherwise fails in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FavoriteFragment> create(
      Provider<FavoritePresenter> presenterProvider) {
    return new FavoriteFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FavoriteFragment instance) {
    // A null fragment is rejected up front with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether fragments share a presenter depends on that
    // provider.
    instance.presenter = presenterProvider.get();
  }
}
