/*
 * Supplies FavoritePresenter instances to the injection graph by calling getFavoritePresenter on
 * the module passed in.
 */
package com.lannolix.jawad.manga.di.module;

import com.lannolix.jawad.manga.di.ui.FavoritePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the FavoritePresenter from FavoriteModule.getFavoritePresenter(), a new one on each
 * get().
 */
public final class FavoriteModule_GetFavoritePresenterFactory implements Factory<FavoritePresenter> {
  private final FavoriteModule module;

  public FavoriteModule_GetFavoritePresenterFactory(FavoriteModule module) {
    // Active only with Java assertions enabled; without them a null module fails at get().
    assert module != null;
    this.module = module;
  }

  @Override
  public FavoritePresenter get() {
    // A null presenter from the module becomes a NullPointerException with this message rather
    // than a returned null.
    return Preconditions.checkNotNull(
        module.getFavoritePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritePresenter> create(FavoriteModule module) {
    return new FavoriteModule_GetFavoritePresenterFactory(module);
  }
}
