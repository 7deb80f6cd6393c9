/*
 * Holds a single success flag, IsOk, which starts as true.
 */
package com.lannolix.jawad.manga.data.responseModels

class ResponseSite {
    var IsOk: Boolean = true
}
