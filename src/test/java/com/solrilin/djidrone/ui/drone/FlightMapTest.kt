/*
 * Robolectric tests of the flight screen's map: where it centres on the aircraft and the user, the
 * fly-zone list and its layer switches, and waypoint missions built by tapping the map and flown
 * by the simulated aircraft. Most steps tap the map's surface at offsets from its centre through
 * tapMap, and the main looper's clock is advanced in whole seconds so the map's delayed work and
 * the mission operator can run. The companion's map, surface, tapMap and waypointMode are public
 * so other tests can drive the map the same way. tearDown disconnects after every test.
 */
package com.solrilin.djidrone.ui.drone

import android.os.Looper
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dji.mapkit.core.maps.DJIMapView
import com.solrilin.djidrone.FromTheStart
import com.solrilin.djidrone.FromTheStart.waitUntil
import com.solrilin.djidrone.R
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.drag
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.find
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.fly
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.tap
import com.solrilin.djidrone.ui.drone.FlightScreenTest.Companion.texts
import com.solrilin.djidrone.ui.drone.map.DroneMapView
import com.solrilin.djidrone.ui.drone.waypoint.MissionDialogFragment
import com.solrilin.djidrone.ui.drone.waypoint.WaypointDialogFragment
import dji.common.error.DJIMissionError
import dji.common.flightcontroller.flyzone.FlyZoneCategory
import dji.common.mission.waypoint.WaypointMissionState
import dji.keysdk.FlightControllerKey
import dji.keysdk.KeyManager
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
import org.robolectric.shadows.ShadowToast

/** The flight screen's map: aircraft, home, fly zones, and waypoint missions flown by the simulated aircraft. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w640dp-h360dp-xhdpi")
class FlightMapTest {
    /**
     * Getters, so each use takes the current main-looper shadow and the current mission operator.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val operator get() = MissionControl.getInstance().waypointMissionOperator

    /**
     * Runs after every test, even a failed one, so each test starts without the last test's
     * connection.
     */
    @After
    fun tearDown() = FromTheStart.disconnect()

    /**
     * Moves the main looper's clock forward by that many seconds and runs every task due by then.
     */
    private fun idle(seconds: Long) = looper.idleFor(Duration.ofSeconds(seconds))

    /**
     * single with isVisible throws unless exactly one shown fragment of that type exists, so a
     * dialog left open from a step before would fail the lookup.
     */
    private fun dialog(screen: HomeDroneActivity, type: Class<out DialogFragment>) =
        screen.supportFragmentManager.fragments.filterIsInstance(type).single { it.isVisible }

    @Test
    fun mapShowsTheAircraftAndHome() {
        val screen = fly()
        val aircraft = FromTheStart.connect()
        // The aircraft flies to latitude 48.851; fifteen seconds of looper time let it arrive and
        // report its position.
        aircraft.flyTo(48.851, 2.35, 20f, 15f, null)
        idle(15)
        // Tapping the small map opens it full screen, which shows the map menu.
        tapMap(screen, 150f, 150f)
        idle(1)

        FromTheStart.tap(map(screen).findViewById(R.id.img_map_menu))
        FromTheStart.tap(map(screen).findViewById(R.id.img_map_aircraft_location))
        // The aircraft button centres the camera on the aircraft's latitude.
        assertEquals(48.851, map(screen).djiMap!!.cameraPosition.target.latitude, 1e-6)
        FromTheStart.tap(map(screen).findViewById(R.id.img_map_user_location))
        // The user button centres it on 48.85, the user's latitude, which differs from the
        // aircraft's by 0.001°.
        assertEquals(48.85, map(screen).djiMap!!.cameraPosition.target.latitude, 1e-6)
    }

    @Test
    fun aRestrictedZoneAroundTheAircraftWarnsAndItsLayerToggles() {
        val screen = fly()
        val aircraft = FromTheStart.connect()
        // A restricted zone centred 0.001° north and east of the aircraft's later position, with a
        // 1000.0 radius, so the aircraft ends up inside it.
        aircraft.addFlyZone(7, "Airport", FlyZoneCategory.RESTRICTED, 48.851, 2.351, 1000.0)
        // The zone reaches the map asynchronously, so the test waits until the map holds a
        // restricted zone.
        waitUntil { map(screen).flyZoneRestricted.isNotEmpty() }
        // Moving the aircraft to 48.8505 inside the zone raises the no-fly warning, which is
        // looked for in any text on the screen.
        aircraft.report(FlightControllerKey.create(FlightControllerKey.AIRCRAFT_LOCATION_LATITUDE), 48.8505)
        waitUntil { screen.getString(R.string.msg_warning_is_in_no_fly_zone) in texts(screen.window.decorView) }

        tapMap(screen, 150f, 150f)
        idle(1)
        FromTheStart.tap(map(screen).findViewById(R.id.img_map_menu))
        FromTheStart.tap(map(screen).findViewById(R.id.img_map_info_fly_zone))
        val zones = map(screen).findViewById<RecyclerView>(R.id.rv_info_fly_zone)
        // Row 0 is the restricted category; tapping it hides that layer and clears its tick.
        FromTheStart.tap(zones.findViewHolderForAdapterPosition(0)!!.itemView)
        // idle(0) runs the tasks already due without moving the clock.
        idle(0)
        assertFalse(map(screen).flyZoneHelper.isFlyZoneVisible(FlyZoneCategory.RESTRICTED))
        assertEquals(View.INVISIBLE, zones.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.view_tick).visibility)

        // The hidden zone's centre marker (0.001° north and east of the aircraft, zoom 17) is hidden too.
        val shown = ShadowAlertDialog.getLatestAlertDialog()
        tapMap(screen, 93f, -142f)
        // The same dialog as before means tapping where the hidden marker sat opened nothing.
        assertSame(shown, ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun tapsAddWaypoints_aMarkerOpensItsDialog_andTheMissionFliesThenStops() {
        val screen = fly()
        FromTheStart.connect()
        // Two waypoints, left-up and right-down of the aircraft, give the two markers counted
        // below.
        waypointMode(screen, -120f to -80f, 120f to 60f)
        assertEquals(2, map(screen).markers.size)

        // A tap on the first waypoint's spot opens that waypoint's dialog and does not add a third
        // waypoint.
        tapMap(screen, -120f, -80f)
        val waypoint = dialog(screen, WaypointDialogFragment::class.java).requireView()
        val waypointAltitude = waypoint.findViewById<View>(R.id.waypoint_setting_altitude)
        val shown = texts(waypointAltitude)
        // Dragging the altitude bar to 20% must change the shown altitude.
        drag(waypointAltitude.findViewById(R.id.seekbar), 0.2f)
        assertNotEquals(shown, texts(waypointAltitude))
        // Mission settings opens the mission dialog from inside the waypoint dialog.
        FromTheStart.tap(waypoint.findViewById(R.id.txt_mission_settings))
        idle(0)
        val mission = dialog(screen, MissionDialogFragment::class.java).requireView()
        // The mission altitude set by this drag applies to every waypoint, and the asserts below
        // check that.
        drag(mission.findViewById<View>(R.id.view_mission_altitude).findViewById(R.id.seekbar), 0.1f)
        FromTheStart.tap(mission.findViewById(R.id.img_dialog_close))
        idle(0)

        FromTheStart.tap(screen.findViewById(R.id.img_waypoint_start))
        idle(2)
        // Two seconds after start the operator is executing the mission.
        assertEquals(WaypointMissionState.EXECUTING, operator.currentState)
        val altitudes = operator.loadedMission!!.waypointList.map { it.altitude }
        // All waypoints share one altitude, and it is not 30, so the mission-wide drag won over
        // the single waypoint's drag.
        assertEquals(1, altitudes.distinct().size)
        assertNotEquals(30f, altitudes[0])
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_waypoint_stop).visibility)
        // Flying a mission puts the aircraft in the air.
        assertEquals(true, KeyManager.getInstance().getValue(FlightControllerKey.create(FlightControllerKey.IS_FLYING)))

        FromTheStart.tap(screen.findViewById(R.id.img_waypoint_stop))
        idle(1)
        // Stopping brings the start button back.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_waypoint_start).visibility)
    }

    @Test
    fun startingWithOneWaypointIsRefused() {
        val screen = fly()
        FromTheStart.connect()
        // Only one waypoint is tapped, which the mission operator refuses.
        waypointMode(screen, -120f to -80f)

        FromTheStart.tap(screen.findViewById(R.id.img_waypoint_start))
        idle(1)

        // The toast shows the SDK's own description of the waypoint-count error, and the start
        // button stays.
        assertEquals(DJIMissionError.WAYPOINT_COUNT_NOT_VALID.description, ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.img_waypoint_start).visibility)
    }

    companion object {
        fun map(screen: HomeDroneActivity): DroneMapView = screen.findViewById(R.id.widgetMap)

        /**
         * The map view inside the map widget is the view that takes touch; !! throws if the widget
         * holds none.
         */
        fun surface(screen: HomeDroneActivity) = find(map(screen), DJIMapView::class.java)!!

        /** The pilot taps the map that far (px) from its centre, where the aircraft is. */
        fun tapMap(screen: HomeDroneActivity, dx: Float, dy: Float) =
            surface(screen).let { tap(it, it.width / 2f + dx, it.height / 2f + dy) }

        /**
         * The pilot taps the small map (it opens full screen), picks Waypoint in the shoot-mode picker,
         * then taps waypoints at those offsets.
         */
        fun waypointMode(screen: HomeDroneActivity, vararg at: Pair<Float, Float>) {
            // The first tap opens the small map full screen; the second of looper time lets that
            // finish before the shoot-mode view is tapped.
            tapMap(screen, 150f, 150f)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            FromTheStart.tap(screen.findViewById(R.id.viewShootMode))
            shadowOf(Looper.getMainLooper()).idle()
            val list = screen.findViewById<RecyclerView>(R.id.recycler_shoot_mode)
            // Position 2 of the shoot-mode list is Waypoint.
            FromTheStart.tap(list.findViewHolderForAdapterPosition(2)!!.itemView)
            shadowOf(Looper.getMainLooper()).idle()
            // Each offset pair becomes one tap on the map, in the order given.
            at.forEach { (dx, dy) -> tapMap(screen, dx, dy) }
        }
    }
}
