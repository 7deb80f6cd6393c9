/*
 * Checks that MainActivity starts and that its bottom navigation moves the pager. It also checks
 * that NoneSwipeViewPager reads its swipe direction from the Swipable attribute. Finally it checks
 * that a destroyed MainActivity's state view does not change afterwards. That last test first
 * holds io work, so the destroyed activity's load only finishes later. It then destroys a loaded
 * activity and sends an update message on the app bus.
 */
package com.lannolix.jawad.manga

import android.os.Looper
import android.support.design.widget.BottomNavigationView
import android.support.v4.view.ViewPager
import com.lannolix.jawad.mainlibrary.Enums.SwipeDirection
import com.lannolix.jawad.mainlibrary.SupportViews.ViewPagers.NoneSwipeViewPager
import com.lannolix.jawad.manga.activities.MainActivity
import com.lannolix.jawad.manga.events.Events
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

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

    @Test
    fun aPagerWithoutTheSwipeAttributeSwipesBothWaysAfterOneThatSwipesLeftOnly() {
        val context = RuntimeEnvironment.getApplication()
        // direction is private, so it is read by reflection.
        val direction = NoneSwipeViewPager::class.java.getDeclaredField("direction").apply { isAccessible = true }
        val left = NoneSwipeViewPager(context, Robolectric.buildAttributeSet().addAttribute(R.attr.Swipable, "left").build())
        assertEquals(SwipeDirection.left, direction.get(left))
        // With no attributes at all the pager falls back to all, even though it is built right
        // after a pager set to left.
        assertEquals(SwipeDirection.all, direction.get(NoneSwipeViewPager(context, null)))
    }

    @Test
    fun aClosedMainActivityLeavesItsListAloneWhetherItsLoadWasOutOrTheBusAsksForAReload() {
        val io = TestSupport.holdIo()
        val loading = Robolectric.buildActivity(MainActivity::class.java).setup()
        val waiting = stateOf(loading.get())
        loading.destroy()
        // The held load runs only now, after destroy, and anything it posts to the main looper is
        // then run by idle.
        io.triggerActions()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("waiting", state(waiting))

        // useServer also resets RxJavaPlugins, so io work is no longer held from here on.
        TestSupport.useServer()
        val loaded = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitList(loaded.get())
        val shown = stateOf(loaded.get())
        loaded.destroy()
        (loaded.get().application as App).bus().send(Events.Message(Events.UpdateMangas_Tag, null))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("content", state(shown))
    }
}
