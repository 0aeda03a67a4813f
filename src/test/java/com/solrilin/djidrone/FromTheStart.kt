package com.solrilin.djidrone

import android.Manifest
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import dji.thirdparty.io.reactivex.plugins.RxJavaPlugins
import dji.thirdparty.io.reactivex.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * The program's own way to its screens, shared by the job tests: MainActivity as the splash opens
 * it, and the flight screen that its Home tab's Go fly starts (behind the refused registration;
 * the simulated aircraft is handed in by the test).
 */
object FromTheStart {
    init {
        // No test destroys the screens it opens, so each view's io() subscription would keep a
        // thread of its own for the whole run; on a shared pool idle threads end.
        val io = Schedulers.from(Executors.newCachedThreadPool())
        RxJavaPlugins.setIoSchedulerHandler { io }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    private val looper get() = shadowOf(Looper.getMainLooper())

    fun grantPermissions() = shadowOf(app).grantPermissions(*DJIHelper.getListPermission(),
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)

    /** MainActivity on a 64-bit device; the store that a first launch opens is taken off the queue. */
    fun main(): MainActivity {
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
            looper.idle()
            shadowOf(it).nextStartedActivity
        }
    }

    /** MainActivity, its Home tab's Go fly, then the screen that it starts. */
    fun goFly(): HomeDroneActivity {
        grantPermissions()
        val main = main()
        tap(main.findViewById(R.id.linear_go_fly))
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(HomeDroneActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(HomeDroneActivity::class.java, intent).setup().get()
        looper.idleFor(Duration.ofSeconds(1))
        return screen
    }

    fun connect(): SimulatedAircraft = SimulatedAircraft.connect(48.85, 2.35).also { looper.idleFor(Duration.ofSeconds(1)) }

    /** Real time passes too, for what the program runs on background threads (SDK values, the map). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(50)
            looper.idleFor(Duration.ofMillis(100))
        }
        assertTrue(condition())
    }

    /**
     * A user's tap: a touch at the view's centre sent through its window (the activity's, or a
     * dialog's). Fails when the view has no size, lies off screen or another view takes the touch.
     */
    fun tap(view: View) {
        looper.idle()
        assertTrue("${name(view)} is not shown", view.isShown)
        assertTrue("${name(view)} has no size", view.width > 0 && view.height > 0)
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        assertTrue("${name(view)} lies off screen at ($x, $y)", x >= 0 && y >= 0 && x < root.width && y < root.height)
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0)
        if (!root.dispatchTouchEvent(down)) fail("no view takes a touch on ${name(view)}")
        var taker = root
        while (taker is ViewGroup) {
            val target = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }.get(taker) ?: break
            taker = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        if (taker !== view && !contains(view, taker) && !contains(taker, view)) fail("${name(taker)} takes the touch meant for ${name(view)}")
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        looper.idle()
    }

    /** The user scrolls the view into sight where a scroller holds it, then taps it. */
    fun scrollAndTap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        tap(view)
    }

    private fun contains(parent: View, child: View): Boolean =
        generateSequence(child.parent) { it.parent }.any { it === parent }

    private fun name(view: View): String =
        (if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null)
            ?: view.javaClass.simpleName

    /** For @After: the aircraft goes away between tests. */
    fun disconnect() {
        (DJISDKManager.getInstance().product as? SimulatedAircraft)?.disconnect()
    }
}
