/*
 * Dagger component under the PerActivity scope that injects ReportModule bindings into
 * ReportDialog.
 */
package com.lannolix.jawad.manga.di.component

import com.lannolix.jawad.manga.di.module.ReportModule
import com.lannolix.jawad.manga.di.scope.PerActivity
import com.lannolix.jawad.manga.dialogs.ReportDialog
import dagger.Component

@PerActivity
@Component(modules = arrayOf(ReportModule::class))
interface ReportComponent {
    fun inject(reportDialog: ReportDialog)
}
