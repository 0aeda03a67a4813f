/*
 * Robolectric tests of the flight screen that Go fly opens, with the simulated aircraft behind the
 * refused registration. The tests cover the disconnected overlay, telemetry widgets, take-off and
 * landing, free-user quotas that lead to the store, battery and calibration alerts, AE lock and
 * the C1 button. Each test reports values through the aircraft or taps views, then waits or
 * advances the main looper before reading texts, visibilities or SDK keys. The companion's fly,
 * texts, find, drag and tap are shared with other test classes, and tearDown puts the play account
 * back to unpaid and disconnects.
 */
package com.solrilin.djidrone.ui.drone

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import com.android.billingclient.api.TestPlayAccount
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity
import com.solrilin.djidrone.ui.drone.setting.battery.DroneBatterySettingView
import dji.common.camera.SettingsDefinitions
import dji.keysdk.AirLinkKey
import dji.keysdk.BatteryKey
import dji.keysdk.CameraKey
import dji.keysdk.FlightControllerKey
import dji.keysdk.GimbalKey
import dji.keysdk.KeyManager
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The flight screen as "Go fly" opens it from MainActivity, behind the refused registration, on the
 * simulated aircraft.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class FlightScreenTest {
    /**
     * Getters, so each use takes the current looper shadow and key manager.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val keys get() = KeyManager.getInstance()

    @After
    fun tearDown() {
        // Resets the paid flag that the take-off test sets, so later tests run as free users
        // again.
        TestPlayAccount.setPaid(false)
        FromTheStart.disconnect()
    }

    /**
     * Moves the main looper's clock forward by that many seconds and runs every task due by then.
     */
    private fun idle(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))

    /** The pilot drags the confirm dialog's slider all the way to its end. */
    private fun slideToConfirm() {
        // Dragging to fraction 1 moves the slider to its end, which confirms the dialog's action;
        // the newest dialog must hold the slider.
        drag(ShadowDialog.getLatestDialog().findViewById(R.id.slide_seek_bar), 1f)
    }

    @Test
    fun disconnectedOverlayThenConnectedTelemetry_overlayBackWhenTheAircraftGoes() {
        val screen = fly()
        // The overlay covers the screen until an aircraft connects.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.viewBg).visibility)

        val aircraft = FromTheStart.connect()
        // Each value is reported before the single idle, so every widget is read after one second
        // of looper time.
        aircraft.report(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 64)
        aircraft.report(AirLinkKey.create(AirLinkKey.UPLINK_SIGNAL_QUALITY), 70)
        aircraft.report(FlightControllerKey.create(FlightControllerKey.COMPASS_HEADING), 45f)
        aircraft.report(CameraKey.create(CameraKey.ISO), SettingsDefinitions.ISO.ISO_400)
        aircraft.report(CameraKey.create(CameraKey.SDCARD_AVAILABLE_CAPTURE_COUNT), 321L)
        aircraft.report(FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LATITUDE), 48.8505)
        idle(1)

        assertEquals(View.GONE, screen.findViewById<View>(R.id.viewBg).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.drone_take_off_view).visibility)
        assertTrue(texts(screen.findViewById(R.id.aircraft_battery_widget)).any { it.contains("64") })
        // The controller's 90% is not reported here; it comes from the simulated aircraft's
        // defaults.
        assertEquals(listOf("90%"), texts(screen.findViewById(R.id.rc_battery_widget)))
        assertEquals(listOf("H 0.0 m"), texts(screen.findViewById(R.id.droneAltitude)))
        assertTrue(texts(screen.findViewById(R.id.rc_signal_widget)).contains("70%"))
        // all() covers the compass widget's views; one of them must be turned to the reported 45°
        // heading.
        assertTrue(screen.findViewById<View>(R.id.widgetCompass).all().any { it.rotation == 45f })
        assertTrue(texts(screen.findViewById(R.id.customCameraConfigISOAndEIWidget)).contains("400"))
        assertTrue(texts(screen.findViewById(R.id.cameraConfigStorage)).contains("321"))
        // The location view shows the reported latitude at the end of its text.
        assertTrue(texts(screen.findViewById(R.id.location_view)).any { it.endsWith(" 48.8505") })

        aircraft.disconnect()
        // Disconnecting brings the overlay back and hides the take-off button.
        FromTheStart.waitUntil { screen.findViewById<View>(R.id.viewBg).visibility == View.VISIBLE }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.drone_take_off_view).visibility)
    }

    @Test
    fun takeOffAndLandWithTheSlider_andNoButtonWhileDisconnected() {
        // A paid account, so the free take-off quota does not stop the two taps.
        TestPlayAccount.setPaid(true)
        val screen = fly()
        val button = screen.findViewById<View>(R.id.drone_take_off_view)
        // The button stays hidden while no aircraft is connected.
        assertEquals(View.GONE, button.visibility)

        FromTheStart.connect()
        FromTheStart.tap(button)
        idle(0)
        // Take-off needs the confirmation slider, not only the button tap.
        slideToConfirm()
        idle(2)
        FromTheStart.waitUntil { keys.getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)) == true }
        // The altitude widget reads 1.2 m once the aircraft has taken off.
        FromTheStart.waitUntil { texts(screen.findViewById(R.id.droneAltitude)) == listOf("H 1.2 m") }

        // The same button lands while flying, again behind the slider.
        FromTheStart.tap(button)
        idle(0)
        slideToConfirm()
        idle(2)
        FromTheStart.waitUntil { keys.getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)) == false }
    }

    @Test
    fun freeTakeOffsSpendTheDaysQuotaThenTheStoreOpens() {
        val screen = fly()
        FromTheStart.connect()
        val button = screen.findViewById<View>(R.id.drone_take_off_view)
        // Three free taps each show the confirmation, which is dismissed without confirming; three
        // taps is the day's free quota.
        repeat(3) {
            FromTheStart.tap(button)
            idle(0)
            assertTrue(ShadowDialog.getLatestDialog().isShowing)
            ShadowDialog.getLatestDialog().dismiss()
        }
        // Takes every activity started so far off the queue, so the next read sees only what the
        // fourth tap starts.
        while (shadowOf(screen).nextStartedActivity != null) Unit

        FromTheStart.tap(button)
        idle(0)
        // The fourth tap starts the store activity, compared by class name.
        assertEquals(DirectStoreOctV2Activity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** A free user: a photo, then two recordings started and stopped; stopping spends no video use. */
    @Test
    fun photoThenVideo_aFreeUsersRecordingStops() {
        val screen = fly()
        val aircraft = FromTheStart.connect()
        val capture = screen.findViewById<View>(R.id.img_drone_take_picture)
        val recording = CameraKey.create(CameraKey.IS_RECORDING)

        FromTheStart.tap(capture)
        idle(1)
        // The photo adds one file on the aircraft.
        FromTheStart.waitUntil { aircraft.mediaFiles.size == 1 }

        FromTheStart.tap(screen.findViewById(R.id.img_drone_switch_camera_video))
        idle(1)
        // Switching to video is asynchronous, so the test waits for the camera mode key before
        // recording.
        FromTheStart.waitUntil { keys.getValue(CameraKey.create(CameraKey.MODE)) == SettingsDefinitions.CameraMode.RECORD_VIDEO }
        // Two recordings, each started, held for two seconds and stopped; waiting on the recording
        // key makes each tap take effect before the next.
        repeat(2) {
            FromTheStart.tap(capture)
            FromTheStart.waitUntil { keys.getValue(recording) == true }
            idle(2)
            FromTheStart.tap(capture)
            FromTheStart.waitUntil { keys.getValue(recording) == false }
        }
        // No store was opened during the two recordings.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun lowThenCriticalBatteryAlerts() {
        val screen = fly()
        val aircraft = FromTheStart.connect()
        // 25% gives the low-battery alert and 8% the critical one.
        aircraft.report(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 25)
        idle(1)
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.msg_low_battery)))
        aircraft.report(BatteryKey.create(BatteryKey.CHARGE_REMAINING_IN_PERCENT), 8)
        idle(1)
        assertTrue(texts(screen.window.decorView).contains(screen.getString(R.string.msg_critical_battery)))
    }

    @Test
    fun compassDialogOpensFromTheSettingsKey_gimbalDialogWhileTheGimbalCalibrates() {
        fly()
        val aircraft = FromTheStart.connect()
        // The store's write takes effect only once subscribed; setting this key opens the compass
        // dialog.
        ObservableInMemoryKeyedStore.getInstance().setValue(UXKeys.create("ShowCompassCalibration"), true).subscribe()
        idle(1)
        val compass = ShadowDialog.getLatestDialog()
        assertTrue(compass.isShowing)

        aircraft.report(GimbalKey.create(GimbalKey.IS_CALIBRATING), true)
        idle(1)
        // The gimbal's calibration opens a different dialog, which is now the newest.
        assertNotSame(compass, ShadowDialog.getLatestDialog())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun aeLockThenBack() {
        val screen = fly()
        FromTheStart.connect()
        // Waits until the screen shows AE lock off, so the tap below turns it on.
        FromTheStart.waitUntil { !screen.findViewById<View>(R.id.imgAELock).isSelected }
        FromTheStart.tap(screen.findViewById(R.id.ae_lock_view))
        FromTheStart.waitUntil { keys.getValue(CameraKey.create(CameraKey.AE_LOCK)) == true }

        // Back closes the flight screen.
        FromTheStart.tap(screen.findViewById(R.id.ripple_back))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun crownOpensTheStore() {
        val screen = fly()
        // The crown starts an activity even without a connected aircraft.
        FromTheStart.tap(screen.findViewById(R.id.img_drone_premium))
        idle(0)
        assertNotNull(shadowOf(screen).nextStartedActivity)
    }

    /** One C1 press opens the battery page; a flight screen opened later opens with its drawer closed. */
    @Test
    fun aC1PressOpensTheBatteryPage_notLaterScreens() {
        val aircraft = FromTheStart.connect()
        val screen = fly()
        // setCustomButton assigns the battery-info action to C1; back closes the drawer before the
        // press.
        screen.setCustomButton(R.id.txt_drone_rc_setting_c1, screen.getString(R.string.battery_info))
        screen.drawer.tapId(R.id.ripple_back)
        aircraft.pressCustomButton(1)
        idle(1)
        // After the press, the drawer shows a battery settings page.
        assertTrue(screen.drawer.all().any { it is DroneBatterySettingView && it.isShown })
        screen.finish()

        // A later flight screen must not act on the earlier press, so its drawer starts hidden.
        val later = fly()
        assertEquals(View.GONE, later.drawer.visibility)
    }

    companion object {
        private val looper get() = shadowOf(Looper.getMainLooper())

        /**
         * Goes from the start to the flight screen and returns it.
         */
        fun fly(): HomeDroneActivity = FromTheStart.goFly()

        /** The texts a view shows, itself and all below it. */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Returns the view itself if it matches, otherwise the first match depth-first in child
         * order, or null.
         */
        fun <T : View> find(view: View, type: Class<T>): T? = when {
            type.isInstance(view) -> type.cast(view)
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
            else -> null
        }

        /** The pilot drags a seek bar from its start to that fraction of its width. */
        fun drag(seekBar: SeekBar, fraction: Float) {
            // A bar that has not been laid out gets 400x40 px, so the touch points land on it.
            if (seekBar.width == 0) seekBar.layout(0, 0, 400, 40)
            val t = SystemClock.uptimeMillis()
            val y = seekBar.height / 2f
            // x is the fraction of the track between the paddings; with width 400, no padding and
            // fraction 0.2, x is 80.
            val x = seekBar.paddingLeft + (seekBar.width - seekBar.paddingLeft - seekBar.paddingRight) * fraction
            // Down at the track's start, a move 50 ms later to x, and up at x at 100 ms, so the
            // bar sees one continuous drag.
            seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, seekBar.paddingLeft.toFloat(), y, 0))
            seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y, 0))
            seekBar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0))
            // Runs the listener work the drag posted to the main looper before the caller asserts.
            looper.idle()
        }

        /** The pilot taps a view at that point (view coordinates). */
        fun tap(view: View, x: Float, y: Float) {
            val t = SystemClock.uptimeMillis()
            // A down and an up at the same point 50 ms apart, then the main looper is idled so the
            // tap's work runs.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
            looper.idle()
        }
    }
}
