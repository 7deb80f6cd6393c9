/*
 * Binds the held activity as both Context and Activity and builds a ChapterPagesPresenter around
 * it.
 */
package com.lannolix.jawad.manga.di.module

import android.app.Activity
import android.content.Context
import com.lannolix.jawad.manga.di.ui.ChapterPagesPresenter
import dagger.Module
import dagger.Provides

@Module
class ChapterPagesModule(private val activity: Activity) {

    @Provides
    fun provideContext(): Context {
        return activity
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getChapterPagesPresenter(): ChapterPagesPresenter {
        // This binding has no scope, so each injection request gets a new presenter.
        return ChapterPagesPresenter(provideContext())
    }

}
