/*
 * Dagger member injector that fills the presenter field of a categories filter bottom sheet from a
 * Provider. The static create factory builds the injector, and injectMembers must run on a
 * non-null sheet before the sheet uses its presenter.
 */
package com.lannolix.jawad.manga.bottomSheet;

import com.lannolix.jawad.manga.di.ui.CategoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesFilterBottomSheet_MembersInjector
        implements MembersInjector<CategoriesFilterBottomSheet> {
    private final Provider<CategoryPresenter> presenterProvider;

    public CategoriesFilterBottomSheet_MembersInjector(Provider<CategoryPresenter> presenterProvider) {
        // The assert only fires when JVM assertions are enabled; otherwise a null provider is
        // stored and only fails when injectMembers calls get.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<CategoriesFilterBottomSheet> create(
            Provider<CategoryPresenter> presenterProvider) {
        return new CategoriesFilterBottomSheet_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(CategoriesFilterBottomSheet instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on every call, so injecting the same sheet twice replaces
        // its presenter with whatever the provider returns at that moment.
        instance.presenter = presenterProvider.get();
    }
}
