/*
 * Dagger component under the PerActivity scope that fills the injectable members of
 * ChapterPagesActivity from ChapterPagesModule bindings.
 */
package com.lannolix.jawad.manga.di.component

import com.lannolix.jawad.manga.activities.ChapterPagesActivity
import com.lannolix.jawad.manga.di.module.ChapterPagesModule
import com.lannolix.jawad.manga.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = arrayOf(ChapterPagesModule::class))
interface ChapterPagesComponent {
    fun inject(chapterPagesActivity: ChapterPagesActivity)
}
