/*
 * Holds a report on a manga; each new report starts in the Pending state from ReportStates.
 */
package com.lannolix.jawad.manga.data.entities

import com.lannolix.jawad.manga.enums.ReportStates

class Report {
    constructor(){
    }

    /**
     * reportId keeps its default "0" here.
     */
    constructor(reportMangaId: String, reportcomment: String){
        this.reportMangaId = reportMangaId
        this.reportcomment = reportcomment
    }
    var reportId: String = "0"
    var reportMangaId: String = "0"
    var reportcomment: String = ""
    var reportState: Short = ReportStates.Pending.value
}
