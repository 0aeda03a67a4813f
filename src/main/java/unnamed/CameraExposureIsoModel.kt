/*
 * Keeps the camera's exposure mode and ISO in reactive processors bound to SDK keys, and lets a
 * widget step the ISO up or down through the camera's supported ISO list. inSetup binds both keys
 * and then reads the supported range once from KeyManager. The boundary and step methods find the
 * current ISO by its position in that cached list. Writes go through the camera instance's setISO,
 * and failures are shown as global toasts.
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

class CameraExposureIsoModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore) : WidgetModel(djiSdkModel, keyedStore) {


    sealed class CameraState {

        class ProductDisconnected : CameraState() {
            companion object {
                val disconnected = ProductDisconnected()
            }
        }
    }

    /**
     * Starts as the shared disconnected instance, and updateStates only ever emits that same
     * instance.
     */
    private val stateProcessor: DataProcessor<CameraState> = DataProcessor.create(CameraState.ProductDisconnected.disconnected)
    private val exposureModeKey: DJIKey = CameraKey.create(CameraKey.EXPOSURE_MODE)

    /**
     * The PROGRAM default makes isIsoAdjustable return false until the bound key delivers a real
     * mode, unless the X5 check passes.
     */
    private val exposureModeProcessor: DataProcessor<SettingsDefinitions.ExposureMode> = DataProcessor.create(SettingsDefinitions.ExposureMode.PROGRAM)
    private val isoKey: DJIKey = CameraKey.create(CameraKey.ISO)
    private val isoProcessor: DataProcessor<SettingsDefinitions.ISO> = DataProcessor.create(SettingsDefinitions.ISO.UNKNOWN)
    private val isoFlowable: Flowable<SettingsDefinitions.ISO> = isoProcessor.toFlowable()
    /**
     * Assigned only in loadIsoRange; stays empty if that has not run or found no ISO array, and
     * all position lookups below depend on it.
     */
    private var isoRange: List<SettingsDefinitions.ISO> = emptyList()
    private val stateFlowable: Flowable<CameraState> = stateProcessor.toFlowable()
    private val exposureModeFlowable: Flowable<SettingsDefinitions.ExposureMode> = exposureModeProcessor.toFlowable()

    fun getIsoFlowable(): Flowable<SettingsDefinitions.ISO> {
        return this.isoFlowable
    }

    public override fun inSetup() {
        bindDataProcessor(exposureModeKey, exposureModeProcessor)
        bindDataProcessor(isoKey, isoProcessor)
        // Runs after the bindings and reads the range once, so a range that changes later is not
        // picked up unless loadIsoRange is called again.
        loadIsoRange()
    }

    // Reads the numeric part of names such as ISO_100; special values yield 0.
    fun isoValue(iso: SettingsDefinitions.ISO): Int {
        if (iso == SettingsDefinitions.ISO.AUTO || iso == SettingsDefinitions.ISO.UNKNOWN || iso == SettingsDefinitions.ISO.FIXED) {
            return 0
        }
        val split: List<String> = iso.toString().split("_")
        // For ISO_1600, the split gives ["ISO", "1600"] and returns 1600; a name with no
        // underscore or a non-numeric second part gives 0.
        return if (split.size > 1) split[1].toIntOrNull() ?: 0 else 0
    }

    fun loadIsoRange() {
        val keyManager: KeyManager? = KeyManager.getInstance()
        if (keyManager != null) {
            // The safe cast yields null when the stored value is missing or not an ISO array,
            // which leaves the range empty.
            val radges: Array<out SettingsDefinitions.ISO>? = keyManager.getValue(CameraKey.create(CameraKey.ISO_RANGE)) as? Array<out SettingsDefinitions.ISO>
            this.isoRange = radges?.toList() ?: emptyList()
        }

        logMessage(this.isoRange.size.toString(), "getRAngeISO")
    }

    /**
     * Also returns true when the current ISO is not in the range, including when the range is
     * empty. Example: range [ISO_100, ISO_200, ISO_400] with current ISO_400 gives index 2, which
     * equals size - 1, so the result is true.
     */
    fun isIsoAtMax(): Boolean {
        if (!isIsoAdjustable(exposureModeProcessor.value)) {
            return true
        }
        val isoValue: SettingsDefinitions.ISO = isoProcessor.value
        val iterator: Iterator<SettingsDefinitions.ISO> = isoRange.iterator()
        var i: Int = 0
        var currentIndex: Int = -1
        while (true) {
            if (!iterator.hasNext()) {
                break
            } else if (isoValue == iterator.next()) {
                currentIndex = i
                break
            } else {
                i++
            }
        }
        return currentIndex == isoRange.size - 1 || currentIndex == -1
    }

    /**
     * Mirrors isIsoAtMax: it is true when the mode is not adjustable, when the current ISO is
     * first in the range, or when it is not found.
     */
    fun isIsoAtMin(): Boolean {
        if (!isIsoAdjustable(exposureModeProcessor.value)) {
            return true
        }
        val isoValue: SettingsDefinitions.ISO = isoProcessor.value
        val iterator = isoRange.iterator()
        var i = 0
        var currentIndex: Int = -1
        while (true) {
            if (!iterator.hasNext()) {
                break
            } else if (isoValue == iterator.next()) {
                currentIndex = i
                break
            } else {
                i++
            }
        }
        return currentIndex == 0 || currentIndex == -1
    }

     fun isIsoAdjustable(exposureMode: SettingsDefinitions.ExposureMode): Boolean {
        // X5-family hardware counts as adjustable in every mode; otherwise every mode except
        // PROGRAM and SHUTTER_PRIORITY counts.
        return UnitFormatUtils.isX5Family() || (exposureMode != SettingsDefinitions.ExposureMode.PROGRAM && exposureMode != SettingsDefinitions.ExposureMode.SHUTTER_PRIORITY)
    }

    /**
     * Does not check isIsoAdjustable itself, so callers are expected to check isIsoAtMax first.
     */
    fun increaseIso() {
        val currentIso: SettingsDefinitions.ISO = isoProcessor.value
        val iterator = isoRange.iterator()
        var i = 0
        var currentIndex = -1
        while (true) {
            if (!iterator.hasNext()) {
                break
            } else if (currentIso == iterator.next()) {
                currentIndex = i
                break
            } else {
                i++
            }
        }
        if (currentIndex != -1 && isoRange.indices.contains(currentIndex)) {
            // At the last entry, getOrNull returns null and control falls through to the toast.
            // Example: index 2 of 3 looks up index 3.
            isoRange.getOrNull(currentIndex + 1)?.let {
                // If there is no camera instance, the safe call skips setISO, but the return still
                // runs, so no toast appears.
                DJIHelper.Factory.getCameraInstance()?.setISO(it, ::onIsoIncreaseError)
                return
            }
        }

        showToastGlobal("Error Set Value", false)
    }

    fun decreaseIso() {
        val currentIso: SettingsDefinitions.ISO = isoProcessor.value
        val iterator = isoRange.iterator()
        var i = 0
        var currentIndex = -1
        while (true) {
            if (!iterator.hasNext()) {
                break
            } else if (currentIso == iterator.next()) {
                currentIndex = i
                break
            } else {
                i++
            }
        }
        // Mirrors increaseIso: at index 0, getOrNull(-1) is null and the toast is shown.
        if (currentIndex != -1 && isoRange.indices.contains(currentIndex)) {
            isoRange.getOrNull(currentIndex - 1)?.let {
                DJIHelper.Factory.getCameraInstance()?.setISO(it, ::onIsoDecreaseError)
                return
            }
        }

        showToastGlobal("Error Set Value", false)
    }


     fun getExposureModeFlowable(): Flowable<SettingsDefinitions.ExposureMode> {
        return exposureModeFlowable
    }

    public override fun inCleanup() {
    }

    public override fun updateStates() {
        // When connected, nothing is emitted, so the state keeps its last value.
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
            stateProcessor.onNext(CameraState.ProductDisconnected.disconnected)
        }
    }

    companion object {
        /**
         * A null error means success, and then nothing is shown.
         */
        private fun onIsoIncreaseError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }

        private fun onIsoDecreaseError(djiError: DJIError?) {
            if (djiError != null && djiError.description != null) {
                showToastGlobal(djiError.description, false)
            }
        }
    }
}
