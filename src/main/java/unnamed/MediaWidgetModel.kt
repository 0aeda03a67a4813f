/*
 * Combines the product connection with three camera readings into one mediaEnabled stream. inSetup
 * binds each camera key to its processor, and updateStates recomputes the flag from the latest
 * values of all four.
 */
package unnamed

import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

/**
 * The media browser can be opened while a camera is connected and neither recording nor shooting.
 */
class MediaWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    /**
     * All processors start at false, so media stays disabled until connection readings arrive.
     */
    private val cameraConnectionProcessor = DataProcessor.create(false)
    private val isRecordingProcessor = DataProcessor.create(false)
    private val isShootingPhotoProcessor = DataProcessor.create(false)
    private val mediaEnabledProcessor = DataProcessor.create(false)

    fun mediaEnabled(): Flowable<Boolean> = mediaEnabledProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.CONNECTION), cameraConnectionProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_RECORDING), isRecordingProcessor)
        bindDataProcessor(CameraKey.create(CameraKey.IS_SHOOTING_PHOTO), isShootingPhotoProcessor)
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
        // Example: product and camera connected, not shooting, but recording gives true && true &&
        // false && true, so false is emitted.
        mediaEnabledProcessor.onNext(
            productConnectionProcessor.value && cameraConnectionProcessor.value
                    && !isRecordingProcessor.value && !isShootingPhotoProcessor.value
        )
    }
}
