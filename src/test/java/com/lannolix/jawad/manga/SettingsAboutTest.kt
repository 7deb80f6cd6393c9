/*
 * Drives the settings and About screens in Robolectric against the server that the @Before method
 * selects. The first test reaches settings from the bottom navigation and changes page_size from
 * 10 to 20 the way the preference dialog would. It then checks that a newly built MainActivity's
 * first page holds all 12 manga. The second test opens settings directly, follows the About row
 * and clicks every About item, checking the one intent each click starts. Both tests go through
 * openSettings, which needs the intent to target SettingsActivity and waits until the settings
 * fragment has a view.
 */
package com.lannolix.jawad.manga

import android.content.Intent
import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import android.support.v7.preference.EditTextPreference
import com.lannolix.jawad.manga.activities.AboutUsActivity
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.activities.SettingsActivity
import com.lannolix.jawad.manga.adapters.MainFragmentsViewPagerAdapter
import com.lannolix.jawad.manga.fragments.MainFragments.MangaFragment
import com.lannolix.jawad.manga.fragments.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsAboutTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test: it points ServerInfo.ServerUrl at the server, re-enables ButterKnife
     * clicks and resets the RxJava hooks, so no test inherits another's state.
     */
    @Before
    fun server() = TestSupport.useServer()

    @Test
    fun thePageSizeSetInSettingsIsWhatTheNextListAsksFor() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Choosing the settings item is expected to start SettingsActivity; nextStartedActivity
        // then pops that recorded intent, and openSettings fails if the intent names another
        // activity.
        main.findViewById<BottomNavigationView>(R.id.navView).selectedItemId = R.id.menu_setting
        val settings = openSettings(shadowOf(app).nextStartedActivity)

        val pageSize = settings.findPreference("page_size") as EditTextPreference
        assertEquals("10", pageSize.text)
        // What the preference's dialog does on OK.
        if (pageSize.callChangeListener("20")) pageSize.text = "20"

        // All 12 manga on one page: the server was asked for 20.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Item 0 of the pager is the manga tab, the same index that the bottom navigation's manga
        // item selects.
        val manga = (next.findViewById<ViewPager>(R.id.viewPager).adapter as MainFragmentsViewPagerAdapter).getItem(0) as MangaFragment
        TestSupport.waitFor("the manga list") { manga.recyclerView.adapter != null }
        assertEquals(12, manga.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun aboutUsOpensFromSettingsAndEachItemStartsItsIntent() {
        val settings = openSettings(Intent(app, SettingsActivity::class.java))
        // row picks the laid-out list child whose texts include the About title, and throws if no
        // such row is on screen.
        row(settings.listView, app.getString(R.string.settings_about_us_title)).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AboutUsActivity::class.java.name, started.component!!.className)

        val about = Robolectric.buildActivity(AboutUsActivity::class.java, started).setup().get()
        val mails = mapOf(R.id.mail_id to R.string.about_subject_suggestion,
                R.id.languages_id to R.string.about_subject_translate,
                R.id.test_id to R.string.about_subject_feedback)
        // Each click must start exactly one mail intent, popped here in order; if a click starts
        // nothing, the intent is null and the next line throws.
        for ((item, subject) in mails) {
            about.findViewById<android.view.View>(item).performClick()
            val mail = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_SENDTO, mail.action)
            assertEquals("mailto:" + app.getString(R.string.about_email), mail.dataString)
            assertEquals(app.getString(subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
            shadowOf(Looper.getMainLooper()).idle() // the items ignore a second tap within one frame
        }
        about.findViewById<android.view.View>(R.id.rate_id).performClick()
        val rate = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, rate.action)
        assertEquals("market://details?id=" + app.packageName, rate.dataString)
        // An empty queue of started activities shows that no click started a second one.
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }

    private fun openSettings(intent: Intent): SettingsFragment {
        assertEquals(SettingsActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // The fragment's view may not exist right after setup, so the main looper is run until it
        // does, for at most 15 s.
        TestSupport.waitFor("the settings list") { activity.supportFragmentManager.findFragmentById(R.id.settings_container)?.view != null }
        return activity.supportFragmentManager.findFragmentById(R.id.settings_container) as SettingsFragment
    }
}
