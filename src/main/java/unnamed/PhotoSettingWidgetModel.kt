/*
 * Publishes the camera's shoot mode, file format and aspect ratio as one ModelState stream for a
 * photo settings widget. inSetup binds each camera key, together with a BackToParent UX key, to
 * its own DataProcessor. updateStates then folds the three camera values into one PhotoState while
 * a product is connected, and emits ProductDisconnected otherwise.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager

import dji.common.camera.SettingsDefinitions
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.communication.UXKeys
import dji.ux.beta.core.util.DataProcessor

class PhotoSettingWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    private val customKeyManager: CustomKeyManager
) :
    WidgetModel(djiSdkModel, keyedStore) {

    /**
     * Bound in inSetup to the BackToParent UX key that other models set to true, and exposed
     * through backToParentFlowable.
     */
    private val backToParentProcessor = DataProcessor.create(false)
    private val shootPhotoModeKey: DJIKey = CameraKey.create(CameraKey.SHOOT_PHOTO_MODE)
    private val shootPhotoModeProcessor = DataProcessor.create(SettingsDefinitions.ShootPhotoMode.UNKNOWN)
    private val photoFileFormatKey: DJIKey = CameraKey.create(CameraKey.PHOTO_FILE_FORMAT)
    private val photoFileFormatProcessor = DataProcessor.create(SettingsDefinitions.PhotoFileFormat.UNKNOWN)
    private val photoAspectRatioKey: DJIKey = CameraKey.create(CameraKey.PHOTO_ASPECT_RATIO)
    private val photoAspectRatioProcessor = DataProcessor.create(SettingsDefinitions.PhotoAspectRatio.UNKNOWN)

    /**
     * Starts as ProductDisconnected, so subscribers get a defined state before any camera values
     * arrive.
     */
    private val photoSettingProcessor: DataProcessor<ModelState> =
        DataProcessor.create(ModelState.ProductDisconnected)
    val tag = "PhotoSettingWidgetModel"

    sealed class ModelState {
        object ProductDisconnected : ModelState()
        data class PhotoState(
            val shootPhotoMode: SettingsDefinitions.ShootPhotoMode,
            val photoFileFormat: SettingsDefinitions.PhotoFileFormat,
            val photoAspectRatio: SettingsDefinitions.PhotoAspectRatio
        ) : ModelState()
    }

    val backToParentFlowable: Flowable<Boolean> = backToParentProcessor.toFlowable()
    val photoSettingFlowable: Flowable<ModelState> = photoSettingProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(UXKeys.create("BackToParent"), backToParentProcessor)

        bindDataProcessor(shootPhotoModeKey, shootPhotoModeProcessor)
        bindDataProcessor(photoFileFormatKey, photoFileFormatProcessor)
        bindDataProcessor(photoAspectRatioKey, photoAspectRatioProcessor)
    }

    override fun inCleanup() {

    }

    override fun updateStates() {
        // Reads the base class's connection flag. Each emitted state snapshots the processors'
        // current values, so a value not yet received from the camera stays UNKNOWN.
        if (productConnectionProcessor.value) {
            val state = ModelState.PhotoState(
                shootPhotoModeProcessor.value,
                photoFileFormatProcessor.value,
                photoAspectRatioProcessor.value
            )
            photoSettingProcessor.onNext(state)
        } else {
            logMessage("ProductDisconnected", "updateStates")
            photoSettingProcessor.onNext(ModelState.ProductDisconnected)
        }
    }

}
