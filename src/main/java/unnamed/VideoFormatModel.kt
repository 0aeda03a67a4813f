/*
 * Widget model for the camera's video file format. Setup binds the camera key to a processor whose
 * flowable the UI observes, and reads the supported formats once. The setter sends a format to the
 * camera and only logs failures. updateStates just logs a disconnect, and backToParent posts a UX
 * key.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.common.util.CommonCallbacks
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class VideoFormatModel :  WidgetModel {


    constructor(djiSdkModel: DJISDKModel, keyedStore: ObservableInMemoryKeyedStore, customKeyManager: CustomKeyManager) : super(djiSdkModel, keyedStore) {
    }

    /**
     * Holds UNKNOWN until the bound key delivers a real value.
     */
    val videoFileFormatProcessor: DataProcessor<SettingsDefinitions.VideoFileFormat> = DataProcessor.create(SettingsDefinitions.VideoFileFormat.UNKNOWN)
    val videoFileFormatKey: DJIKey = CameraKey.create(CameraKey.VIDEO_FILE_FORMAT)
    val  videoFileFormatFlowable: Flowable<SettingsDefinitions.VideoFileFormat> = videoFileFormatProcessor.toFlowable()
    var videoFileFormatRanges: List<SettingsDefinitions.VideoFileFormat> = emptyList()
        private set

    override fun inSetup() {
        // bind def
        bindDataProcessor(videoFileFormatKey, videoFileFormatProcessor)
        val keyRanges = CameraKey.create(CameraKey.VIDEO_FILE_FORMAT_RANGE)
        KeyManager.getInstance()?.let{
            // The range is read synchronously and only once, during setup. If the value is missing
            // or is not an array, the list becomes empty.
            val ranges =  it.getValue(keyRanges) as? Array<SettingsDefinitions.VideoFileFormat>
            videoFileFormatRanges = ranges?.toList() ?: emptyArray<SettingsDefinitions.VideoFileFormat>().toList()
        }

        // print
        videoFileFormatRanges.size.toString().logMessage("videoFileFormatRanges")
    }

    override fun inCleanup() {
        // Nothing to clean up
    }

    override fun updateStates() {
        // productConnectionProcessor comes from WidgetModel; a disconnect is only logged here and
        // no state is published.
        if (!productConnectionProcessor.value) {
            "ProductDisconnected".logMessage("updateStates")
        }
    }

    //region Helpers
    fun backToParent() {
        // The empty subscribe performs the write, and addDisposable hands the subscription to the
        // model.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true)
            .subscribe())
    }

    private fun logVideoFileFormatError(error: DJIError?) {
        // A null error means the call succeeded, so nothing is logged.
        val message = error?.description ?: return
        message.logMessage("setVideoFileFormat")
    }
    //endregion

    //region Setters
    fun setVideoFileFormat(videoFileFormat: SettingsDefinitions.VideoFileFormat) {
        // With no camera instance the request is skipped with no log or callback.
        DJIHelper.getCameraInstance()?.let { camera ->
            camera.setVideoFileFormat(videoFileFormat, object :
                CommonCallbacks.CompletionCallback<DJIError> {
                override fun onResult(djiError: DJIError?) {
                    logVideoFileFormatError(djiError)
                }
            })
        }
    }
    //endregion
}
