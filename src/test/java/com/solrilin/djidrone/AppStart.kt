/*
 * Builds each activity from an intent, starting with the launch intent the package manager
 * resolves, and feeds the activity that screen starts back into the loop. Each screen's decor view
 * is saved as a PNG numbered by visit order. The loop stops after MAX_SCREENS screens, or when a
 * screen starts no component-bearing intent within WAIT_MS. The test fails unless more than one
 * screen was reached.
 */
package com.solrilin.djidrone

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: runs the app from its launcher intent through the manifest, follows each
 * screen it opens, and writes a PNG of every screen reached into target/screens/.
 * Run with `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<MyApplication>()
        // Old PNGs are deleted first, so the folder holds only this run's screens.
        val screens = File("target/screens").apply { deleteRecursively(); mkdirs() }
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val reached = mutableListOf<String>()
        while (intent != null && reached.size < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val screenClass = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(screenClass, intent).setup().get()
            val next = waitForNextScreen(activity)
            // The screen is saved after the wait, so the image shows it as it was when it opened
            // the next screen or timed out. %02d gives 01, 02 and so on, so the files sort in
            // visit order.
            save(activity, File(screens, "%02d-%s.png".format(reached.size + 1, screenClass.simpleName)))
            reached += screenClass.simpleName
            intent = next
        }
        println("Screens reached: ${reached.joinToString(" -> ")} (PNGs in ${screens.absolutePath})")
        assertTrue(reached.size > 1)
    }

    /** Lets the screen run (its timers and background loads take real time) until it opens another. */
    private fun waitForNextScreen(activity: Activity): Intent? {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            // Only intents with an explicit component are followed, because the loop needs a class
            // to build.
            shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from throwing when the decor view has not been laid
        // out and has zero width or height.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 4
        const val WAIT_MS = 15_000L
    }
}
