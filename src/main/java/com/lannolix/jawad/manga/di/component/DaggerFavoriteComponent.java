/*
 * Supplies FavoriteFragment with its FavoritePresenter. The caller must set a FavoriteModule on
 * the Builder before calling build. initialize turns the module into a presenter provider and then
 * into a members injector that uses it. inject hands each fragment to that injector.
 */
package com.lannolix.jawad.manga.di.component;

import com.lannolix.jawad.manga.di.module.FavoriteModule;
import com.lannolix.jawad.manga.di.module.FavoriteModule_GetFavoritePresenterFactory;
import com.lannolix.jawad.manga.di.ui.FavoritePresenter;
import com.lannolix.jawad.manga.fragments.MainFragments.FavoriteFragment;
import com.lannolix.jawad.manga.fragments.MainFragments.FavoriteFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFavoriteComponent implements FavoriteComponent {
    private MembersInjector<FavoriteFragment> favoriteFragmentMembersInjector;
    private Provider<FavoritePresenter> getFavoritePresenterProvider;

    private DaggerFavoriteComponent(Builder builder) {
        // Effective only with assertions enabled; build always supplies the builder.
        assert builder != null;
        initialize( builder );
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The provider is created first because the fragment injector below is built from it.
        this.getFavoritePresenterProvider = FavoriteModule_GetFavoritePresenterFactory.create( builder.favoriteModule );
        this.favoriteFragmentMembersInjector =
                FavoriteFragment_MembersInjector.create( getFavoritePresenterProvider );
    }

    @Override
    public void inject(FavoriteFragment favoriteFragment) {
        // Fills the fragment's injected members through the provider made in initialize.
        favoriteFragmentMembersInjector.injectMembers( favoriteFragment );
    }

    public static final class Builder {
        private FavoriteModule favoriteModule;

        private Builder() {
        }

        public FavoriteComponent build() {
            // Refuses to build without a module, with a message naming the module's class.
            if (favoriteModule == null) {
                throw new IllegalStateException( FavoriteModule.class.getCanonicalName() + " must be set" );
            }
            return new DaggerFavoriteComponent( this );
        }

        public Builder favoriteModule(FavoriteModule favoriteModule) {
            // A null argument is rejected immediately instead of surfacing at build.
            this.favoriteModule = Preconditions.checkNotNull( favoriteModule );
            return this;
        }
    }
}
