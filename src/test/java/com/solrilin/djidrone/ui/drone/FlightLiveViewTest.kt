/*
 * Robolectric tests of the flight screen's live view, histogram, preflight list, IMU calibration
 * and C2 custom button, each run on the simulated aircraft. The tests reach the screen either
 * through flightScreen after connecting or through openDrawer from a drawer icon, and they act on
 * it with the companion helpers from FlightScreenTest: tap, which dispatches a down and up, and
 * texts. Most checks read the result back from camera, gimbal or flight-controller keys through
 * value. Some expectations rest on the simulated aircraft's default reports, such as the front
 * LEDs starting on. tearDown disconnects the aircraft after every test.
 */
package com.solrilin.djidrone.ui.drone

import android.content.ContextWrapper
import android.graphics.PointF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.R
import com.solrilin.djidrone.customViews.CustomDialogIMUCalibration
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.tap
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.texts
import com.solrilin.djidrone.ui.drone.hisrogram.HistogramWidget
import dji.common.flightcontroller.GPSSignalLevel
import dji.common.flightcontroller.LEDsSettings
import dji.common.gimbal.Attitude
import dji.internal.diagnostics.DiagnosticsBaseHandler.DJIDiagnosticsError
import dji.keysdk.CameraKey
import dji.keysdk.FlightControllerKey
import dji.keysdk.GimbalKey
import dji.sdk.base.DJIDiagnostics
import dji.sdk.base.DJIDiagnostics.DJIDiagnosticsType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The flight screen's live view, histogram, preflight list, IMU calibration and C2 button, from Go fly on the simulated aircraft. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class FlightLiveViewTest {
    /**
     * Runs after every test, even a failed one, so an aircraft connected by one test is not left
     * for the next.
     */
    @After
    fun tearDown() = FromTheStart.disconnect()

    /** The live view's touch layer, laid out as on a 640x360 screen. */
    private fun liveView(screen: HomeDroneActivity): View = screen.findViewById<View>(R.id.custom_fpv_inter).also {
        // At xhdpi, 1280x720 px is the 640x360 dp screen from the test config; without a layout
        // the view would have no size for its touch math.
        it.layout(0, 0, 1280, 720)
    }

    @Test
    fun tapOnTheLiveViewFocusesThere_dragUpTiltsTheGimbalDown() {
        val screen = flightScreen()
        FromTheStart.connect()
        val view = liveView(screen)

        // 320/1280 = 0.25 and 540/720 = 0.75, so the tap sets the focus target to the point (0.25,
        // 0.75) in view fractions.
        tap(view, 320f, 540f)
        assertEquals(PointF(0.25f, 0.75f), value(CameraKey.create(CameraKey.FOCUS_TARGET)))

        // the finger goes 160 px up and stays there while the gimbal turns (every 50 ms, on its own thread)
        val t = SystemClock.uptimeMillis()
        // The move 50 ms after the down puts the finger 160 px (400 to 240) above where it went
        // down.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 640f, 400f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 640f, 240f, 0))
        // This sleeps in real time because the gimbal turns on its own thread, which idling the
        // main looper does not advance; 600 ms gives it many 50 ms steps.
        Thread.sleep(600)
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 640f, 240f, 0))
        idle()
        // A pitch below -1° means the gimbal tilted down in answer to the upward drag.
        val pitch = (value(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES)) as Attitude).pitch
        assertTrue("pitch $pitch", pitch < -1f)
        // the drag is no tap: the focus stays where it was
        assertEquals(PointF(0.25f, 0.75f), value(CameraKey.create(CameraKey.FOCUS_TARGET)))
    }

    @Test
    fun histogramSwitchShowsTheChart_itsCloseButtonTurnsItOff() {
        // This is the camera-settings drawer; the histogram itself lives on the flight screen,
        // found under the window's decor view.
        val screen = openDrawer(R.id.img_drone_camera_setting)
        val histogram = screen.window.decorView.first<HistogramWidget>()
        assertEquals(View.GONE, histogram.visibility)

        // The histogram switch sits under the Exposure section, which is opened first.
        screen.drawer.tapId(R.id.linearExposure)
        screen.drawer.tapId(R.id.switch_enable_histogram)
        // The switch both sets the camera key and shows the chart.
        assertEquals(true, value(CameraKey.create(CameraKey.HISTOGRAM_ENABLED)))
        assertEquals(View.VISIBLE, histogram.visibility)

        // The chart's own close button turns the camera key off as well as hiding the chart.
        FromTheStart.tap(histogram.findViewById(R.id.imgCLose))
        idle()
        assertEquals(false, value(CameraKey.create(CameraKey.HISTOGRAM_ENABLED)))
        assertEquals(View.GONE, histogram.visibility)
    }

    @Test
    fun preflightListShowsTheAircraftsOverheatingAndNoGps_untilTheGpsIsBack() {
        // Here the aircraft connects before the flight screen opens.
        val aircraft = FromTheStart.connect()
        val screen = flightScreen()
        val check = screen.findViewById<View>(R.id.preflight_check_view)
        val login = screen.getString(R.string.msg_require_login)
        val hot = screen.getString(R.string.msg_camera_overheating)
        val noGps = screen.getString(R.string.msg_gps_no_signal)

        // A camera diagnostic with the over-heat error code gives the overheating row.
        aircraft.reportDiagnostics(listOf(DJIDiagnostics(DJIDiagnosticsType.CAMERA, DJIDiagnosticsError.CAMERA_OVER_HEAT.value(), "hot", "wait")))
        // GPS level 1 gives the no-signal row; level 4 below clears it.
        aircraft.report(FlightControllerKey.create(FlightControllerKey.GPS_SIGNAL_LEVEL), GPSSignalLevel.LEVEL_1)
        idle()
        // Tapping the header expands the list; the rows are read only after that.
        FromTheStart.tap(check.findViewById(R.id.rltPreflightCheckHeader))
        idle()
        val list = check.findViewById<View>(R.id.linearPreflightCheck)
        assertEquals(View.VISIBLE, list.visibility)
        // the registration is refused, so the DJI login row is there too
        assertTrue(texts(list).containsAll(listOf(login, hot, noGps)))
        // With failing rows in the list, the header reads the failed status.
        assertEquals(screen.getString(R.string.preflight_failed), check.findViewById<TextView>(R.id.txtPreflightCheckStatus).text.toString())

        aircraft.report(FlightControllerKey.create(FlightControllerKey.GPS_SIGNAL_LEVEL), GPSSignalLevel.LEVEL_4)
        idle()
        // The overheating row stays because only the GPS report changed.
        assertTrue(texts(list).contains(hot))
        assertFalse(texts(list).contains(noGps))
    }

    @Test
    fun imuCalibrationFromTheGeneralSettings_endsWithTheRebootAndSuccess() {
        val screen = openDrawer(R.id.img_drone_menu)
        // The IMU row of the general settings opens the calibration dialog.
        screen.drawer.tapId(R.id.txtDroneGeneralSettingIMUCalibration)
        // this screen's IMU dialog (flight screens of earlier tests still listen to the UX keys)
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<CustomDialogIMUCalibration>()
            .single { (it.context as ContextWrapper).baseContext === screen }
        assertTrue(dialog.isShowing)
        FromTheStart.tap(dialog.findViewById(R.id.img_IMU_calibration_start))
        // Three seconds after start the progress view shows; the calibration is still running.
        idle(3)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.progress_IMU_calibration).visibility)

        // Fourteen more seconds take it through the aircraft's reboot to the success view.
        idle(14)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.linear_IMU_calibration_status_success).visibility)
        // After the reboot the aircraft is connected again.
        assertEquals(true, value(FlightControllerKey.create(FlightControllerKey.CONNECTION)))
    }

    @Test
    fun customButtonC2SetToHeadLed_togglesTheFrontLeds() {
        val aircraft = FromTheStart.connect()
        val screen = flightScreen()
        // setCustomButton assigns the head-LED action to C2 and leaves the drawer open, so the
        // drawer's C2 row is checked and then closed with back.
        screen.setCustomButton(R.id.txt_drone_rc_setting_c2, screen.getString(R.string.turn_on_off_head_led))
        assertEquals(screen.getString(R.string.turn_on_off_head_led),
            screen.drawer.findViewById<TextView>(R.id.txt_drone_rc_setting_c2).text.toString())
        screen.drawer.tapId(R.id.ripple_back)

        val leds = FlightControllerKey.create(FlightControllerKey.LEDS_ENABLED_SETTINGS)
        // Each C2 press toggles the front LEDs: the first press turns them off, so they start on.
        aircraft.pressCustomButton(2)
        idle()
        assertEquals(false, (value(leds) as LEDsSettings).areFrontLEDsOn())
        aircraft.pressCustomButton(2)
        idle()
        assertEquals(true, (value(leds) as LEDsSettings).areFrontLEDsOn())
    }
}
