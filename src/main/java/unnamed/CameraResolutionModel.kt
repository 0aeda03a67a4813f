/*
 * Tracks the camera's current resolution and frame rate as a Flowable, reads the supported
 * combinations once during setup, and sends a new combination to the camera instance. The current
 * value starts as UNKNOWN/UNKNOWN, so subscribers see that value until the key bound in inSetup
 * delivers a real one. updateStates pushes a disconnected state when the product is not connected.
 * goBackToParent writes a UX key.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.ResolutionAndFrameRate
import dji.common.camera.SettingsDefinitions
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

/**
 * Widget model holding the camera's current resolution and frame rate and the ranges the camera supports
 */
class CameraResolutionModel constructor(djiSdkModel: DJISDKModel,
                                        keyedStore: ObservableInMemoryKeyedStore,
                                        customKeyManager: CustomKeyManager) : WidgetModel(djiSdkModel, keyedStore) {

    //region Fields
    private val connectionState: DataProcessor<ModelState> = DataProcessor.create(ModelState.ProductDisconnected)
    private val resolutionKey: DJIKey = CameraKey.create(CameraKey.RESOLUTION_FRAME_RATE)
    private val resolutionFrameRateProcessor: DataProcessor<ResolutionAndFrameRate> = DataProcessor.create(ResolutionAndFrameRate(SettingsDefinitions.VideoResolution.UNKNOWN, SettingsDefinitions.VideoFrameRate.UNKNOWN))
    val resolutionFrameRateFlowable: Flowable<ResolutionAndFrameRate> = resolutionFrameRateProcessor.toFlowable()
    /**
     * Assigned only in inSetup and read-only outside the class, so it stays empty until setup has
     * run.
     */
    var resolutionFrameRateRanges: List<ResolutionAndFrameRate> = emptyList()
        private set
    //endregion

    //region Lifecycle
    override fun inSetup() {
        bindDataProcessor(resolutionKey, resolutionFrameRateProcessor)
        val resolutionFrameRateRangeKey = CameraKey.create(CameraKey.VIDEO_RESOLUTION_FRAME_RATE_RANGE)
        val keyManager = KeyManager.getInstance()
        if (keyManager != null) {
            // The as? cast gives null when the value is missing or is not an array of this type,
            // and the next line turns that into an empty list.
            val range = keyManager.getValue(resolutionFrameRateRangeKey) as? Array<ResolutionAndFrameRate>
            resolutionFrameRateRanges = (range ?: emptyArray()).toList()
        }

        // Logs the count as text, for example "0" when no ranges were read.
        resolutionFrameRateRanges.size.toString().logMessage("resolutionFrameRateRanges");
    }

    override fun updateStates() {
        // Only the disconnected case is handled; while the product is connected, connectionState
        // keeps its last value.
        if (!productConnectionProcessor.value) {
            "ProductDisconnected".logMessage("updateStates");
            connectionState.onNext(ModelState.ProductDisconnected)
        }
    }

    override fun inCleanup() {
        // Nothing to clean up
    }
    //endregion

    //region Actions
    fun goBackToParent() {
        val value: Boolean = true
        // The subscription is passed to addDisposable so the model tracks it along with its other
        // disposables.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), value).subscribe())
    }
    //endregion

    //region helpers
    fun setResolutionAndFrameRate( resolutionAndFrameRate:ResolutionAndFrameRate) {
        (DJIHelper.getCameraInstance())?.setVideoResolutionAndFrameRate(resolutionAndFrameRate) { djiError ->
            if (djiError != null && djiError.description != null)  djiError.description.logMessage("setResolutionAndFrameRate")
        }
    }
    //endregion

    //region Nested classes/interfaces
    sealed class ModelState {
        object ProductDisconnected: CameraResolutionModel.ModelState()
    }
    //endregion
}
