/*
 * Binds Context, Activity and a FavoritePresenter, all taken from the fragment given at
 * construction.
 */
package com.lannolix.jawad.manga.di.module

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import com.lannolix.jawad.manga.di.ui.FavoritePresenter
import dagger.Module
import dagger.Provides

@Module
class FavoriteModule(private val fragment: Fragment) {

    @Provides
    fun provideContext(): Context {
        // The !! throws if the fragment is not attached, so injection must run while it is
        // attached.
        return fragment.context!!
    }

    @Provides
    fun provideActivity(): Activity {
        return fragment.activity!!
    }

    @Provides
    fun getFavoritePresenter(): FavoritePresenter {
        return FavoritePresenter(provideContext())
    }


}
