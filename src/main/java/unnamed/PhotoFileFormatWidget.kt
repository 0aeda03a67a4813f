/*
 * Widget model for the camera's photo file format. inSetup binds the camera format key to a
 * processor that feeds the flowable observed by UI code, and reads the supported formats once from
 * KeyManager. setPhotoFileFormat sends only values that differ from the processor's current value
 * to the camera and just logs errors. goBack publishes a BackToParent UX key.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper

import dji.common.camera.SettingsDefinitions.PhotoFileFormat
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

class PhotoFileFormatWidget(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager,
) : WidgetModel(
    djiSdkModel, keyedStore
) {
    // region fields
    private val photoFileFormatKey: DJIKey = CameraKey.create(CameraKey.PHOTO_FILE_FORMAT)
    /**
     * Starts at UNKNOWN until the bound key delivers a camera value, so a request to set UNKNOWN
     * before then is skipped.
     */
    private val photoFileFormatProcessor: DataProcessor<PhotoFileFormat> =
        DataProcessor.create(PhotoFileFormat.UNKNOWN)
    private val photoFileFormatFlowable: Flowable<PhotoFileFormat> = photoFileFormatProcessor.toFlowable()
    /**
     * Empty until inSetup runs, and stays empty if KeyManager is missing or the value isn't a
     * PhotoFileFormat array.
     */
    private var photoFileFormatRanges: List<PhotoFileFormat> = emptyList()
    // endregion

    // region Lifecycle
    override fun inSetup() {
        bindDataProcessor(this.photoFileFormatKey, this.photoFileFormatProcessor)

        val rangeKey = CameraKey.create(CameraKey.PHOTO_FILE_FORMAT_RANGE)
        // The range is read only here, so later changes to it aren't picked up.
        KeyManager.getInstance()?.let { keyManager ->
            val value = keyManager.getValue(rangeKey)
            photoFileFormatRanges = ((value as? Array<PhotoFileFormat>) ?: emptyArray()).toMutableList()
        }
        logMessage(photoFileFormatRanges.size.toString(), "photoFileFormatRanges")
    }

    override fun inCleanup() {
        // No clean up required
    }
    // endregion

    // region Updates
    override fun updateStates() {
        // A disconnect is only logged; no state is reset.
        val isConnected = productConnectionProcessor.value
        if (!isConnected) {
            logMessage("ProductDisconnected", "updateStates")
        }
    }
    // endregion

    // region Actions
    fun setPhotoFileFormat(photoFileFormat: PhotoFileFormat) {
        // Skips the camera call when the format already matches the last value from the bound key.
        if (photoFileFormat == this.photoFileFormatProcessor.value) {
            return
        }
        DJIHelper.cameraInstance?.setPhotoFileFormat(
            photoFileFormat
        ) { djiError: DJIError? ->
            onSetPhotoFileFormatError(djiError)
        }
    }

    fun goBack() {
        // addDisposable ties this subscription to the model.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe())

    }

    companion object {

        private fun onSetPhotoFileFormatError(djiError: DJIError?) {
            // A null error produces no log.
            djiError?.description?.let {
                logMessage(
                    it, "setPhotoFileFormat"
                )
            }
        }
    }
    // endregion

    // region Getters and Commands
    fun getPhotoFileFormatRanges(): List<PhotoFileFormat> = this.photoFileFormatRanges
    fun getPhotoFileFormatFlowable() = this.photoFileFormatFlowable
    // endregion
}
