/*
 * Runs a grid panorama capture on a DJI aircraft. buildMovements turns a PanoramaConfig into a
 * flat list of per-shot movements. startPanorama walks that list in order: it yaws the aircraft
 * through virtual stick, tilts the gimbal relative to its current pitch, then shoots, with fixed
 * waits between steps. startPanorama stores its own coroutine Job in captureJob so that
 * stopPanorama can cancel it and turn virtual stick off, and virtual stick is also turned off
 * after the last shot.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama

import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.flightcontroller.virtualstick.FlightControlData
import dji.common.flightcontroller.virtualstick.VerticalControlMode
import dji.common.gimbal.Rotation
import dji.common.gimbal.RotationMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.PanoramaConfig
import unnamed.PanoramaMovement
import unnamed.edgeOffset
import unnamed.itemOffset
import unnamed.logMessage
import unnamed.orZero

class PanoramaHelper {

    private val TAG = "PanoramaHelper"

    companion object {
        private var sharedInstance: PanoramaHelper? = null
        /**
         * Creates the shared instance on the first call and hands back that same instance on later
         * calls.
         */
        fun getInstance(): PanoramaHelper? {
            if (sharedInstance == null) {
                sharedInstance = PanoramaHelper()
            }
            return sharedInstance
        }
    }

    // One movement per shot: the drone yaw is set on the first row of each column.
    fun buildMovements(conf: PanoramaConfig, isFromLeftToRight: Boolean): ArrayList<PanoramaMovement> {
        // The list holds column × row entries, ordered column by column; for example, 3 columns
        // and 2 rows give 6 movements, with yaw set at indices 0, 2 and 4.
        val column = conf.column
        val row = conf.row
        var i = 0

        val list = arrayListOf<PanoramaMovement>()
        // hor carries over from column to column, so each column's value comes from the previous
        // one, starting from null.
        var hor: Float? = null
        while (i < column) {
            hor = hor.itemOffset(conf, isFromLeftToRight)
            // ver restarts from null in every column, and the flag passed to edgeOffset is true
            // only in the first column.
            var ver: Float? = null
            var j = 0
            while (j < row) {
                val movement = PanoramaMovement()
                if (j == 0) {
                    movement.yaw = hor
                }

                ver = ver.edgeOffset(conf, i == 0)
                logMessage("i=$i j=$j p =$ver", "JJJ")
                movement.pitch = ver
                list.add(movement)
                j++
            }
            i++
        }
        return list
    }

    fun disableVirtualStick() {
        val flightController =
            DJIHelper.Factory.getAircraftInstance()?.flightController ?: return

        flightController.setVirtualStickModeEnabled(
            false
        ) { }
    }

    /**
     * The target is the compass heading plus yawAngle, wrapped once; for example, heading 170 plus
     * 30 gives 200, which becomes -160.
     */
    suspend fun rotateDrone(yawAngle: Float) {

        val flightController =
            DJIHelper.Factory.getAircraftInstance()?.flightController
        val currentYawAngle =
            flightController?.compass?.heading.orZero()
        var angle = currentYawAngle.plus(yawAngle)
        // Keep the target heading within [-180, 180]
        when {
            angle > 180 -> angle -= 360f
            angle < -180 -> angle += 360f
            else -> {
            }
        }
        val yawData = FlightControlData(0f, 0f, 0f, 0f)
        yawData.pitch = 0f
        yawData.roll = 0f
        yawData.yaw = angle
        yawData.verticalThrottle = 0f
        // In velocity mode the zero throttle asks for no vertical speed, so only yaw changes.
        flightController?.verticalControlMode = VerticalControlMode.VELOCITY
        flightController?.setVirtualStickAdvancedModeEnabled(true)
        // The same command is sent 10 times at 100 ms intervals, about one second in all, rather
        // than once.
        for (i in 0 until 10) {
            flightController?.sendVirtualStickFlightControlData(yawData) {
                logMessage("sendVirtualStickFlightControlData$it", TAG)
            }
            delay(100)
        }
    }

    fun rotateGimbalPitch(pitch: Float) {
        val gimbal = DJIHelper.Factory.getAircraftInstance()?.gimbal
        // In relative mode the pitch is added to the gimbal's current pitch over one second, so
        // successive movements accumulate.
        val rotation = Rotation.Builder()
            .mode(RotationMode.RELATIVE_ANGLE)
            .pitch(pitch)
            .time(1.0)
            .build()

        gimbal?.rotate(rotation) {
            logMessage("rotat pitch $it", TAG)
        }

    }

    /** The coroutine of the running capture, so that stopPanorama can end it. */
    private var captureJob: Job? = null

    fun stopPanorama() {
        // Cancellation takes effect at startPanorama's next suspension point, such as one of its
        // delays.
        captureJob?.cancel()
        captureJob = null
        disableVirtualStick()
    }

    suspend fun startPanorama(config: PanoramaConfig) {
        // Records the caller's Job; this is null if the caller's context has no Job, and then
        // stopPanorama cannot cancel the capture.
        captureJob = currentCoroutineContext()[Job]
        val camera = DJIHelper.Factory.getCameraInstance()
        camera?.setFocusMode(
            SettingsDefinitions.FocusMode.AFC
        ) {
            logMessage("setFocusMode $it", TAG)
        }


        val movements = buildMovements(config, true)
        // Each shot waits 3 s after yawing, 3 s after pitching, delayBefore, then 5 s after
        // shooting plus delayAfter, so a shot with both yaw and pitch takes at least 11 s plus the
        // configured delays.
        movements.forEachIndexed { index, movement ->
            movement.yaw?.let {
                rotateDrone(it.toFloat())
                delay(3000)
            }
            movement.pitch?.let {
                rotateGimbalPitch(it.toFloat())
                delay(3000)
            }

            delay(config.delayBefore)
            takePhoto()
            delay(5000)

            withContext(Dispatchers.Main) {
                // Only the last movement turns virtual stick off, and it does so on the main
                // dispatcher.
                if (index + 1 == movements.size) {
                    disableVirtualStick()
                }
            }
            delay(config.delayAfter)
        }
    }

    fun takePhoto() {
        val camera = DJIHelper.Factory.getCameraInstance()
        logMessage("takePhoto", TAG)
        // The shot result is only logged, so startPanorama relies on its fixed 5 s wait instead of
        // this callback.
        camera?.startShootPhoto {
            logMessage("startShootPhoto $it", TAG)
        }
    }
}
