/*
 * Two report states, each paired with a Short value.
 */
package com.lannolix.jawad.manga.enums

enum class ReportStates(var value: Short) {
    Pending(1),
    Archived(2)
}
