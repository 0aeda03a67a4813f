/*
 * Exposes the camera's exposure mode, its supported exposure modes and the histogram-enabled flag
 * as Flowables, each fed by a DataProcessor bound to a camera key in inSetup. Until the camera
 * supplies real values, subscribers see the initial values set in init: PROGRAM, an empty array
 * and false. The setters write straight to the camera instance from DJIHelper and log any error
 * through the companion helpers. backToParent sets the "BackToParent" UX key, and updateStates
 * pushes ProductDisconnected into a private model-state processor when the product connection is
 * lost.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class ExposureModeModel(djiSdkModel: DJISDKModel,
                        keyedStore: ObservableInMemoryKeyedStore,
                        customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    //region key
    private val exposureModeKey: DJIKey

    /**
     * Holds the latest exposure mode, which setExposureMode also reads to skip writes that would
     * change nothing.
     */
    private val exposureModeProcessor: DataProcessor<SettingsDefinitions.ExposureMode>
    val exposureModeFlowable: Flowable<SettingsDefinitions.ExposureMode>

    private val exposureModeRangeKey: DJIKey

    private val exposureModeRangeProcessor: DataProcessor<Array<SettingsDefinitions.ExposureMode>>
    val exposureModeRangeFlowable: Flowable<Array<SettingsDefinitions.ExposureMode>>

    private val histogramKey: DJIKey
    private val histogramProcessor: DataProcessor<Boolean>
    val histogramFlowable: Flowable<Boolean>

    private val modelStateProcessor: DataProcessor<ModelState>
    //endregion

    init {
        modelStateProcessor = DataProcessor.create(ModelState.ProductDisconnected)

        exposureModeKey = CameraKey.create(CameraKey.EXPOSURE_MODE)
        // PROGRAM is what subscribers and setExposureMode's equality check see until the bound key
        // delivers a value, so a request for PROGRAM made before then is dropped.
        exposureModeProcessor = DataProcessor.create(SettingsDefinitions.ExposureMode.PROGRAM)
        exposureModeFlowable = exposureModeProcessor.toFlowable()

        exposureModeRangeKey = CameraKey.create(CameraKey.EXPOSURE_MODE_RANGE)
        // Stays empty until the range key reports the supported modes.
        exposureModeRangeProcessor = DataProcessor.create(arrayOf())
        exposureModeRangeFlowable = exposureModeRangeProcessor.toFlowable()

        histogramKey = CameraKey.create(CameraKey.HISTOGRAM_ENABLED)
        histogramProcessor = DataProcessor.create(false)
        histogramFlowable = histogramProcessor.toFlowable()
    }

    /**
     * Each key is bound to its processor here, so values read from the camera flow into the
     * matching Flowable.
     */
    override fun inSetup() {
        bindDataProcessor(exposureModeKey, exposureModeProcessor)
        bindDataProcessor(histogramKey, histogramProcessor)
        bindDataProcessor(exposureModeRangeKey, exposureModeRangeProcessor)
    }

    override fun inCleanup() {
        // Empty
    }

    fun setExposureMode(exposureMode: SettingsDefinitions.ExposureMode) {
        // If the processor already holds the requested mode, no camera call is made; for example,
        // with MANUAL current, a request for MANUAL returns at once.
        if (exposureModeProcessor.value == exposureMode) return

        val camera = DJIHelper.getCameraInstance()

        // With no camera instance, the request is skipped; the callback is used only to log an
        // error.
        camera?.setExposureMode(exposureMode) { e ->
            logExposureModeError(e)
        }
    }

    fun setHistogramEnabled(isEnabled: Boolean) {
        val camera = DJIHelper.getCameraInstance()

        // Unlike setExposureMode, there is no equality check, so every call reaches the camera
        // when one exists.
        camera?.setHistogramEnabled(isEnabled) { e ->
            logHistogramError(e)
        }
    }

    fun backToParent() {
        // Writing true to the "BackToParent" key is the signal, and addDisposable keeps the
        // write's subscription.
        addDisposable(uxKeyManager.setValue(
            UXKeys.create("BackToParent"),
            true
        ).subscribe())
    }

    override fun updateStates() {
        // Only the disconnected case is handled; while connected, the model state is left
        // unchanged.
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
            modelStateProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

    companion object {

        /**
         * Both a null error and an error without a description log nothing.
         */
        private fun logExposureModeError(e: DJIError?) {
            if (e?.description != null) {
                logMessage(e.description!!, "setExposureMode")
            }
        }

        private fun logHistogramError(e: DJIError?) {
            if (e?.description != null) {
                logMessage(e.description!!, "setHistogram")
            }
        }
    }

    //region Data class
    sealed class ModelState {
        object ProductDisconnected : ModelState()
    }
    //endregion
}
