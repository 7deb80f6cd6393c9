/*
 * Carries a current page number and a total page count as an immutable value.
 */
package com.lannolix.jawad.manga.data.responseModels

data class PaggingResponse(val currentPage: Int, val totalPages: Int)
