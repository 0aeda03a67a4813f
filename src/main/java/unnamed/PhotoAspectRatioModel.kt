/*
 * Tracks the camera's photo aspect ratio through a DataProcessor bound to its camera key, and
 * reads the list of supported ratios once in inSetup. The current ratio starts as UNKNOWN and is
 * published through photoAspectRatioFlowable. The supported list stays empty until inSetup runs
 * and is not refreshed later. setPhotoAspectRatio writes directly to the camera from DJIHelper and
 * shows errors as a toast, while backToParent signals through the "BackToParent" UX key.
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

class PhotoAspectRatioModel(djiSdkModel: DJISDKModel,
                            keyedStore: ObservableInMemoryKeyedStore,
                            customKeyManager: CustomKeyManager): WidgetModel(djiSdkModel, keyedStore) {
    //region key
    private val photoAspectRatioKey: DJIKey

    private val photoAspectRatioProcessor: DataProcessor<SettingsDefinitions.PhotoAspectRatio>
    val photoAspectRatioFlowable: Flowable<SettingsDefinitions.PhotoAspectRatio>

    // Supported photo aspect ratios, read once during setup
    var photoAspectRatioRanges: List<SettingsDefinitions.PhotoAspectRatio>
        private set
    //endregion

    init {
        photoAspectRatioKey = CameraKey.create(CameraKey.PHOTO_ASPECT_RATIO)
        // UNKNOWN is what subscribers see until the bound key delivers the camera's ratio.
        photoAspectRatioProcessor = DataProcessor.create(SettingsDefinitions.PhotoAspectRatio.UNKNOWN)

        photoAspectRatioFlowable = photoAspectRatioProcessor.toFlowable()

        photoAspectRatioRanges = emptyList()
    }

    override fun inSetup() {
        bindDataProcessor(photoAspectRatioKey, photoAspectRatioProcessor)
        val key = CameraKey.create(CameraKey.PHOTO_ASPECT_RATIO_RANGE)
        // With no KeyManager the list keeps its previous value. If the key yields null or a value
        // of another type, the safe cast gives null and the elvis falls back to an empty array, so
        // a size of 0 is logged.
        KeyManager.getInstance()?.let { keyManager ->
            photoAspectRatioRanges = (keyManager.getValue(key) as? Array<SettingsDefinitions.PhotoAspectRatio> ?: arrayOf()).toList()
        }
        logMessage(photoAspectRatioRanges.size.toString(), "photoRatioRanges")
    }

    override fun inCleanup() {
        // Empty
    }

    fun setPhotoAspectRatio(videoFileFormat: SettingsDefinitions.PhotoAspectRatio) {
        val camera = DJIHelper.getCameraInstance()

        // Unlike ExposureModeModel, the current value is not checked first, and nothing is sent
        // without a camera instance.
        camera?.setPhotoAspectRatio(videoFileFormat) { e ->
            logPhotoAspectRatioError(e)
        }
    }

    fun backToParent() {
        addDisposable(uxKeyManager.setValue(
            UXKeys.create("BackToParent"),
            true
        ).subscribe())
    }

    override fun updateStates() {
        // This only logs; no model state is pushed.
        if (!productConnectionProcessor.value) {
            logMessage("ProductDisconnected", "updateStates")
        }
    }

    companion object {
        private fun logPhotoAspectRatioError(e: DJIError?) {
            if (e?.description != null) {
                // The error description goes to the user as a toast with throttling turned off, so
                // repeated failures each show one.
                showToastGlobal(e.description!!, shouldThrottle = false)
            }
        }
    }
}
