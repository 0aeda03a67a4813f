/*
 * Stand-in for the DJI UX SDK Beta: the camera's exposure compensation (CameraKey.EXPOSURE_COMPENSATION).
 */
package dji.ux.beta.visualcamera.widget.cameraconfig.ev

import dji.common.camera.SettingsDefinitions.ExposureCompensation
import dji.keysdk.CameraKey
import dji.thirdparty.io.reactivex.Flowable
import dji.ux.beta.core.base.DJISDKModel
import dji.ux.beta.core.base.WidgetModel
import dji.ux.beta.core.communication.ObservableInMemoryKeyedStore
import dji.ux.beta.core.util.DataProcessor

class CameraConfigEVWidgetModel(
    djiSdkModel: DJISDKModel,
    keyedStore: ObservableInMemoryKeyedStore
) : WidgetModel(djiSdkModel, keyedStore) {
    private val exposureCompensationProcessor: DataProcessor<ExposureCompensation> =
        DataProcessor.create(ExposureCompensation.UNKNOWN)

    fun getExposureCompensation(): Flowable<ExposureCompensation> = exposureCompensationProcessor.toFlowable()

    override fun inSetup() {
        bindDataProcessor(CameraKey.create(CameraKey.EXPOSURE_COMPENSATION), exposureCompensationProcessor)
    }

    override fun inCleanup() = Unit

    override fun updateStates() = Unit
}
