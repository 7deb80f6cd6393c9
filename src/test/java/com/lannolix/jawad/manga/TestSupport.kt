package com.lannolix.jawad.manga

import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import butterknife.internal.DebouncingOnClickListener
import com.lannolix.jawad.mainlibrary.Views.Stateslayoutview
import com.lannolix.jawad.manga.api.ServerInfo
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The stub server of stubs/ started once on this machine (a free port), and ways to wait for the
 * app's background work to reach the main thread.
 */
object TestSupport {
    private val serverUrl: String by lazy {
        val process = ProcessBuilder("node", System.getProperty("manga.stub.server"), "0").start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val line = process.inputStream.bufferedReader().readLine()
        "http://127.0.0.1:" + line.removePrefix("listening on ").trim() + "/"
    }

    /** Points the app at the stub server, or at [url] (e.g. a port nothing listens on). */
    fun useServer(url: String = serverUrl) {
        ServerInfo.ServerUrl = url
        // ButterKnife ignores clicks until a task it posts to the main looper has run; a test that
        // ended before that task ran must not leave the next test's clicks ignored.
        DebouncingOnClickListener::class.java.getDeclaredField("enabled").apply { isAccessible = true }.setBoolean(null, true)
        RxJavaPlugins.reset()
    }

    /** Holds the work the app sends to Schedulers.io() until the scheduler given back triggers it. */
    fun holdIo(): TestScheduler = TestScheduler().also { io -> RxJavaPlugins.setIoSchedulerHandler { io } }

    val stubServerUrl: String get() = serverUrl

    /** Runs the main looper (and its delayed tasks) until [done] holds, for at most 15 s. */
    fun waitFor(what: String = "the app", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }
}

/** The shown state of a Stateslayoutview: its state text, "waiting", or "content". */
fun state(layout: Stateslayoutview): String {
    for (i in 0 until layout.childCount) {
        val child = layout.getChildAt(i)
        if (child.visibility != View.VISIBLE) continue
        return when (child) {
            is ProgressBar -> "waiting"
            is TextView -> child.text.toString()
            else -> "content"
        }
    }
    return "none"
}

/** Every text shown in [view] and its children, in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The laid-out row of [list] that shows [text]. */
fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }
