/*
 * Dagger component under the PerActivity scope that injects bindings from CategoriesModule into
 * the categories filter bottom sheet.
 */
package com.lannolix.jawad.manga.di.component

import com.lannolix.jawad.manga.bottomSheet.CategoriesFilterBottomSheet
import com.lannolix.jawad.manga.di.module.CategoriesModule
import com.lannolix.jawad.manga.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = arrayOf(CategoriesModule::class))
interface CategoriesComponent {
    fun inject(categoriesFilterBottomSheet: CategoriesFilterBottomSheet)

}
