package com.solrilin.djidrone

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.solrilin.djidrone.management.DJIHelper
import com.solrilin.djidrone.ui.drone.HomeDroneActivity
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/**
 * The program's own way to its screens, shared by the job tests: MainActivity as the splash opens
 * it, and the flight screen that its Home tab's Go fly starts (behind the refused registration;
 * the simulated aircraft is handed in by the test).
 */
object FromTheStart {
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
        main.findViewById<View>(R.id.linear_go_fly).performClick()
        looper.idle()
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

    /** For @After: the aircraft goes away between tests. */
    fun disconnect() {
        (DJISDKManager.getInstance().product as? SimulatedAircraft)?.disconnect()
    }
}
