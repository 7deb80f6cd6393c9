/*
 * Runtime-retained injection qualifier; presenters tag their injected Context with it.
 */
package com.lannolix.jawad.manga.di.scope

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PerActivity
