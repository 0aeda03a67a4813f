/*
 * Exposes the camera's anti-flicker frequency as a flowable and lists the frequencies the camera
 * supports. inSetup binds the frequency key and reads the range once. setAntiFlickerFrequency
 * writes a new value to the camera, and sendBackToParent sets the BackToParent UX key that
 * PhotoSettingWidgetModel observes.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper

import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.sdk.camera.Camera
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class VideoAntiFlickerWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    companion object {
        /**
         * Shows the error description as a toast and does nothing when the error or its
         * description is null.
         */
        fun logError(djiError: DJIError?) {
            djiError?.run {
                description?.let {
                    showToastGlobal(it, false)
                }
            }
        }
    }

    private val antiFlickerKey: DJIKey = CameraKey.create(CameraKey.ANTI_FLICKER_FREQUENCY)
    private val antiFlickerProcessor = DataProcessor.create((SettingsDefinitions.AntiFlickerFrequency.UNKNOWN))
    val antiFlickerFlowable: Flowable<SettingsDefinitions.AntiFlickerFrequency> = antiFlickerProcessor.toFlowable()
    /**
     * Filled only once in inSetup and never refreshed afterwards.
     */
    var antiFlickerRanges: List<SettingsDefinitions.AntiFlickerFrequency> = emptyList()
        private set

    override fun inSetup() {
        bindDataProcessor(antiFlickerKey, antiFlickerProcessor)
        val rangeKey = CameraKey.create(CameraKey.ANTI_FLICKER_RANGE)
        // If no KeyManager instance exists, the ranges stay empty.
        KeyManager.getInstance()?.let { keyManager ->
            val ranges = keyManager.getValue(rangeKey) as? Array<SettingsDefinitions.AntiFlickerFrequency>
            // A null result, or one that is not an array of frequencies, yields an empty list.
            antiFlickerRanges = (ranges ?: arrayOf()).toList()
        }
        logMessage("videoAntiFlickerRanges: ${antiFlickerRanges.size}", "VideoAntiFlickerWidgetModel")
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
    }

    fun sendBackToParent() {
        // The subscription is handed to addDisposable.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe())
    }

    fun setAntiFlickerFrequency(antiFlickerFrequency: SettingsDefinitions.AntiFlickerFrequency) {
        // Returns without doing anything when no camera is available. Errors from the camera only
        // surface as toasts through logError.
        val camera: Camera = DJIHelper.cameraInstance ?: return
        camera.setAntiFlickerFrequency(antiFlickerFrequency) { error -> logError(error) }
    }
}
