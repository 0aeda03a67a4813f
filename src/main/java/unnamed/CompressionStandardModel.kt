/*
 * Widget model that tracks and changes the camera's video file compression standard. During setup
 * it binds the compression-standard key to a processor that starts at Unknown and is exposed as a
 * Flowable for views. It also reads the supported range once into a list. Writes go straight to
 * the camera object, and any error is shown as a toast. A separate call sets a UX key asking the
 * UI to go back to its parent.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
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
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class CompressionStandardModel(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore, customKeyManager: CustomKeyManager) : WidgetModel(djiSdkModel, keyedStore) {
    val compressionStandardKey: DJIKey = CameraKey.create(CameraKey.VIDEO_FILE_COMPRESSION_STANDARD)  //VideoFileCompressionStandard

    val compressionStandardProcessor: DataProcessor<SettingsDefinitions.VideoFileCompressionStandard> = DataProcessor.create<SettingsDefinitions.VideoFileCompressionStandard>(SettingsDefinitions.VideoFileCompressionStandard.Unknown)

    val compressionStandardFlowable: Flowable<SettingsDefinitions.VideoFileCompressionStandard> = compressionStandardProcessor.toFlowable()

    var compressionStandardRanges = listOf<SettingsDefinitions.VideoFileCompressionStandard>()

    /**
     * A null error, as passed on success, or an error without a description shows nothing.
     */
    private fun logErrorDescription(e: DJIError?) {
        if (e != null && e.description != null) {
            showToastGlobal(e.description, false)
        }
    }

    override fun inSetup() {
        bindDataProcessor(compressionStandardKey, compressionStandardProcessor)

        // Read once and synchronously: if the key manager is absent the list keeps its prior
        // value, and a missing or wrongly typed result gives an empty list.
        val rangeKey = CameraKey.create(CameraKey.VIDEO_COMPRESSION_STANDARD_RANGE)
        KeyManager.getInstance()?.let { keyManager ->
            compressionStandardRanges = (keyManager.getValue(rangeKey) as? Array<SettingsDefinitions.VideoFileCompressionStandard>)?.toList() ?: emptyList()
        }

        logMessage(compressionStandardRanges.size.toString(), "videoCompressionStandardRanges")
    }

    override fun updateStates() {
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
        }
    }

    override fun inCleanup() {

    }

    fun goBackToParent() {
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true)
            .subscribe())
    }

    /**
     * With no camera instance the call is skipped silently; this method does not touch the
     * processor itself.
     */
    fun setCompressionStandard(compressionStandard: SettingsDefinitions.VideoFileCompressionStandard) {
        DJIHelper.getCameraInstance()?.setVideoFileCompressionStandard(compressionStandard ) { djiError ->
            logErrorDescription(djiError)
        }
    }
}
