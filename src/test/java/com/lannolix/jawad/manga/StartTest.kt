package com.lannolix.jawad.manga

import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import com.lannolix.jawad.manga.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun server() = TestSupport.useServer()

    @Test
    fun appAndMainActivityStartAndTheBottomNavigationPicksTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        val nav = activity.findViewById<BottomNavigationView>(R.id.navView)

        nav.selectedItemId = R.id.menu_fav
        assertEquals(2, pager.currentItem)
        nav.selectedItemId = R.id.menu_manga
        assertEquals(0, pager.currentItem)
    }
}
