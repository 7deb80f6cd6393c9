/*
 * Binds the held activity as both Context and Activity and builds a MangaChaptersPresenter on it
 * for MangaChaptersComponent.
 */
package com.lannolix.jawad.manga.di.module

import android.app.Activity
import android.content.Context
import com.lannolix.jawad.manga.di.ui.MangaChaptersPresenter
import dagger.Module
import dagger.Provides

@Module
class MangaChaptersModule(private val activity: Activity) {


    @Provides
    fun provideContext(): Context {
        // The returned context is the activity instance itself.
        return activity
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getMangaChaptersPresenter(): MangaChaptersPresenter {
        // This binding has no scope, so each injection request builds a new presenter on the same
        // activity.
        return MangaChaptersPresenter(provideContext())
    }


}
