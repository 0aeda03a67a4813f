/*
 * Backs an FPV interaction widget. inSetup binds SDK keys for focus mode, gimbal attitude, gimbal
 * capabilities and the pitch range extension flag to data processors. updateStates derives a
 * gimbal pitch range from those values and publishes it only when it changes. The widget reads
 * state through the exposed Flowables and sends commands through setFocusTarget and
 * rotateGimbalBySpeed, which look up the camera or aircraft through DJIHelper and do nothing if
 * none is connected. Command results come back through companion callbacks that log errors, and a
 * successful rotation stores its pitch in lastPitch.
 */
package unnamed

import android.graphics.PointF
import androidx.annotation.FloatRange
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions.FocusMode
import dji.common.error.DJIError
import dji.common.gimbal.Attitude
import dji.common.gimbal.CapabilityKey
import dji.common.gimbal.Rotation
import dji.common.gimbal.RotationMode
import dji.common.util.DJIParamMinMaxCapability
import dji.keysdk.CameraKey
import dji.keysdk.GimbalKey
import dji.sdk.camera.Camera
import dji.sdk.gimbal.Gimbal
import dji.sdk.products.Aircraft
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * View Model for Custom FPV Interaction Widget.
 */
class FpvInteractionModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * Pitch of the last speed rotation the gimbal accepted; it is written only from the rotation
     * callback.
     */
    var lastPitch = 0f
    private val focusModeKey = CameraKey.create(CameraKey.FOCUS_MODE)
    private val focusModeProcessor: DataProcessor<FocusMode> = DataProcessor.create(FocusMode.UNKNOWN)
    /**
     * Holds the (min, max) pitch range; it starts at (0, 0) in init and is changed only by
     * updateStates.
     */
    private val pitchRangeProcessor: DataProcessor<Pair<Int,Int>>

    private val capabilitiesProcessor: DataProcessor<Map<CapabilityKey, DJIParamMinMaxCapability>> =
        DataProcessor.create(emptyMap())

    private val pitchRangeExtensionEnabledProcessor: DataProcessor<Boolean> =
        DataProcessor.create(false)
    private val gimbalProcessor: DataProcessor<Attitude> =
        DataProcessor.create(Attitude(0f, 0f, 0f))

    public override fun updateStates() {
        if (productConnectionProcessor.value) {
            // Nothing is published while the capabilities lack ADJUST_PITCH, so the range keeps
            // its last value.
            val pitchRange = capabilitiesProcessor.value[CapabilityKey.ADJUST_PITCH]
            val pitchRangeExtension = capabilitiesProcessor.value[CapabilityKey.PITCH_RANGE_EXTENSION]
            if (pitchRange != null) {
                var aux: Pair<Int, Int>
                // With the extension supported and enabled, the full capability range is used;
                // otherwise max is capped at 0, e.g. a capability of -90..30 yields (-90, 0).
                if (pitchRangeExtension != null && pitchRangeExtension.isSupported) {
                    @Suppress("UNCHECKED_CAST")
                    aux = if (pitchRangeExtensionEnabledProcessor.value) {
                        Pair(pitchRange.min, pitchRange.max) as Pair<Int, Int>
                    } else {
                        Pair(pitchRange.min.toInt(), 0)
                    }
                } else {
                    aux = Pair(pitchRange.min.toInt(), 0)
                }
                // Emits only on change, so subscribers don't get repeated equal ranges.
                if (aux != pitchRangeProcessor.value) {
                    pitchRangeProcessor.onNext(aux!!)
                }
            }
        }
    }

    val focusMode: FocusMode
        get() = focusModeProcessor.value

    val focusModeFlowable: Flowable<FocusMode>
        get() = focusModeProcessor.toFlowable()

    val attitudeFlowable: Flowable<Attitude>
        get() = gimbalProcessor.toFlowable()

    val pitchRangeFlowable: Flowable<Pair<Int, Int>>
        get() = pitchRangeProcessor.toFlowable()

    /**
     * updateStates can only read real values once these bindings exist; until then the processors
     * hold their defaults: UNKNOWN, zero attitude, empty capabilities and false.
     */
    public override fun inSetup() {
        bindDataProcessor(focusModeKey, focusModeProcessor)
        bindDataProcessor(GimbalKey.create(GimbalKey.ATTITUDE_IN_DEGREES), gimbalProcessor)
        bindDataProcessor(GimbalKey.create(GimbalKey.CAPABILITIES), capabilitiesProcessor)
        bindDataProcessor(
                GimbalKey.create(GimbalKey.PITCH_RANGE_EXTENSION_ENABLED),
                pitchRangeExtensionEnabledProcessor
        )
    }

    public override fun inCleanup() {
    }

    /**
     * Coordinates are fractions of the view, 0 to 1 on each axis; failures are only logged.
     */
    fun setFocusTarget(@FloatRange(from = 0.0, to = 1.0) focusX: Float,
                       @FloatRange(from = 0.0, to = 1.0) focusY: Float) {
        val camera: Camera? = DJIHelper.getCameraInstance()
        if (null != camera) {
            camera.setFocusTarget(PointF(focusX, focusY)) { djiError -> onFocusTargetResult(djiError) }
        }
    }

    fun rotateGimbalBySpeed(pitch: Float) {
        val rotation: Rotation = Rotation.Builder().mode(RotationMode.SPEED).pitch(pitch).build()
        val aircraft: Aircraft? = DJIHelper.getAircraftInstance()
        var gimbal: Gimbal? = null
        if (null != aircraft) {
            gimbal = aircraft.getGimbal()
        }
        if (null != gimbal) {
            // The callback receives this model so that a successful rotation can update lastPitch.
            gimbal.rotate(rotation) { djiError -> onRotateGimbalBySpeedResult(rotation, this, djiError) }
        }
    }

    companion object {
        private const val TAG = "CustomFPVInteractionWidgetModel"
        private fun onRotateGimbalBySpeedResult(rotation: Rotation, model: FpvInteractionModel, djiError: DJIError?) {
            if (djiError != null && djiError.getDescription() != null) {
                logMessage("rotateGimbalBySpeed: " + djiError.getDescription(), TAG)
            } else {
                logMessage("rotateGimbalBySpeed: " + rotation.getPitch(), TAG)
                model.lastPitch = rotation.getPitch()
            }
        }

        private fun onFocusTargetResult(djiError: DJIError?) {
            if (djiError != null && djiError.getDescription() != null) {
                logMessage(djiError.getDescription(), TAG)
            }
        }
    }

    init {
        pitchRangeProcessor = DataProcessor.create(Pair(0, 0))
    }
}
