/*
 * Stand-in for the DJI UX SDK Beta: the camera's white balance (CameraKey.WHITE_BALANCE).
 */
package dji.ux.beta.visualcamera.widget.cameraconfig.wb

import dji.common.camera.SettingsDefinitions.WhiteBalancePreset
import dji.common.camera.WhiteBalance
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class CameraConfigWBWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    private val whiteBalanceProcessor: DataProcessor<WhiteBalance> =
        DataProcessor.create(WhiteBalance(WhiteBalancePreset.UNKNOWN))

    val whiteBalance: Flowable<WhiteBalance>
        get() = whiteBalanceProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.WHITE_BALANCE), whiteBalanceProcessor)
    }

    override fun inCleanup() = Unit

    override fun updateStates() = Unit
}
