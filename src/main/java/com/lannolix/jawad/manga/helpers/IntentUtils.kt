/*
 * Opens the app's screens from any Context through companion functions, so callers need no
 * instance. The manga and chapter functions pass one identifier as an extra, under a key constant
 * taken from the target activity. The about and settings screens get no extras. Every launch sets
 * FLAG_ACTIVITY_NEW_TASK.
 */
package com.lannolix.jawad.manga.helpers

import android.content.Context
import android.content.Intent

import com.lannolix.jawad.manga.activities.AboutUsActivity
import com.lannolix.jawad.manga.activities.ChapterPagesActivity
import com.lannolix.jawad.manga.activities.MangaChaptersActivity
import com.lannolix.jawad.manga.activities.SettingsActivity
import com.lannolix.jawad.manga.data.entities.Chapter
import com.lannolix.jawad.manga.data.entities.Manga

class IntentUtils {
    companion object {
        fun startMangaChaptersActivity(context: Context, manga: Manga) {
            val intent = Intent(context, MangaChaptersActivity::class.java)
            // Android requires this flag when startActivity is called from a non-Activity context,
            // such as a view's application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Only manga.i is sent, under the key the target activity defines, so that activity
            // must look the manga up again from this value.
            intent.putExtra(MangaChaptersActivity.MangaId_Tag, manga.i)
            context.startActivity(intent)
        }

        fun startChapterPagesActivity(context: Context, chapter: Chapter) {
            val intent = Intent(context, ChapterPagesActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra(ChapterPagesActivity.ChapterId_Tag, chapter.id)
            context.startActivity(intent)
        }

        fun startAboutUsActivity(context: Context) {
            val intent = Intent(context, AboutUsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        fun startSettingsActivity(context: Context) {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
