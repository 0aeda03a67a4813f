/*
 * Drives waypoint missions on the flight screen against the simulated aircraft, entirely by the
 * pilot's taps and drags on the map, the mission and waypoint dialogs and the start, stop and
 * clear buttons. Each test opens the flight screen with fly(), connects the aircraft, and puts
 * waypoints down with waypointMode before touching anything else. Results are then checked in
 * three places: the screen's waypoint manager, the map's markers, and the mission that
 * MissionControl's waypoint operator loaded. The main looper runs on simulated time, so every tap
 * is followed by idling it; otherwise the posted UI work would never run.
 */
package com.solrilin.djidrone.ui.drone

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.FromTheStart.waitUntil
import com.solrilin.djidrone.R
import com.solrilin.djidrone.ui.drone.FlightMapTest.Companion.map
import com.solrilin.djidrone.ui.drone.FlightMapTest.Companion.surface
import com.solrilin.djidrone.ui.drone.FlightMapTest.Companion.tapMap
import com.solrilin.djidrone.ui.drone.FlightMapTest.Companion.waypointMode
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.drag
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.fly
import com.solrilin.djidrone.ui.drone.map.DroneMapView
import com.solrilin.djidrone.ui.drone.waypoint.MissionDialogFragment
import com.solrilin.djidrone.ui.drone.waypoint.WaypointDialogFragment
import dji.common.error.DJIFlySafeError
import dji.common.error.DJIMissionError
import dji.common.flightcontroller.flyzone.FlyZoneCategory
import dji.common.mission.waypoint.WaypointMissionFinishedAction
import dji.common.mission.waypoint.WaypointMissionHeadingMode
import dji.common.mission.waypoint.WaypointMissionState
import dji.sdk.mission.MissionControl
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Waypoint missions on the flight screen's map: editing the route and the mission, and flying it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class WaypointMissionTest {
    /**
     * A getter rather than a stored value, so each use reads the main looper's shadow afresh.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Read from MissionControl on every use, so assertions see the operator's current state and
     * loaded mission, not a copy taken at construction.
     */
    private val operator get() = MissionControl.getInstance().waypointMissionOperator

    /**
     * Runs after every test, so a connected aircraft never carries over into the next test.
     */
    @After
    fun tearDown() = FromTheStart.disconnect()

    /**
     * idle(0) only runs the tasks already queued; a positive count also advances the simulated
     * clock by that many seconds, letting delayed work fire.
     */
    private fun idle(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))

    /**
     * Fails unless exactly one fragment of this type is visible, so a dialog left open twice or
     * not open at all is caught here rather than later.
     */
    private fun <T : DialogFragment> dialog(screen: HomeDroneActivity, type: Class<T>) =
        screen.supportFragmentManager.fragments.filterIsInstance(type).single { it.isVisible }.requireView()

    /** A setting's seek bar, given room to drag (the dialog window is laid out narrow here). */
    private fun seekBar(dialog: View, widget: Int) = dialog.findViewById<View>(widget).findViewById<SeekBar>(R.id.seekbar)
        .also { it.layout(0, 0, 400, 40) }

    /** The pilot scrolls the view into sight if it lies in a scroller, then taps it. */
    private fun click(view: View, id: Int) {
        // The tap goes through FromTheStart, which scrolls the view into sight first; tapping a
        // view outside its scroller's visible area would not reach it.
        FromTheStart.scrollAndTap(view.findViewById(id))
        // Zero seconds: enough to run the click's posted work without moving simulated time on.
        idle(0)
    }

    private fun start(screen: HomeDroneActivity) {
        // The start button lives on the activity's window, not in a dialog, so it is looked up
        // from the decor view.
        click(screen.window.decorView, R.id.img_waypoint_start)
        // Two simulated seconds let the upload and start of the mission finish before the caller
        // checks the operator's state.
        idle(2)
    }

    @Test
    fun draggingAMarkerMovesItsWaypoint() {
        val screen = fly()
        FromTheStart.connect()
        // Two waypoints, placed by tapping at these offsets from the map's centre; waypoint 0 is
        // the one at (-120, -80).
        waypointMode(screen, -120f to -80f, 120f to 60f)
        val waypoint = screen.waypointManager.waypoints[0]
        val before = waypoint.coordinate.latitude

        val s = surface(screen)
        // All three events share this down time; their event times step by 100 ms so the move
        // reads as a drag and not a tap.
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, dx: Float, dy: Float, dt: Long) =
            s.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, s.width / 2f + dx, s.height / 2f + dy, 0))
        // Pressing exactly where waypoint 0 was placed grabs its marker; the move then carries it
        // 120 down and 60 right.
        touch(MotionEvent.ACTION_DOWN, -120f, -80f, 0)
        touch(MotionEvent.ACTION_MOVE, -60f, 40f, 100)
        touch(MotionEvent.ACTION_UP, -60f, 40f, 200)
        idle(0)

        // Screen y grows downwards, so dragging 120 down must lower the waypoint's latitude.
        assertTrue(waypoint.coordinate.latitude < before)
        // The marker and the waypoint must hold the same position, to within 1e-9 degrees.
        assertEquals(waypoint.coordinate.latitude, map(screen).markers[0]!!.position.latitude, 1e-9)
        // Tapping the marker's new place opens waypoint 1's dialog, which shows the drag moved the
        // marker itself and not just its stored coordinate.
        tapMap(screen, -60f, 40f)
        assertEquals(screen.getString(R.string.waypoint, 1),
            dialog(screen, WaypointDialogFragment::class.java).findViewById<TextView>(R.id.txt_waypoint_title).text)
    }

    @Test
    fun clearMapAfterConfirmingRemovesWaypointsAndMarkers() {
        val screen = fly()
        FromTheStart.connect()
        waypointMode(screen, -120f to -80f, 120f to 60f)

        click(map(screen), R.id.img_map_clear)
        // Clearing asks first; only the positive button of this confirmation removes anything.
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        FromTheStart.tap(confirm.getButton(AlertDialog.BUTTON_POSITIVE))
        idle(0)

        assertTrue(map(screen).markers.isEmpty())
        assertTrue(screen.waypointManager.waypoints.isEmpty())
    }

    @Test
    fun unlockingAFlyZoneWithNoDjiAccountShowsTheRefusal() {
        val screen = fly()
        val aircraft = FromTheStart.connect()
        aircraft.addFlyZone(9, "Heliport", FlyZoneCategory.RESTRICTED, 48.85, 2.3515, 200.0)
        // Fly zones reach the map asynchronously, so the test waits until the restricted zone has
        // been drawn before tapping it.
        waitUntil { map(screen).flyZoneRestricted.isNotEmpty() }
        tapMap(screen, 150f, 150f)

        // The zone's centre is 0.0015° east of the aircraft, on the map's centre line (zoom 17).
        tapMap(screen, (0.0015 / 360 * 256 * (1 shl 17)).toFloat(), 0f)
        // The tap above lands 0.0015 / 360 × 256 × 131072 ≈ 139.8 right of centre, which is on the
        // zone, and the zone answers with a framework alert titled by its name.
        val question = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Heliport", shadowOf(question).title)
        FromTheStart.tap(question.getButton(android.app.AlertDialog.BUTTON_POSITIVE))

        // The unlock request is refused because no DJI account is logged in; that refusal arrives
        // asynchronously as a toast, hence the polling.
        waitUntil { ShadowToast.getTextOfLatestToast() == DJIFlySafeError.ACCOUNT_NOT_LOGGED_IN_OR_NOT_AUTHORIZED.description }
    }

    @Test
    fun missionSettingsReachTheUploadedMission_andACruiseAboveTheMaxSpeedIsRefused() {
        val screen = fly()
        FromTheStart.connect()
        waypointMode(screen)
        click(screen.window.decorView, R.id.img_waypoint_setting)
        var mission = dialog(screen, MissionDialogFragment::class.java)
        // Cruising speed is dragged to its maximum while the maximum flight speed keeps its
        // default, which is the combination the first start must refuse.
        drag(seekBar(mission, R.id.view_mission_cruising_speed), 1f)
        drag(seekBar(mission, R.id.view_mission_photo_capture_interval), 0.1f)
        drag(seekBar(mission, R.id.view_mission_repeat_time), 1f)
        click(mission, R.id.rb_heading_mode_intial)
        click(mission, R.id.rb_finish_action_mode_go_home)
        click(mission, R.id.img_dialog_close)
        // The mission settings are chosen before any waypoint exists; the two taps below then add
        // the route's two waypoints.
        tapMap(screen, -120f, -80f)
        tapMap(screen, 120f, 60f)

        start(screen)
        // The refusal reaches the pilot as the SDK error's own description in a toast.
        assertEquals(DJIMissionError.AUTO_FLIGHT_SPEED_NOT_VALID.description, ShadowToast.getTextOfLatestToast())
        // After the refusal nothing was uploaded, so the operator still waits in READY_TO_UPLOAD.
        assertEquals(WaypointMissionState.READY_TO_UPLOAD, operator.currentState)

        click(screen.window.decorView, R.id.img_waypoint_setting)
        mission = dialog(screen, MissionDialogFragment::class.java)
        // Raising the maximum flight speed to its top lifts the limit that refused the cruising
        // speed, so the second start succeeds.
        drag(seekBar(mission, R.id.view_mission_max_flight_speed), 1f)
        click(mission, R.id.img_dialog_close)
        start(screen)

        assertEquals(WaypointMissionState.EXECUTING, operator.currentState)
        val uploaded = operator.loadedMission!!
        // Both speeds end at 15, so a cruise equal to the maximum is accepted.
        assertEquals(15f, uploaded.autoFlightSpeed)
        assertEquals(15f, uploaded.maxFlightSpeed)
        assertEquals(5, uploaded.repeatTimes)
        assertEquals(WaypointMissionHeadingMode.USING_INITIAL_DIRECTION, uploaded.headingMode)
        assertEquals(WaypointMissionFinishedAction.GO_HOME, uploaded.finishedAction)
        // The photo interval set once in the mission dialog reaches every waypoint, within half a
        // second.
        uploaded.waypointList.forEach { assertEquals(10f, it.shootPhotoTimeInterval, 0.5f) }
    }

    @Test
    fun waypointDialogStepsThroughTheWaypoints_removesOne_andItsEditsFly() {
        val screen = fly()
        FromTheStart.connect()
        waypointMode(screen, -120f to -80f, 120f to 60f, 0f to 120f)
        // A waypoint's own heading is editable once the mission flies by the waypoints' headings.
        click(screen.window.decorView, R.id.img_waypoint_setting)
        // The heading-mode radio is set in the mission dialog before any waypoint dialog is
        // opened.
        val mission = dialog(screen, MissionDialogFragment::class.java)
        click(mission, R.id.rb_heading_mode_custom)
        click(mission, R.id.img_dialog_close)
        tapMap(screen, -120f, -80f)
        var waypoint = dialog(screen, WaypointDialogFragment::class.java)
        val title = waypoint.findViewById<TextView>(R.id.txt_waypoint_title)
        assertEquals(screen.getString(R.string.waypoint, 1), title.text)
        // A new waypoint's dialog starts with photo capture by time selected.
        assertTrue(waypoint.findViewById<RadioButton>(R.id.rb_photo_capture_time).isChecked)
        // The curve size applies to curved paths only; this mission flies straight lines.
        assertFalse(seekBar(waypoint, R.id.waypoint_setting_curve_size).isEnabled)

        click(waypoint, R.id.linear_waypoint_setting_next)
        assertEquals(screen.getString(R.string.waypoint, 2), title.text)
        // Stepping to the next waypoint also recentres the map camera on that waypoint's marker.
        assertEquals(map(screen).markers[1]!!.position, map(screen).djiMap!!.cameraPosition.target)
        // Removing waypoint 2 of 3 leaves two waypoints and two markers; the title still reads 2,
        // now for the waypoint that was third.
        click(waypoint, R.id.linear_waypoint_setting_remove)
        assertEquals(2, screen.waypointManager.waypoints.size)
        assertEquals(2, map(screen).markers.size)
        assertEquals(screen.getString(R.string.waypoint, 2), title.text)
        // These edits go to the waypoint now in second place: the heading dragged to its top and
        // the gimbal pitch to its bottom.
        drag(seekBar(waypoint, R.id.waypoint_setting_heading), 1f)
        drag(seekBar(waypoint, R.id.waypoint_setting_gimbal_pitch), 0f)
        click(waypoint, R.id.linear_waypoint_setting_prev)
        assertEquals(screen.getString(R.string.waypoint, 1), title.text)
        click(waypoint, R.id.img_dialog_close)

        start(screen)
        assertEquals(WaypointMissionState.EXECUTING, operator.currentState)
        // Index 1 is the former third waypoint, and it carries the edits: heading 180 and gimbal
        // pitch -90.
        val last = operator.loadedMission!!.waypointList[1]
        assertEquals(180, last.heading)
        assertEquals(-90f, last.gimbalPitch)
    }

    @Test
    fun aPausedMissionResumesFromStart_clearingWaitsWhileItRuns_andStopFreesTheSettings() {
        val screen = fly()
        FromTheStart.connect()
        waypointMode(screen, -120f to -80f, 120f to 60f)
        start(screen)
        // Once the mission runs, the start button is hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.img_waypoint_start).visibility)
        val shown = ShadowDialog.getLatestDialog()
        click(map(screen), R.id.img_map_clear)
        // No new dialog appears while the mission runs: the latest dialog is still the one shown
        // before the tap, and both markers remain.
        assertSame(shown, ShadowDialog.getLatestDialog())
        assertEquals(2, map(screen).markers.size)

        // The remote controller's pause button pauses the mission.
        operator.pauseMission(null)
        // One simulated second lets the pause reach the screen, which shows the start button again
        // so the pilot can resume.
        idle(1)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_waypoint_start).visibility)
        start(screen)
        assertEquals(WaypointMissionState.EXECUTING, operator.currentState)

        click(screen.window.decorView, R.id.img_waypoint_stop)
        // Stopping ends execution and gives the mission settings button back, visible and enabled.
        idle(1)
        val setting = screen.findViewById<View>(R.id.img_waypoint_setting)
        assertEquals(View.VISIBLE, setting.visibility)
        assertTrue(setting.isEnabled)
        assertNotEquals(WaypointMissionState.EXECUTING, operator.currentState)
    }
}
