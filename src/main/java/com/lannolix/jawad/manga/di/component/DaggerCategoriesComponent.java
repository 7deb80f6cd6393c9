/*
 * Supplies CategoriesFilterBottomSheet with its CategoryPresenter. A caller first gives the
 * Builder a CategoriesModule, and then build creates the component. initialize turns that module
 * into a presenter provider and wraps the provider in a members injector. Each inject call hands
 * its target to that injector.
 */
package com.lannolix.jawad.manga.di.component;

import com.lannolix.jawad.manga.bottomSheet.CategoriesFilterBottomSheet;
import com.lannolix.jawad.manga.bottomSheet.CategoriesFilterBottomSheet_MembersInjector;
import com.lannolix.jawad.manga.di.module.CategoriesModule;
import com.lannolix.jawad.manga.di.module.CategoriesModule_GetCategoryPresenterFactory;
import com.lannolix.jawad.manga.di.ui.CategoryPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCategoriesComponent implements CategoriesComponent {
    private MembersInjector<CategoriesFilterBottomSheet> categoriesFilterBottomSheetMembersInjector;
    private Provider<CategoryPresenter> getCategoryPresenterProvider;

    private DaggerCategoriesComponent(Builder builder) {
        // Only checked when assertions are enabled; build always passes itself, so the builder is
        // never null here.
        assert builder != null;
        initialize( builder );
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The provider has to exist before the injector is created, because the injector is built
        // around it.
        this.getCategoryPresenterProvider = CategoriesModule_GetCategoryPresenterFactory.create( builder.categoriesModule );
        this.categoriesFilterBottomSheetMembersInjector =
                CategoriesFilterBottomSheet_MembersInjector.create( getCategoryPresenterProvider );
    }

    @Override
    public void inject(CategoriesFilterBottomSheet categoriesFilterBottomSheet) {
        // Each call fills the target's injected members from the same provider created in
        // initialize.
        categoriesFilterBottomSheetMembersInjector.injectMembers( categoriesFilterBottomSheet );
    }

    public static final class Builder {
        private CategoriesModule categoriesModule;

        private Builder() {
        }

        public CategoriesComponent build() {
            // Fails fast when the module was never set, so a component is never built without a
            // presenter source.
            if (categoriesModule == null) {
                throw new IllegalStateException( CategoriesModule.class.getCanonicalName() + " must be set" );
            }
            return new DaggerCategoriesComponent( this );
        }

        public Builder categoriesModule(CategoriesModule categoriesModule) {
            // Rejects null when the module is set, not later at build time.
            this.categoriesModule = Preconditions.checkNotNull( categoriesModule );
            return this;
        }
    }
}
