/*
 * Backs a camera shutter-speed control: inSetup binds the exposure-mode and shutter-speed keys to
 * data processors and loads the supported speed list, which the step and boundary methods search
 * for the current speed. Stepping asks the camera for the neighbouring list entry and reports
 * failures through a global toast. The current speed changes only when the bound key reports back.
 * formatShutterSpeed turns enum names into labels ending in s. Until a list is loaded, both step
 * methods only show the error toast.
 */
package unnamed

import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class ShutterSpeedController
    constructor(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) : WidgetModel(djiSdkModel, keyedStore) {

    // Speeds keep the order the range key returned them in. index + 1 counts as down and index - 1
    // as up, so that order defines both directions.
    private var shutterSpeeds: List<SettingsDefinitions.ShutterSpeed>
    // The enum name must match in full: a digit or dot must follow SHUTTER_SPEED_1_, and anything
    // may come after it.
    private val dotPatternShutterSpeed = "SHUTTER_SPEED_1_([0-9.]+).*"
    private val dotReplaceShutterSpeed = "SHUTTER_SPEED_1_"
    private val fraction = "1/"

    // These rewrite parts of a name; for example, pattern1 turns 12_DOT_5 into 12.5 and pattern4
    // turns _DOT_3 into .3.
    private val pattern1 = "(\\d+)_DOT_(\\d+)"
    private val replace1 = "$1.$2"

    private val pattern2 = "SHUTTER_SPEED_([0-9.]+)"
    private val replace2 = "$1"

    private val pattern3 = "DOT_(\\d+)"
    private val replace3 = "1.$1"

    private val pattern4 = "_DOT_(\\d+)"
    private val replace4 = ".$1"

    private val exposeShutterStateProcessor: DataProcessor<ExposeShutterState> = DataProcessor.create(ExposeShutterState.ProductDisconnected)
    private val exposureModeKey: DJIKey = CameraKey.create(CameraKey.EXPOSURE_MODE)
    // Holds PROGRAM until the key reports, which makes isShutterAdjustable false, so both boundary
    // checks return true before the first update.
    private val exposureModeProcessor: DataProcessor<SettingsDefinitions.ExposureMode> = DataProcessor.create(SettingsDefinitions.ExposureMode.PROGRAM)

    val exposureModeFlowable: Flowable<SettingsDefinitions.ExposureMode> = exposureModeProcessor.toFlowable()
    val exposeShutterStateFlowable: Flowable<ExposeShutterState> = exposeShutterStateProcessor.toFlowable()

    private val shutterSpeedKey: DJIKey = CameraKey.create(CameraKey.SHUTTER_SPEED)
    // Starts at UNKNOWN. Whenever the current value is not in shutterSpeeds, the searches leave
    // index at -1.
    private val currentShutterProcessor: DataProcessor<SettingsDefinitions.ShutterSpeed> = DataProcessor.create(SettingsDefinitions.ShutterSpeed.UNKNOWN)
    private val currentShutterFlowable: Flowable<SettingsDefinitions.ShutterSpeed> = currentShutterProcessor.toFlowable()

    val shutterSpeedFlowable: Flowable<SettingsDefinitions.ShutterSpeed>
        get() = currentShutterFlowable

    init {
        shutterSpeeds = emptyList()
    }

    // The step methods need both the bound current value and the loaded list.
    override fun inSetup() {
        bindDataProcessor(exposureModeKey, exposureModeProcessor)
        bindDataProcessor(shutterSpeedKey, currentShutterProcessor)
        loadShutterSpeeds()
    }

    // Reads SHUTTER_SPEED_RANGE once with getValue rather than binding it, so later range changes
    // appear only if this is called again.
    fun loadShutterSpeeds() {
        val keyManager = KeyManager.getInstance()
        if (keyManager != null) {
            val shutterSpeeds = keyManager.getValue(CameraKey.create(CameraKey.SHUTTER_SPEED_RANGE))
            // A null value, or one that is not a ShutterSpeed array, yields an empty list. A null
            // KeyManager leaves the previous list in place.
            this.shutterSpeeds = ((shutterSpeeds as? Array<SettingsDefinitions.ShutterSpeed>) ?: arrayOf()).toMutableList()
        }
    }

    override fun inCleanup() {}

    // True when there is no next speed: the mode is not adjustable, the current speed is the last
    // entry, or it is not in the list. With three speeds and the current one at index 2, index ==
    // size - 1 holds.
    fun isShutterAtLastSpeed(): Boolean {
        val exposureMode = exposureModeProcessor.value!!
        val isShutterAdjustable = isShutterAdjustable(exposureMode)
        if (!isShutterAdjustable) {
            return true
        }

        val currentShutterValue = currentShutterProcessor.value!!
        var index = -1

        // Find the index of the current shutter speed
        for (i in shutterSpeeds) {
            if (currentShutterValue == i) {
                // indexOf returns the first equal element, which is the one the loop stopped on.
                index = shutterSpeeds.indexOf(i)
                break
            }
        }

        return index == shutterSpeeds.size - 1 || index == -1
    }

    // Works like isShutterAtLastSpeed for the start of the list: true at index 0, when the speed
    // is not found, or when the mode is not adjustable.
    fun isShutterAtFirstSpeed(): Boolean {
        val exposureMode = exposureModeProcessor.value!!
        val isShutterAdjustable = isShutterAdjustable(exposureMode)
        if (!isShutterAdjustable) {
            return true
        }

        val currentShutterValue = currentShutterProcessor.value!!
        var index = -1

        // Find the index of the current shutter speed
        for (i in shutterSpeeds) {
            if (currentShutterValue == i) {
                index = shutterSpeeds.indexOf(i)
                break
            }
        }
        return index == 0 || index == -1
    }

    // Every mode except PROGRAM allows shutter changes. On the X5 family APERTURE_PRIORITY is also
    // excluded, so that mode gives true elsewhere and false there.
    fun isShutterAdjustable(exposureMode: SettingsDefinitions.ExposureMode): Boolean {
        if (!UnitFormatUtils.isX5Family()) {
            return exposureMode != SettingsDefinitions.ExposureMode.PROGRAM
        }

        return (exposureMode != SettingsDefinitions.ExposureMode.PROGRAM
                && exposureMode != SettingsDefinitions.ExposureMode.APERTURE_PRIORITY)
    }

    // Requests the entry after the current one. Only errors come back through the callback, and
    // currentShutterProcessor is not changed here.
    fun shutterSpeedDown() {
        val currentShutterValue = currentShutterProcessor.value!!
        var index = -1

        // Find the index of the current shutter speed
        for (i in shutterSpeeds) {
            if (currentShutterValue == i) {
                index = shutterSpeeds.indexOf(i)
                break
            }
        }

        // At the last entry getOrNull(index + 1) is null, so control reaches the toast instead of
        // throwing. A null cameraInstance skips the request but still returns without a toast.
        if (index != -1 && index in shutterSpeeds.indices) {
            val shutterSpeed = shutterSpeeds.getOrNull(index + 1)
            if (shutterSpeed != null) {
                DJIHelper.cameraInstance?.setShutterSpeed(shutterSpeed) { error ->
                    handleSetDownError(error)
                }
                return
            }
        }
        showToastGlobal("Error Set Value", false)
    }

    // Uses the same search as shutterSpeedDown but takes index - 1. At index 0, getOrNull(-1) is
    // null and the toast is shown.
    fun shutterSpeedUp() {
        val currentShutterValue = currentShutterProcessor.value!!
        var index = -1

        // Find the index of the current shutter speed
        for (i in shutterSpeeds) {
            if (currentShutterValue == i) {
                index = shutterSpeeds.indexOf(i)
                break
            }
        }

        if (index != -1 && index in shutterSpeeds.indices) {
            val shutterSpeed = shutterSpeeds.getOrNull(index - 1)
            if (shutterSpeed != null) {
                DJIHelper.cameraInstance?.setShutterSpeed(shutterSpeed) { error: DJIError? ->
                    handleSetUpError(error)
                }
                return
            }
        }
        showToastGlobal("Error Set Value", false)
    }

    // Emits only on disconnection. While connected nothing is pushed, so
    // exposeShutterStateFlowable keeps its last state.
    override fun updateStates() {
        if (!productConnectionProcessor.value!!) {
            logMessage("ProductDisconnected", "updateStates")
            exposeShutterStateProcessor.onNext(ExposeShutterState.ProductDisconnected)
        }
    }

    companion object {
        /**
         * Both handlers behave alike: a null error means success and shows nothing; otherwise the
         * description is shown as a toast.
         */
        private fun handleSetDownError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }

        private fun handleSetUpError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }
    }

    // ProductDisconnected is the only state defined, and exposeShutterStateProcessor starts in it.
    sealed class ExposeShutterState {
        object ProductDisconnected : ExposeShutterState()
    }

    // AUTO and UNKNOWN are labelled from value() instead of the name. Traces: a name like
    // SHUTTER_SPEED_1_8000 becomes 1/8000s, SHUTTER_SPEED_1_12_DOT_5 becomes 1/12.5s, and
    // SHUTTER_SPEED_1_DOT_3 fails the full match and becomes 1.3s.
    fun formatShutterSpeed(shutterSpeed: SettingsDefinitions.ShutterSpeed): String {
        return if (shutterSpeed == SettingsDefinitions.ShutterSpeed.AUTO || shutterSpeed == SettingsDefinitions.ShutterSpeed.UNKNOWN) {
            "${shutterSpeed.value()}s"
        } else {
            var index = shutterSpeed.name
            if (index.matches(dotPatternShutterSpeed.toRegex())) {
                index = index.replace(dotReplaceShutterSpeed, fraction)
                index = index.replace(pattern1.toRegex(), replace1)
                index = index.replace(pattern2.toRegex(), replace2)
                index = index.replace(pattern3.toRegex(), replace3)
            } else {
                // Here pattern2 strips the prefix before the leading number, so SHUTTER_SPEED_8
                // becomes 8, and pattern4 then turns any trailing _DOT_ part into a decimal.
                index = index.replace(pattern2.toRegex(), replace2)
                index = index.replace(pattern4.toRegex(), replace4)
            }
            "$index" + "s"
        }
    }
}
