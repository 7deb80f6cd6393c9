/*
 * Supplies MangaChaptersActivity with its MangaChaptersPresenter. The Builder needs a
 * MangaChaptersModule, and build throws without one. The private constructor runs initialize,
 * which makes a presenter provider from the module and a members injector that draws on it. inject
 * forwards each activity to that injector.
 */
package com.lannolix.jawad.manga.di.component;

import com.lannolix.jawad.manga.activities.MangaChaptersActivity;
import com.lannolix.jawad.manga.activities.MangaChaptersActivity_MembersInjector;
import com.lannolix.jawad.manga.di.module.MangaChaptersModule;
import com.lannolix.jawad.manga.di.module.MangaChaptersModule_GetMangaChaptersPresenterFactory;
import com.lannolix.jawad.manga.di.ui.MangaChaptersPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMangaChaptersComponent implements MangaChaptersComponent {
    private Provider<MangaChaptersPresenter> getMangaChaptersPresenterProvider;
    private MembersInjector<MangaChaptersActivity> mangaChaptersActivityMembersInjector;

    private DaggerMangaChaptersComponent(Builder builder) {
        // This check runs only when assertions are enabled; build is the only caller and always
        // passes a builder.
        assert builder != null;
        initialize( builder );
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // Built before the injector, since the injector is created around this provider.
        this.getMangaChaptersPresenterProvider = MangaChaptersModule_GetMangaChaptersPresenterFactory.create( builder.mangaChaptersModule );
        this.mangaChaptersActivityMembersInjector =
                MangaChaptersActivity_MembersInjector.create( getMangaChaptersPresenterProvider );
    }

    @Override
    public void inject(MangaChaptersActivity mangaChaptersActivity) {
        // The target's injected fields are filled from the provider created in initialize.
        mangaChaptersActivityMembersInjector.injectMembers( mangaChaptersActivity );
    }

    public static final class Builder {
        private MangaChaptersModule mangaChaptersModule;

        private Builder() {
        }

        public MangaChaptersComponent build() {
            // Missing the module is an error at build time, reported with the module's canonical
            // class name.
            if (mangaChaptersModule == null) {
                throw new IllegalStateException( MangaChaptersModule.class.getCanonicalName() + " must be set" );
            }
            return new DaggerMangaChaptersComponent( this );
        }

        public Builder mangaChaptersModule(MangaChaptersModule mangaChaptersModule) {
            // Null is refused at the moment it is set, through Preconditions.checkNotNull.
            this.mangaChaptersModule = Preconditions.checkNotNull( mangaChaptersModule );
            return this;
        }
    }
}
