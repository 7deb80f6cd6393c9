/*
 * Dagger component under the PerActivity scope that injects FavoriteModule bindings, such as its
 * presenter, into FavoriteFragment.
 */
package com.lannolix.jawad.manga.di.component

import com.lannolix.jawad.manga.di.module.FavoriteModule
import com.lannolix.jawad.manga.di.scope.PerActivity
import com.lannolix.jawad.manga.fragments.MainFragments.FavoriteFragment
import dagger.Component

@PerActivity
@Component(modules = arrayOf(FavoriteModule::class))
interface FavoriteComponent {
    fun inject(favoriteFragment: FavoriteFragment)
}
