/*
 * Supplies MangaChaptersPresenter instances to the injection graph by delegating each get() to the
 * module given at creation.
 */
package com.lannolix.jawad.manga.di.module;

import com.lannolix.jawad.manga.di.ui.MangaChaptersPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the MangaChaptersPresenter from MangaChaptersModule.getMangaChaptersPresenter(), a new
 * one on each get().
 */
public final class MangaChaptersModule_GetMangaChaptersPresenterFactory implements Factory<MangaChaptersPresenter> {
  private final MangaChaptersModule module;

  public MangaChaptersModule_GetMangaChaptersPresenterFactory(MangaChaptersModule module) {
    // Only enforced when Java assertions are enabled; a null module otherwise fails in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public MangaChaptersPresenter get() {
    // If the module returns null, this throws NullPointerException with the message instead of
    // handing null on.
    return Preconditions.checkNotNull(
        module.getMangaChaptersPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MangaChaptersPresenter> create(MangaChaptersModule module) {
    return new MangaChaptersModule_GetMangaChaptersPresenterFactory(module);
  }
}
