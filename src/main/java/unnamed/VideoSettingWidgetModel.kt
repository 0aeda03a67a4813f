/*
 * Mirrors the camera's video settings into data processors and combines them into a single video
 * setting state for a widget to observe. inSetup binds each camera key's processor, along with a
 * back-to-parent flag taken from the in-memory keyed store. updateStates reads the cached
 * processor values and emits either a VideoState or ProductDisconnected on videoSettingFlowable,
 * depending on the product connection flag. toggleVideoCaption requests the opposite of the cached
 * caption flag from the camera. The new caption value only appears in the state after the bound
 * caption key reports it.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.ResolutionAndFrameRate
import dji.common.camera.SettingsDefinitions.AntiFlickerFrequency
import dji.common.camera.SettingsDefinitions.VideoFileCompressionStandard
import dji.common.camera.SettingsDefinitions.VideoFileFormat
import dji.common.camera.SettingsDefinitions.VideoFrameRate
import dji.common.camera.SettingsDefinitions.VideoResolution
import dji.common.camera.SettingsDefinitions.VideoStandard
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class VideoSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {

    private val resetCameraSettingProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val resetCameraSettingFlowable: Flowable<Boolean> = resetCameraSettingProcessor.toFlowable()
    /**
     * Bound in inSetup to the keyed-store key "BackToParent" and exposed through
     * backToParentFlowable, so a value written to that key elsewhere reaches subscribers of this
     * model.
     */
    private val backToParentProcessor: DataProcessor<Boolean> = DataProcessor.create(false)

    private val resolutionFrameRateKey: DJIKey = CameraKey.create(CameraKey.RESOLUTION_FRAME_RATE)
    /**
     * Both parts default to UNKNOWN, so a VideoState built before the camera reports still has a
     * non-null resolution and frame rate.
     */
    private val resolutionFrameRateProcessor: DataProcessor<ResolutionAndFrameRate> =
        DataProcessor.create(ResolutionAndFrameRate(VideoResolution.UNKNOWN, VideoFrameRate.UNKNOWN))
    private val videoFileFormatKey: DJIKey = CameraKey.create(CameraKey.VIDEO_FILE_FORMAT)
    private val videoFileFormatProcessor: DataProcessor<VideoFileFormat> =
        DataProcessor.create(VideoFileFormat.UNKNOWN)
    private val videoFileCompressionKey: DJIKey = CameraKey.create(CameraKey.VIDEO_FILE_COMPRESSION_STANDARD)
    private val videoFileCompressionProcessor: DataProcessor<VideoFileCompressionStandard> =
        DataProcessor.create(VideoFileCompressionStandard.Unknown)
    private val videoCaptionKey: DJIKey = CameraKey.create(CameraKey.VIDEO_CAPTION_ENABLED)
    private val videoCaptionProcessor: DataProcessor<Boolean> = DataProcessor.create(false)
    private val videoStandardKey: DJIKey = CameraKey.create(CameraKey.VIDEO_STANDARD)
    private val videoStandardProcessor: DataProcessor<VideoStandard> =
        DataProcessor.create(VideoStandard.UNKNOWN)
    private val antiFlickerKey: DJIKey = CameraKey.create(CameraKey.ANTI_FLICKER_FREQUENCY)
    private val antiFlickerProcessor: DataProcessor<AntiFlickerFrequency> =
        DataProcessor.create(AntiFlickerFrequency.UNKNOWN)
    /**
     * Starts as ProductDisconnected, so subscribers see the disconnected state until updateStates
     * first runs with a connected product.
     */
    private val videoSettingProcessor: DataProcessor<ModelState> =
        DataProcessor.create(ModelState.ProductDisconnected)

    val backToParentFlowable: Flowable<Boolean> = backToParentProcessor.toFlowable()

    val videoSettingFlowable: Flowable<ModelState> = videoSettingProcessor.toFlowable()

    private val tag = "VideoSettingWidgetModel"

    /**
     * Every camera key is bound to its own processor, and updateStates reads only those
     * processors' cached values. A key that is not bound here keeps its default in the emitted
     * state.
     */
    override fun inSetup() {
        bindDataProcessor(UXKeys.create("BackToParent"), backToParentProcessor)

        bindDataProcessor(resolutionFrameRateKey, resolutionFrameRateProcessor)
        bindDataProcessor(videoFileFormatKey, videoFileFormatProcessor)
        bindDataProcessor(videoFileCompressionKey, videoFileCompressionProcessor)
        bindDataProcessor(videoCaptionKey, videoCaptionProcessor)
        bindDataProcessor(videoStandardKey, videoStandardProcessor)
        bindDataProcessor(antiFlickerKey, antiFlickerProcessor)
    }

    override fun inCleanup() {}

    override fun updateStates() {
        // When connected, all seven fields come from the processors' current values. For example,
        // before any camera data arrives, the state holds UNKNOWN enums and a false caption flag.
        if (productConnectionProcessor.value) {
            videoSettingProcessor.onNext(
                ModelState.VideoState(
                    resolutionFrameRateProcessor.value.resolution,
                    resolutionFrameRateProcessor.value.frameRate,
                    videoFileFormatProcessor.value,
                    videoFileCompressionProcessor.value,
                    videoCaptionProcessor.value,
                    videoStandardProcessor.value,
                    antiFlickerProcessor.value
                )
            )
        } else {
            logMessage("ProductDisconnected", "updateStates")
            videoSettingProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

    /**
     * Example: if the cached flag is false, the camera is asked for true. If getCameraInstance
     * returns null, nothing is sent and nothing is logged.
     */
    fun toggleVideoCaption() {
        val enabled = videoCaptionProcessor.value
        DJIHelper.getCameraInstance()?.setVideoCaptionEnabled(!enabled) { error: DJIError? ->
            logVideoCaptionError(this, error)
        }
    }

    /**
     * Logs only when both the error and its description are non-null, so a null error produces no
     * log entry.
     */
    private fun logVideoCaptionError(model: VideoSettingWidgetModel, error: DJIError?) {
        error?.description?.let {
            logMessage("setVideoCaption: $it", model.tag)
        }
    }

    /**
     * Being sealed, the state type has exactly two cases, so a `when` over it can cover both cases
     * without an else branch.
     */
    sealed class ModelState {
        data class VideoState(
            val videoResolution: VideoResolution,
            val videoFrameRate: VideoFrameRate,
            val videoFileFormat: VideoFileFormat,
            val videoFileCompressionStandard: VideoFileCompressionStandard,
            val videoCaption: Boolean,
            val videoStandard: VideoStandard,
            val videoAntiFlicker: AntiFlickerFrequency
        ) : ModelState()

        object ProductDisconnected : ModelState()
    }
}
