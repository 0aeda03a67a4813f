/*
 * Stand-in for the DJI UX SDK Beta: the camera's shutter speed (CameraKey.SHUTTER_SPEED).
 */
package dji.ux.beta.visualcamera.widget.cameraconfig.shutter

import dji.common.camera.SettingsDefinitions.ShutterSpeed
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class CameraConfigShutterWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    private val shutterSpeedProcessor: DataProcessor<ShutterSpeed> = DataProcessor.create(ShutterSpeed.UNKNOWN)

    val shutterSpeed: Flowable<ShutterSpeed>
        get() = shutterSpeedProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.SHUTTER_SPEED), shutterSpeedProcessor)
    }

    override fun inCleanup() = Unit

    override fun updateStates() = Unit
}
