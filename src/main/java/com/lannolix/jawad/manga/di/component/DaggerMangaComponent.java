/*
 * Supplies MangaFragment with its MangaPresenter. The caller gives the Builder a MangaModule and
 * then calls build. initialize makes a presenter provider from the module and wraps it in a
 * fragment members injector. inject passes each fragment to that injector.
 */
package com.lannolix.jawad.manga.di.component;

import com.lannolix.jawad.manga.di.module.MangaModule;
import com.lannolix.jawad.manga.di.module.MangaModule_GetMangaPresenterFactory;
import com.lannolix.jawad.manga.di.ui.MangaPresenter;
import com.lannolix.jawad.manga.fragments.MainFragments.MangaFragment;
import com.lannolix.jawad.manga.fragments.MainFragments.MangaFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMangaComponent implements MangaComponent {
    private Provider<MangaPresenter> getMangaPresenterProvider;
    private MembersInjector<MangaFragment> mangaFragmentMembersInjector;

    private DaggerMangaComponent(Builder builder) {
        // Only active when assertions are enabled; build always passes a builder.
        assert builder != null;
        initialize( builder );
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // The provider must come first, because the injector on the next line takes it as input.
        this.getMangaPresenterProvider = MangaModule_GetMangaPresenterFactory.create( builder.mangaModule );
        this.mangaFragmentMembersInjector =
                MangaFragment_MembersInjector.create( getMangaPresenterProvider );
    }

    @Override
    public void inject(MangaFragment mangaFragment) {
        // Fills the fragment's injected members from the provider built in initialize.
        mangaFragmentMembersInjector.injectMembers( mangaFragment );
    }

    public static final class Builder {
        private MangaModule mangaModule;

        private Builder() {
        }

        public MangaComponent build() {
            // Stops with an IllegalStateException if mangaModule was never called.
            if (mangaModule == null) {
                throw new IllegalStateException( MangaModule.class.getCanonicalName() + " must be set" );
            }
            return new DaggerMangaComponent( this );
        }

        public Builder mangaModule(MangaModule mangaModule) {
            // A null module fails here rather than later in build.
            this.mangaModule = Preconditions.checkNotNull( mangaModule );
            return this;
        }
    }
}
