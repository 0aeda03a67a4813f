/*
 * Widget model for a colour-filter panel. inSetup binds the CAMERA_COLOR key to a processor whose
 * flowable the views observe, and reads once the colours the camera supports. selectColor writes a
 * new colour through the SDK model, and onBack sets a UX key that asks to return to the parent
 * panel.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import dji.common.camera.SettingsDefinitions.CameraColor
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
 * The camera's colour filter (CAMERA_COLOR) and the filters the camera offers (CAMERA_COLOR_RANGE)
 * for the filters panel.
 */
class CameraExposeFiltersModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    val customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {
    interface Listener

    private val cameraColorKey = CameraKey.create(CameraKey.CAMERA_COLOR)
    /**
     * Starts at UNKNOWN, so subscribers see UNKNOWN until the bound key delivers the camera's
     * value.
     */
    private val cameraColorProcessor = DataProcessor.create(CameraColor.UNKNOWN)
    val cameraColorFlowable: Flowable<CameraColor> = cameraColorProcessor.toFlowable()
    var cameraColors: List<CameraColor>? = null
        private set

    override fun inSetup() {
        bindDataProcessor(cameraColorKey, cameraColorProcessor)
        // Read synchronously once at setup. If KeyManager is null or the value is not an array,
        // cameraColors stays null, and entries that are not CameraColor are dropped.
        val range = KeyManager.getInstance()?.getValue(CameraKey.create(CameraKey.CAMERA_COLOR_RANGE))
        cameraColors = (range as? Array<*>)?.filterIsInstance<CameraColor>()
    }

    override fun inCleanup() {
    }

    override fun updateStates() {
    }

    fun selectColor(cameraColor: CameraColor) {
        // Skips the SDK write when the requested colour is already the current one.
        if (cameraColorProcessor.value == cameraColor) return
        // Success does nothing here. On a UXSDKError, its description, if any, is toasted on the
        // UI thread, and other errors are ignored.
        addDisposable(djiSdkModel.setValue(cameraColorKey, cameraColor)
            .observeOn(SchedulerProvider.ui())
            .subscribe({ }) { throwable ->
                if (throwable is UXSDKError) throwable.djiError.description?.let { showToastGlobal(it, false) }
            })
    }

    fun onBack() {
        // Sets the BackToParent UX key to true, and addDisposable keeps the subscription with the
        // model's others.
        addDisposable(uxKeyManager.setValue(UXKeys.create("BackToParent"), true).subscribe())
    }
}
