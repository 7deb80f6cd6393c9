/*
 * Supplies ChapterPagesActivity with its ChapterPagesPresenter. The Builder must be given a
 * ChapterPagesModule before build is called. During construction, initialize makes a presenter
 * provider from that module and then a members injector that reads from the provider. inject
 * passes each activity to that injector.
 */
package com.lannolix.jawad.manga.di.component;

import com.lannolix.jawad.manga.activities.ChapterPagesActivity;
import com.lannolix.jawad.manga.activities.ChapterPagesActivity_MembersInjector;
import com.lannolix.jawad.manga.di.module.ChapterPagesModule;
import com.lannolix.jawad.manga.di.module.ChapterPagesModule_GetChapterPagesPresenterFactory;
import com.lannolix.jawad.manga.di.ui.ChapterPagesPresenter;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerChapterPagesComponent implements ChapterPagesComponent {
    private MembersInjector<ChapterPagesActivity> chapterPagesActivityMembersInjector;
    private Provider<ChapterPagesPresenter> getChapterPagesPresenterProvider;

    private DaggerChapterPagesComponent(Builder builder) {
        // Only checked when assertions are on; the private constructor is reached only through
        // build, which passes a non-null builder.
        assert builder != null;
        initialize( builder );
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This order matters: the injector below takes this provider as its only input.
        this.getChapterPagesPresenterProvider = ChapterPagesModule_GetChapterPagesPresenterFactory.create( builder.chapterPagesModule );
        this.chapterPagesActivityMembersInjector =
                ChapterPagesActivity_MembersInjector.create( getChapterPagesPresenterProvider );
    }

    @Override
    public void inject(ChapterPagesActivity chapterPagesActivity) {
        // The activity's injected fields are filled from the provider set up in initialize.
        chapterPagesActivityMembersInjector.injectMembers( chapterPagesActivity );
    }

    public static final class Builder {
        private ChapterPagesModule chapterPagesModule;

        private Builder() {
        }

        public ChapterPagesComponent build() {
            // Throws an IllegalStateException naming the module class if chapterPagesModule was
            // never called.
            if (chapterPagesModule == null) {
                throw new IllegalStateException( ChapterPagesModule.class.getCanonicalName() + " must be set" );
            }
            return new DaggerChapterPagesComponent( this );
        }

        public Builder chapterPagesModule(ChapterPagesModule chapterPagesModule) {
            // A null module throws right here, when it is passed in.
            this.chapterPagesModule = Preconditions.checkNotNull( chapterPagesModule );
            return this;
        }
    }
}
