/*
 * Declares the contract for sending a Report, where the view receives the server's ResponseSite
 * reply.
 */
package com.lannolix.jawad.manga.di.ui

import com.lannolix.jawad.manga.data.entities.Report
import com.lannolix.jawad.manga.data.responseModels.ResponseSite

class ReportContact {

    interface View : BaseContract.View {

        fun onLoadedData(responseSite: ResponseSite)
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun request(report: Report)
    }
}
