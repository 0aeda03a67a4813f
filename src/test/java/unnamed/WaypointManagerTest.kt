/*
 * Drives WaypointManager against a SimulatedAircraft under Robolectric. setUp connects the
 * aircraft at a fixed position and registers a callback that collects upload failure messages;
 * tearDown removes the listeners and disconnects. prepareMission acts as a Start toggle: from idle
 * it builds and uploads the mission and starts it, then a second call pauses it and a third
 * resumes. Where the start finishes later, the tests advance the main looper with idle before
 * reading the operator's state.
 */
package unnamed

import android.os.Looper
import com.dji.mapkit.core.models.DJILatLng
import dji.common.error.DJIMissionError
import dji.common.mission.waypoint.WaypointMissionState
import dji.sdk.sdkmanager.DJISDKManager
import dji.sdk.sim.SimulatedAircraft
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Mission building and the Start toggle of WaypointManager on the simulated aircraft.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class WaypointManagerTest {
    private lateinit var manager: WaypointManager
    private val failures = ArrayList<String>()

    @Before
    fun setUp() {
        SimulatedAircraft.connect(48.85, 2.35)
        manager = WaypointManager()
        manager.setCallback(object : WaypointManager.Callback {
            override fun onWaypointsChanged() {}
            override fun uploadMissionFail(msg: String) {
                failures.add(msg)
            }
        })
    }

    @After
    fun tearDown() {
        manager.clearListener()
        // The product is null once nothing is connected, so disconnect runs only while the
        // simulated aircraft is still attached.
        DJISDKManager.getInstance().product?.let { (it as SimulatedAircraft).disconnect() }
    }

    private fun addTwoWaypoints() {
        manager.addWaypoint(DJILatLng(48.8501, 2.3501))
        manager.addWaypoint(DJILatLng(48.8502, 2.3502))
    }

    /**
     * Moves the main looper forward by the given seconds of virtual time, so work posted or
     * delayed within that span runs without real waiting.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun startUploadsTheMissionWithTheUsersRepeatCountThenPausesAndResumes() {
        addTwoWaypoints()
        manager.repeatTimes = 3
        assertTrue(manager.isMissionIdle)

        manager.prepareMission()
        // One second lets the posted upload and start finish before the operator's state is read.
        idle(1)

        val operator = manager.operator!!
        assertEquals(3, operator.loadedMission!!.repeatTimes)
        assertEquals(WaypointMissionState.EXECUTING, operator.currentState)
        assertFalse(manager.isMissionIdle)

        // The pause and the resume are checked without idling, so both take effect before
        // prepareMission returns.
        manager.prepareMission()
        assertEquals(WaypointMissionState.EXECUTION_PAUSED, operator.currentState)
        manager.prepareMission()
        assertEquals(WaypointMissionState.EXECUTING, operator.currentState)
        assertTrue(failures.isEmpty())
    }

    @Test
    fun startWithOneWaypointIsRefusedAndTheNextStartRebuilds() {
        manager.addWaypoint(DJILatLng(48.8501, 2.3501))

        // A single waypoint fails the count check: the SDK's error text comes straight through
        // uploadMissionFail and no mission is loaded.
        manager.prepareMission()

        assertEquals(listOf(DJIMissionError.WAYPOINT_COUNT_NOT_VALID.description), failures)
        assertNull(manager.operator!!.loadedMission)
        manager.addWaypoint(DJILatLng(48.8502, 2.3502))
        // The refused attempt leaves nothing loaded, so this Start builds afresh from both
        // waypoints.
        manager.prepareMission()
        idle(1)
        assertEquals(2, manager.operator!!.loadedMission!!.waypointCount)
    }

    @Test
    fun cruisingSpeedAboveTheMaxFlightSpeedIsRefused() {
        addTwoWaypoints()
        manager.maxFlightSpeed = 5f
        // A cruising speed of 8 above a maximum of 5 is refused before any upload, with
        // AUTO_FLIGHT_SPEED_NOT_VALID.
        manager.autoFlightSpeed = 8f

        manager.prepareMission()

        assertEquals(listOf(DJIMissionError.AUTO_FLIGHT_SPEED_NOT_VALID.description), failures)
    }

    @Test
    fun missionAltitudeMovesTheWaypointsAlreadyPlaced() {
        addTwoWaypoints()
        manager.altitude = 80f

        // updateAltitude applies the mission altitude to every waypoint already added, here 80 to
        // both.
        manager.updateAltitude()

        assertEquals(listOf(80f, 80f), manager.waypoints.map { it.altitude })
    }
}
