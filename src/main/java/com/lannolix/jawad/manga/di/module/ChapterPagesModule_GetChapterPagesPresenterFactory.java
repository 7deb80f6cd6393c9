/*
 * Supplies ChapterPagesPresenter instances to the injection graph by asking the module given at
 * creation on every get().
 */
package com.lannolix.jawad.manga.di.module;

import com.lannolix.jawad.manga.di.ui.ChapterPagesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the ChapterPagesPresenter from ChapterPagesModule.getChapterPagesPresenter(), a new one
 * on each get().
 */
public final class ChapterPagesModule_GetChapterPagesPresenterFactory implements Factory<ChapterPagesPresenter> {
  private final ChapterPagesModule module;

  public ChapterPagesModule_GetChapterPagesPresenterFactory(ChapterPagesModule module) {
    // Checked only when Java assertions are on; a null module otherwise surfaces as an exception
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public ChapterPagesPresenter get() {
    // The module may not return null: that case throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getChapterPagesPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChapterPagesPresenter> create(ChapterPagesModule module) {
    return new ChapterPagesModule_GetChapterPagesPresenterFactory(module);
  }
}
