/*
 * Keeps the camera's current video standard in a processor bound to its key. The list of offered
 * standards is read once during setup. Selecting a standard writes the camera key only when it
 * differs from the current value, and an SDK error is shown as a toast. Current values are sent
 * out only through observeCurrentStandard, since updateStates publishes nothing.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.VideoStandard
import dji.keysdk.CameraKey
import dji.keysdk.KeyManager
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.SchedulerProvider
import dji.ux.beta.core.base.UXSDKError
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

/**
 * The camera's video standard (PAL / NTSC) and the standards it offers (VIDEO_STANDARD_RANGE) for
 * the video standard panel.
 */
class VideoStandardModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    val customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    private val videoStandardKey = CameraKey.create(CameraKey.VIDEO_STANDARD)
    private val videoStandardProcessor = DataProcessor.create(VideoStandard.UNKNOWN)
    /**
     * Null when the range could not be read at setup, for example when KeyManager has no instance
     * or the value is not an array.
     */
    var supportedStandards: List<VideoStandard>? = null
        private set

    override fun inSetup() {
        bindDataProcessor(videoStandardKey, videoStandardProcessor)
        // A single synchronous read from the SDK's cached key values, taken at setup. A range that
        // changes later is not picked up.
        val range = KeyManager.getInstance()?.getValue(CameraKey.create(CameraKey.VIDEO_STANDARD_RANGE))
        // Elements that are not VideoStandard are dropped, so a mixed array gives only its
        // VideoStandard entries.
        supportedStandards = (range as? Array<*>)?.filterIsInstance<VideoStandard>()
    }

    override fun inCleanup() {
    }

    /**
     * Nothing is derived here; callers read the bound processor directly through
     * observeCurrentStandard.
     */
    override fun updateStates() {
    }

    fun observeCurrentStandard(): Flowable<VideoStandard> = videoStandardProcessor.toFlowable()

    fun selectVideoStandard(videoStandard: VideoStandard) {
        // Skips the SDK write when the camera already reports this standard.
        if (videoStandardProcessor.value == videoStandard) return
        // Success does nothing, because the new value comes back through the bound key. Only
        // UXSDKError failures that have a description reach the user; any other error is dropped.
        addDisposable(djiSdkModel.setValue(videoStandardKey, videoStandard)
            .observeOn(SchedulerProvider.ui())
            .subscribe({ }) { throwable ->
                if (throwable is UXSDKError) throwable.djiError.description?.let { showToastGlobal(it, false) }
            })
    }

    fun goBack() {
        // Setting the UX key BackToParent to true asks whoever listens on that key to close this
        // panel.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe())
    }
}
