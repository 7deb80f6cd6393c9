/*
 * Dagger component under the PerActivity scope that fills the injectable members of
 * MangaChaptersActivity from MangaChaptersModule bindings.
 */
package com.lannolix.jawad.manga.di.component

import com.lannolix.jawad.manga.activities.MangaChaptersActivity
import com.lannolix.jawad.manga.di.module.MangaChaptersModule
import com.lannolix.jawad.manga.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = arrayOf(MangaChaptersModule::class))
interface MangaChaptersComponent {
    fun inject(mangaChaptersActivity: MangaChaptersActivity)
}
