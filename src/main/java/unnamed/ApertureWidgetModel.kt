/*
 * Tracks the camera's exposure mode and current aperture for a widget, and steps the aperture up
 * or down through the range the camera supports. inSetup binds the exposure mode and aperture keys
 * to processors, which are exposed as Flowables. It also reads the supported range once into
 * apertures. The limit checks and the step methods then look up the current aperture in that list
 * by index. A step sends the neighbouring value to the camera and does not touch the processor, so
 * the new value arrives through the bound aperture key. Failures are shown as global toasts.
 */
package unnamed

import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions.Aperture
import dji.common.camera.SettingsDefinitions.ExposureMode
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor
import java.util.Locale

class ApertureWidgetModel(
    djiSDKModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSDKModel, keyedStore) {

    /**
     * ProductDisconnected is the only subtype, so connectionStateFlowable can only ever carry that
     * value.
     */
    sealed class ConnectionState {
        object ProductDisconnected : ConnectionState()
    }

    private val connectionStateProcessor: DataProcessor<ConnectionState> =
        DataProcessor.create(ConnectionState.ProductDisconnected)

    val exposureModeKey: DJIKey = CameraKey.create(CameraKey.EXPOSURE_MODE)
    private val exposureModeProcessor: DataProcessor<ExposureMode> =
        DataProcessor.create(ExposureMode.PROGRAM)

    val apertureKey : DJIKey = CameraKey.create(CameraKey.APERTURE)
    private val currentApertureProcessor: DataProcessor<Aperture> =
        DataProcessor.create(Aperture.UNKNOWN)

    val exposureModeFlowable: Flowable<ExposureMode> =
        exposureModeProcessor.toFlowable()
    val connectionStateFlowable: Flowable<ConnectionState> =
        connectionStateProcessor.toFlowable()
    val currentApertureFlowable: Flowable<Aperture> =
        currentApertureProcessor.toFlowable()

    /**
     * The supported apertures in the order the camera reports them; the step methods treat index 0
     * as the minimum and the last index as the maximum.
     */
    var apertures = listOf<Aperture>()

    override fun inSetup() {
        bindDataProcessor(exposureModeKey, exposureModeProcessor)
        bindDataProcessor(apertureKey, currentApertureProcessor)

        // The range is read once, after the bindings, so it stays fixed until setup runs again.
        loadApertureRanges()
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        // Emits only when the product is not connected; a connected product leaves the state
        // stream untouched.
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
            connectionStateProcessor.onNext(ConnectionState.ProductDisconnected)
        }
    }

    fun formatAperture(value: Aperture): String {
        return if (value != Aperture.UNKNOWN) {
            // value() holds the f-number times 100: 280 gives integerPart 2 and decimalPart 8, so
            // "f/2.8". 400 gives "f/4", and a hundredths digit is dropped, so 285 also gives
            // "f/2.8".
            val aperture = value.value()
            val integerPart = aperture / 100
            val decimalPart = (aperture % 100) / 10
            if (decimalPart == 0) {
                String.format(Locale.US, "f/%d", integerPart)
            } else {
                String.format(Locale.US, "f/%d.%d", integerPart, decimalPart)
            }
        } else {
            "N/A"
        }
    }

    private fun loadApertureRanges() {
        // With no KeyManager, apertures keeps its previous contents, which start empty; a missing
        // or non-array value becomes an empty list.
        KeyManager.getInstance()?.let { keyManager ->
            val value = keyManager.getValue(CameraKey.create(CameraKey.APERTURE_RANGE))
                    as? Array<Aperture> ?: arrayOf()
            apertures = value.toList()
        }
        logMessage(apertures.size.toString(), "getApertureRanges")
    }

    fun isApertureAtMax(): Boolean {
        val exposureMode = exposureModeProcessor.value
        // When the aperture cannot be adjusted, both this and isApertureAtMin return true, so the
        // aperture reads as at both limits.
        if (!isApertureAdjustable(exposureMode)) {
            return true
        }
        val aperture = currentApertureProcessor.value
        val index = apertures.indexOfFirst { aperture == it }
        // A current value that is not in the list (index -1), for example UNKNOWN or an empty
        // list, also counts as at the limit.
        return index == apertures.size - 1 || index == -1
    }

    fun isApertureAtMin(): Boolean {
        val exposureMode = exposureModeProcessor.value
        if (!isApertureAdjustable(exposureMode)) {
            return true
        }
        val aperture = currentApertureProcessor.value
        val index = apertures.indexOfFirst { aperture == it }
        return index == 0 || index == -1
    }

    fun increaseAperture() {
        val aperture = currentApertureProcessor.value
        var index = apertures.indexOfFirst { aperture == it }
        // Steps only from a known position below the last; otherwise it falls through to the error
        // toast.
        if (index < apertures.size - 1 && index != -1) {
            index += 1
            val newValue = apertures.elementAtOrNull(index)
            if (newValue != null) {
                // With no camera instance, nothing is sent and no toast is shown, because return
                // still runs.
                DJIHelper.cameraInstance?.apply {
                    setAperture(newValue) { djiError -> onIncreaseApertureError(djiError) }
                }
                return
            }
        }
        //Show Error
        showToastGlobal("Error Set Value", false)
    }

    private fun onIncreaseApertureError(e: DJIError?) {
        // The callback receives null on success, so only a failure with a description produces a
        // toast.
        e?.description?.let {
            showToastGlobal(it, false)
        }
    }

    fun decreaseAperture() {
        val aperture = currentApertureProcessor.value
        var index = apertures.indexOfFirst { aperture == it }

        // index > 0 already excludes -1, so the step happens only from a known position above the
        // first.
        if (index > 0 && index != -1) {
            index -= 1
            val newValue = apertures.elementAtOrNull(index)
            if (newValue != null) {
                DJIHelper.cameraInstance?.apply {
                    setAperture(newValue) { djiError -> onDecreaseApertureError(djiError) }
                }
                return
            }
        }
        //Show Error
        showToastGlobal("Error Set Value", false)
    }

    private fun onDecreaseApertureError(e: DJIError?) {
        e?.description?.let {
            showToastGlobal(it, false)
        }
    }

    fun isApertureAdjustable(exposureMode: ExposureMode): Boolean {
        // With no camera instance, the support check is skipped and the result depends on the
        // exposure mode alone.
        DJIHelper.cameraInstance?.let {
            if (!it.isAdjustableApertureSupported) {
                return false
            }
        }

        // On that family, any mode other than SHUTTER_PRIORITY and PROGRAM allows the aperture to
        // change. Otherwise only MANUAL does.
        return if (UnitFormatUtils.isX5Family()) {
            exposureMode != ExposureMode.SHUTTER_PRIORITY && exposureMode != ExposureMode.PROGRAM
        } else {
            exposureMode == ExposureMode.MANUAL
        }
    }
}
