/*
 * Supplies CategoryPresenter instances to the injection graph by calling getCategoryPresenter on
 * the module given at creation.
 */
package com.lannolix.jawad.manga.di.module;

import com.lannolix.jawad.manga.di.ui.CategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the CategoryPresenter from CategoriesModule.getCategoryPresenter(), a new one on each
 * get().
 */
public final class CategoriesModule_GetCategoryPresenterFactory implements Factory<CategoryPresenter> {
  private final CategoriesModule module;

  public CategoriesModule_GetCategoryPresenterFactory(CategoriesModule module) {
    // The assert runs only when Java assertions are enabled; otherwise a null module fails later,
    // in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoryPresenter get() {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.getCategoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategoryPresenter> create(CategoriesModule module) {
    return new CategoriesModule_GetCategoryPresenterFactory(module);
  }
}
