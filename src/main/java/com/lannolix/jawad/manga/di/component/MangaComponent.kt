/*
 * Dagger component under the PerActivity scope that injects MangaModule bindings into
 * MangaFragment.
 */
package com.lannolix.jawad.manga.di.component

import com.lannolix.jawad.manga.di.module.MangaModule
import com.lannolix.jawad.manga.di.scope.PerActivity
import com.lannolix.jawad.manga.fragments.MainFragments.MangaFragment
import dagger.Component

@PerActivity
@Component(modules = arrayOf(MangaModule::class))
interface MangaComponent {
    fun inject(mangaFragment: MangaFragment)
}
