/*
 * Runtime-retained injection qualifier for telling apart bindings of the same type.
 */
package com.lannolix.jawad.manga.di.scope

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@Retention(RUNTIME)
annotation class PerApplication
