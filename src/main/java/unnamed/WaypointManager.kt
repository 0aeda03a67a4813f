/*
 * Keeps the waypoint list and mission-wide settings for a DJI waypoint mission, and drives the
 * SDK's waypoint mission operator through build, load, upload and start. prepareMission is the
 * main entry: with no mission loaded here it builds one from the list and settings, loads it into
 * the operator and uploads it, and a successful upload starts it. With a mission loaded it pauses,
 * resumes, re-uploads or forgets it depending on the operator's state. loadedMission is the shared
 * flag these methods set and clear. Failures reach the registered Callback, and downloadMission
 * fills an empty list from the mission already on the operator.
 */
package unnamed

import com.dji.mapkit.core.models.DJILatLng

import dji.common.mission.waypoint.Waypoint
import dji.common.mission.waypoint.WaypointAction
import dji.common.mission.waypoint.WaypointActionType
import dji.common.mission.waypoint.WaypointMission
import dji.common.mission.waypoint.WaypointMissionFinishedAction
import dji.common.mission.waypoint.WaypointMissionFlightPathMode
import dji.common.mission.waypoint.WaypointMissionGotoWaypointMode
import dji.common.mission.waypoint.WaypointMissionHeadingMode
import dji.common.mission.waypoint.WaypointMissionState
import dji.common.mission.waypoint.WaypointTurnMode
import dji.sdk.mission.MissionControl
import dji.sdk.mission.waypoint.WaypointMissionOperator
import dji.sdk.mission.waypoint.WaypointMissionOperatorListener

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Marked as a singleton for injection, so clients that get it through the injector share one
 * waypoint list and one loaded-mission flag.
 */
@Singleton
class WaypointManager @Inject constructor() {
    /**
     * Non-null once prepareMission has built and loaded a mission. stopMission, clearMission and
     * any load, upload or start failure set it back to null, so the next prepareMission builds
     * afresh.
     */
    private var loadedMission: WaypointMission? = null
    /**
     * May be null; every notification uses a safe call, so events are dropped when no callback is
     * set.
     */
    private var callback: Callback? = null
    /**
     * Kept so clearListener can remove the same instance that setOperatorListener registered.
     */
    private var operatorListener: WaypointMissionOperatorListener? = null

    var startAltitude = 0.0f
        private set
    var currentSpeed = 0.0f
        private set
    var yawTarget = 0.0f
        private set
    var pitchTarget = 0.0f
        private set
    /**
     * Captured once at construction, when startAltitude is still 0.0f, so it stays 0 even if
     * startAltitude changes later.
     */
    val minAltitude = startAltitude
    val minGimbalPitch = -90.0f
    val maxGimbalPitch = 30.0f
    val stepSize = 2.0f
    val yawStep = 15.0f
    val lowerPitchLimit = -15.0f
    val upperPitchLimit = 15.0f
    val maxDistance = 100.0f
    /**
     * Takes maxDistance's value, so it is 100.
     */
    val maxPhotoInterval = maxDistance
    val minDistance = 20.0f
    val maxAltitude = 500.0f
    val pitchStepHigh = 15.0f
    val fullCircle = 360.0f
    val maxRadius = 1000.0f
    private val defaultAltitude = 30.0f
    val unitStep = 1.0f
    val minStep = 5.0f

    /**
     * Mission-wide settings that buildMission reads at call time; a successful downloadMission
     * overwrites all of them except the per-waypoint ones.
     */
    var finishedAction = WaypointMissionFinishedAction.NO_ACTION
    var headingMode = WaypointMissionHeadingMode.AUTO
    var gotoFirstWaypointMode = WaypointMissionGotoWaypointMode.SAFELY
    /**
     * Order matters: buildMission adds the waypoints in list order and sets the waypoint count to
     * the list size.
     */
    val waypoints: MutableList<Waypoint> = ArrayList()
    var autoFlightSpeed = 5.0f
    var maxFlightSpeed = 10.0f
    /**
     * addWaypoint copies this into each new waypoint; updateAltitude pushes a changed value to the
     * existing ones.
     */
    var altitude = 30.0f
    var turnMode = WaypointTurnMode.CLOCKWISE
    var flightPathMode = WaypointMissionFlightPathMode.NORMAL
    var isGimbalPitchRotationEnabled = false
    var shootPhotoTimeInterval = 0f
    var shootPhotoDistanceInterval = 0f
    var repeatTimes = 1

    /**
     * Read once at construction and may be null. Every use is a safe call, so with no operator the
     * commands do nothing.
     */
    var operator: WaypointMissionOperator? = MissionControl.getInstance().waypointMissionOperator
        private set

    // True when the operator is neither executing, paused, pausing nor ready to execute
    val isMissionIdle: Boolean
        // With no operator every comparison is false, so a missing operator counts as idle.
        get() = !((operator?.currentState == WaypointMissionState.EXECUTING) ||
                (operator?.currentState == WaypointMissionState.EXECUTION_PAUSED) ||
                (operator?.currentState == WaypointMissionState.EXECUTION_PAUSING) ||
                (operator?.currentState == WaypointMissionState.READY_TO_EXECUTE))

    /**
     * Acts as a toggle. The first call loads and uploads, then starts after the upload. A call
     * while executing pauses, a call while paused resumes, and a call in READY_TO_UPLOAD uploads
     * again. Any other state just forgets the loaded mission, so the following call builds a new
     * one.
     */
    fun prepareMission() {
        if (loadedMission != null) {
            logMessage("load: ${operator?.currentState}", "WaypointManager")
            if (operator?.currentState == WaypointMissionState.EXECUTING) {
                pauseMission()
            } else if (operator?.currentState == WaypointMissionState.EXECUTION_PAUSED) {
                resumeMission()
            } else if (operator?.currentState == WaypointMissionState.READY_TO_UPLOAD) {
                uploadMission()
            } else {
                clearMission()
            }
        } else {
            val mission = buildMission()
            loadedMission = mission
            // A null result means success. With no operator the result is also null, and
            // uploadMission then returns early because neither upload state matches.
            val error = operator?.loadMission(mission)
            if (error == null) {
                logMessage("Mission is loaded successfully", "WaypointManager")
                uploadMission()
            } else {
                // Clears both the operator's mission and the local flag, so the next
                // prepareMission starts from a fresh build.
                operator?.clearMission()
                clearMission()
                callback?.uploadMissionFail(error.description)
            }
        }
    }

    /**
     * Copies the current altitude, turn mode and photo intervals at this moment, so later changes
     * to those fields do not reach this waypoint (except altitude, through updateAltitude). It
     * also gives each waypoint a GIMBAL_PITCH action with parameter 0.
     */
    fun addWaypoint(djiLatLng: DJILatLng) {
        val waypoint = Waypoint(djiLatLng.latitude, djiLatLng.longitude, altitude)
        waypoint.turnMode = turnMode
        waypoint.shootPhotoTimeInterval = shootPhotoTimeInterval
        waypoint.shootPhotoDistanceInterval = shootPhotoDistanceInterval
        waypoint.addAction(WaypointAction(WaypointActionType.GIMBAL_PITCH, 0))
        waypoints.add(waypoint)
    }

    fun setOperatorListener(listener: WaypointMissionOperatorListener) {
        operatorListener = listener
        operator?.addListener(listener)
    }

    /**
     * Builds a new mission from the fields' values at call time; the waypoints themselves are
     * shared, not rebuilt.
     */
    fun buildMission(): WaypointMission {
        val builder = WaypointMission.Builder()
            .autoFlightSpeed(autoFlightSpeed)
            .maxFlightSpeed(maxFlightSpeed)
            .finishedAction(finishedAction)
            .flightPathMode(flightPathMode)
            .gotoFirstWaypointMode(gotoFirstWaypointMode)
            .headingMode(headingMode)
            .setGimbalPitchRotationEnabled(isGimbalPitchRotationEnabled)
            .repeatTimes(repeatTimes)


        for (w in waypoints) {
            builder.addWaypoint(w)
        }
        builder.waypointCount(waypoints.size)
        return builder.build()
    }

    /**
     * Empties the local waypoint list as well as unregistering the listener.
     */
    fun clearListener() {
        clearWaypoints()
        operatorListener?.let { operator?.removeListener(it) }
    }

    /**
     * Only fetches when the local list is empty, so waypoints the user placed are never replaced.
     * It does not set loadedMission, so a later prepareMission still builds and loads its own
     * mission.
     */
    fun downloadMission() {
        logMessage("downloadMission start: ${loadedMission?.waypointList}", "WaypointManager")
        if (waypoints.isNotEmpty()) return
        operator?.downloadMission { error ->
            if (error == null) {
                logMessage("downloadMission", "WaypointManager")
                waypoints.clear()
                operator?.loadedMission?.let { mission ->
                    autoFlightSpeed = mission.autoFlightSpeed
                    maxFlightSpeed = mission.maxFlightSpeed
                    // Falls back to NO_ACTION when the downloaded mission reports none.
                    finishedAction = mission.finishedAction ?: WaypointMissionFinishedAction.NO_ACTION
                    gotoFirstWaypointMode = mission.gotoFirstWaypointMode
                    headingMode = mission.headingMode
                    isGimbalPitchRotationEnabled = mission.isGimbalPitchRotationEnabled
                    repeatTimes = mission.repeatTimes
                    waypoints.addAll(mission.waypointList)
                    logMessage(waypoints.toString(), "WaypointManager")
                    callback?.onWaypointsChanged()
                }
            } else {
                logMessage("downloadMission: ${error.description}", "WaypointManager")
            }
        }
    }

    /**
     * Needs a mission loaded through prepareMission. If the start fails, the loaded mission is
     * forgotten and the error goes through uploadMissionFail.
     */
    fun startMission() {
        if (loadedMission != null) {
            operator?.startMission { error ->
                if (error != null) {
                    clearMission()
                    callback?.uploadMissionFail(error.description)
                } else {
                    logMessage("start success", "WaypointManager")
                }
            }
        } else {
            clearMission()
            logMessage("Wait for mission to be uploaded", "WaypointManager")
        }
    }

    /**
     * uploadMissionFail reports load, upload, start and stop failures with the SDK error
     * description; onWaypointsChanged fires after a download replaced the list.
     */
    interface Callback {
        fun onWaypointsChanged()
        fun uploadMissionFail(msg: String)
    }

    /**
     * Pushes autoFlightSpeed to the operator for a mission that is already running; the result is
     * only logged.
     */
    fun updateSpeed() {
        logMessage("updateSpeed $autoFlightSpeed", "WaypointManager")
        operator?.setAutoFlightSpeed(autoFlightSpeed) { error ->
            if (error == null) {
                logMessage("updateSpeed successfully", "WaypointManager")
            } else {
                logMessage(error.description, "WaypointManager")
            }
        }
    }

    /**
     * Applies the mission altitude to the waypoints already placed; addWaypoint copies it only to
     * new ones.
     */
    fun updateAltitude() {
        waypoints.forEach { it.altitude = altitude }
    }

    /**
     * A running or paused mission may have been uploaded before this screen opened; fetching it
     * shows its waypoints.
     */
    fun onMissionStateChanged() {
        downloadMission()
    }

    /**
     * Proceeds only in READY_TO_UPLOAD or READY_TO_RETRY_UPLOAD. Otherwise it returns with
     * loadedMission still set. A successful upload chains straight into startMission.
     */
    fun uploadMission() {
        if (WaypointMissionState.READY_TO_RETRY_UPLOAD != operator?.currentState && WaypointMissionState.READY_TO_UPLOAD != operator?.currentState) {
            logMessage("Wait for mission to be loaded", "WaypointManager")
            return
        }
        operator?.uploadMission { error ->
            if (error != null) {
                clearMission()
                callback?.uploadMissionFail(error.description)
            } else {
                logMessage("upload success", "WaypointManager")
                startMission()
            }
        }
    }

    /**
     * Affects only the local list; loadedMission and the operator's mission are left as they are.
     */
    fun clearWaypoints() {
        waypoints.clear()
    }

    fun reset() {

    }

    /**
     * The outcome is only logged, so a failed pause is not reported to the callback.
     */
    fun pauseMission() {
        operator?.pauseMission { error ->
            if (error == null) {
                logMessage("Mission is paused successfully", "WaypointManager")
            } else {
                logMessage(error.description, "WaypointManager")
            }
        }
    }

    fun resumeMission() {
        operator?.resumeMission { error ->
            if (error == null) {
                logMessage("Mission is resumed successfully", "WaypointManager")
            } else {
                // Unlike pause, a failed resume is shown to the user as a toast.
                showToastGlobal("resume: ${error.description}", false)
            }
        }
    }

    /**
     * Success clears loadedMission so the next prepareMission builds anew; failure is reported
     * through uploadMissionFail.
     */
    fun stopMission() {
        operator?.stopMission { error ->
            if (error == null) {
                loadedMission = null
                logMessage("Mission is stopped successfully", "WaypointManager")
            } else {
                callback?.uploadMissionFail(error.description)
            }
        }
    }

    /**
     * Passing null detaches the current receiver.
     */
    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /**
     * Forgets only the local mission; the operator's loaded mission is not cleared here.
     */
    fun clearMission() {
        loadedMission = null
    }
}
