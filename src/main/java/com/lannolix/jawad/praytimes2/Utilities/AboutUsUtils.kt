package com.lannolix.jawad.praytimes2.Utilities

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.lannolix.jawad.manga.R

/**
 * Mail and store links of the about screen. Every intent carries NEW_TASK, since callers pass a
 * base context rather than an activity.
 */
class AboutUsUtils {
    companion object {
        fun sendEmail2Suggestion(context: Context) {
            sendEmail(context, R.string.about_subject_suggestion)
        }

        fun sendEmail2Translate(context: Context) {
            sendEmail(context, R.string.about_subject_translate)
        }

        fun sendEmail2FeedBack(context: Context) {
            sendEmail(context, R.string.about_subject_feedback)
        }

        /** Opens this app's page in the store app. */
        fun PlayStoreApp(context: Context) {
            context.startActivity(newTask(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))))
        }

        // SENDTO with a mailto: address is answered by mail apps only.
        private fun sendEmail(context: Context, subject: Int) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.about_email)))
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(subject))
            context.startActivity(newTask(intent))
        }

        private fun newTask(intent: Intent): Intent {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            return intent
        }
    }
}
