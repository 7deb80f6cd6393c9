/*
 * Starts whatever activity the manifest declares as launcher and waits for the manga list's first
 * page. It prints the toolbar title, the current tab, every row's texts and the pod labels, then
 * saves a PNG of the whole window. The list is reached by searching the pager's view tree with
 * find, a depth-first search that returns the first matching view. The screenshot is drawn twice,
 * before and after a second of main-looper time, so the covers' fade-in has finished in the saved
 * image.
 */
package com.lannolix.jawad.manga

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.lannolix.jawad.mainlibrary.Widgets.Paggings.Pod.PodSlider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command: opens the manifest's launcher activity against the stub server,
 * lets the first page and its covers load, prints what the screen shows and writes target/main-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowMainScreen {
    @Test
    fun showMainScreen() {
        TestSupport.useServer()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher's class name comes from the manifest, so the activity type is only known at
        // run time and the cast is unchecked.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
        val list = activity.findViewById<View>(R.id.viewPager).let { pager -> find<RecyclerView>(pager) { it.id == R.id.recyclerView } }
        // Elvis binds tighter than >, so a missing list or adapter counts as 0 items and the wait
        // goes on until it fails after 15 s.
        TestSupport.waitFor("the first page") { list?.adapter?.itemCount ?: 0 > 0 }

        println("Toolbar: " + activity.findViewById<Toolbar>(R.id.toolbar).title)
        println("Tab: " + activity.findViewById<ViewPager>(R.id.viewPager).currentItem)
        list!!.adapter!!.let { adapter ->
            for (i in 0 until adapter.itemCount) {
                // A fresh holder is created and bound for each position, so rows that are not laid
                // out on screen are printed too.
                val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
                adapter.bindViewHolder(holder, i)
                println("Row $i: " + texts(holder.itemView).joinToString(" | "))
            }
        }
        val pods = find<PodSlider>(activity.window.decorView) { it is PodSlider }!!
        println("Pods: " + texts(pods).joinToString(" "))

        // The visible covers get their image, then Fresco fades it in from the first draw on.
        val covers = (0 until list.childCount).mapNotNull { find<SimpleDraweeView>(list.getChildAt(it)) { it is SimpleDraweeView } }
        // Only the laid-out children are checked; with none on screen, all() is true and the wait
        // ends at once.
        TestSupport.waitFor("the covers") { covers.all { it.hierarchy.hasImage() } }
        val root = activity.window.decorView
        // At xhdpi one dp is two pixels, so the 360dp width configured above gives a bitmap 720
        // pixels wide.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        root.draw(Canvas(bitmap))
        // The path is relative, so the file lands under the test run's working directory.
        val file = File("target/main-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
        assertTrue(file.length() > 0)
    }

    private fun <T : View> find(view: View, match: (View) -> Boolean): T? {
        if (match(view)) return view as T
        if (view is ViewGroup) for (i in 0 until view.childCount) find<T>(view.getChildAt(i), match)?.let { return it }
        return null
    }
}
