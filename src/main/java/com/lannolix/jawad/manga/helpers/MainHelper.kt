package com.lannolix.jawad.manga.helpers

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MainHelper {
    companion object {
        /**
         * timestamp is in unix seconds; the date is given in the device's time zone, e.g.
         * 1700000000 gives "2023-11-14" in UTC.
         */
        fun getDateFromTimeStamp(timestamp: Long): String {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            return format.format(Date(timestamp * 1000))
        }

        fun showSoftKeyboard(view: View, context: Context) {
            // The keyboard attaches to the focused view, so focus comes first.
            view.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }

        fun hideKeyboard(view: View) {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
