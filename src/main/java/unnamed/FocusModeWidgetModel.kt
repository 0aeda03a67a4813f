/*
 * Exposes the camera's focus mode to a widget as a stream and lets the widget change it. During
 * setup the focus-mode camera key is bound to a processor seeded with AUTO, so subscribers see
 * AUTO until the key reports a value. The list of selectable modes is also loaded then, so
 * getFocusModes returns an empty list before setup. setFocusMode sends the mode to the current
 * camera and shows a toast only when the result carries an error with a description.
 */
package unnamed

import com.solrilin.djidrone.management.CustomKeyManager
import com.solrilin.djidrone.management.DJIHelper
import dji.common.camera.SettingsDefinitions
import dji.common.error.DJIError
import dji.keysdk.CameraKey
import dji.keysdk.DJIKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class FocusModeWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore,
    customKeyManager: CustomKeyManager
) : WidgetModel(djiSdkModel, keyedStore) {

    companion object {

        private fun showError(error: DJIError?) {
            if (error != null && error.description != null) {
                val msg = error.description ?: return
                showToastGlobal(msg, false)
            }
        }
    }

    private val focusModeKey: DJIKey = CameraKey.create(CameraKey.FOCUS_MODE)
    private val focusModeProcessor = DataProcessor.create(
        SettingsDefinitions.FocusMode.AUTO
    )

    private val focusModeFlowable: Flowable<SettingsDefinitions.FocusMode> = focusModeProcessor.toFlowable()
    private var focusModes: List<SettingsDefinitions.FocusMode> = emptyList()

    override fun inSetup() {
        bindDataProcessor(focusModeKey, focusModeProcessor)

        focusModes = UnitFormatUtils.getFocusModes()
    }

    override fun updateStates() {}

    override fun inCleanup() {}

    fun getFocusModes() = focusModes

    fun getFocusModeFlowable() = focusModeFlowable

    fun setFocusMode(focusMode: SettingsDefinitions.FocusMode) {
        // With no camera instance available the call is skipped and no error is shown.
        DJIHelper.getCameraInstance()?.run {
            setFocusMode(focusMode) {
                showError(it)
            }
        }
    }
}
