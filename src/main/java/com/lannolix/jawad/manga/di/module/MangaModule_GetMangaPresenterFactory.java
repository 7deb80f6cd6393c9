/*
 * Supplies MangaPresenter instances to the injection graph by calling getMangaPresenter on the
 * stored module.
 */
package com.lannolix.jawad.manga.di.module;

import com.lannolix.jawad.manga.di.ui.MangaPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the MangaPresenter from MangaModule.getMangaPresenter(), a new one on each get().
 */
public final class MangaModule_GetMangaPresenterFactory implements Factory<MangaPresenter> {
  private final MangaModule module;

  public MangaModule_GetMangaPresenterFactory(MangaModule module) {
    // The assert takes effect only with Java assertions enabled; otherwise a null module fails in
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MangaPresenter get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getMangaPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MangaPresenter> create(MangaModule module) {
    return new MangaModule_GetMangaPresenterFactory(module);
  }
}
