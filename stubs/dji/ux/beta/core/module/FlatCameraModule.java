/*
 * Stand-in for the DJI UX SDK Beta: tracks the camera mode of a camera that may work in flat mode,
 * and switches it (by flat camera mode when the camera supports it, else by camera mode).
 */
package dji.ux.beta.core.module;

import dji.common.camera.SettingsDefinitions.CameraMode;
import dji.common.camera.SettingsDefinitions.FlatCameraMode;
import dji.keysdk.CameraKey;
import dji.thirdparty.io.reactivex.Completable;
import dji.ux.beta.core.base.BaseModule;
import dji.ux.beta.core.base.DJISDKModel;
import dji.ux.beta.core.base.WidgetModel;
import dji.ux.beta.core.util.DataProcessor;

public class FlatCameraModule extends BaseModule {
    private final DataProcessor<CameraMode> cameraModeDataProcessor = DataProcessor.create(CameraMode.UNKNOWN);
    private final DataProcessor<FlatCameraMode> flatCameraModeProcessor = DataProcessor.create(FlatCameraMode.UNKNOWN);
    private final DataProcessor<Boolean> isFlatCameraModeSupportedProcessor = DataProcessor.create(false);

    public DataProcessor<CameraMode> getCameraModeDataProcessor() {
        return cameraModeDataProcessor;
    }

    @Override
    protected void setup(WidgetModel widgetModel) {
        bindDataProcessor(widgetModel, CameraKey.create(CameraKey.MODE), cameraModeDataProcessor);
        bindDataProcessor(widgetModel, CameraKey.create(CameraKey.FLAT_CAMERA_MODE), flatCameraModeProcessor);
        bindDataProcessor(widgetModel, CameraKey.create(CameraKey.IS_FLAT_CAMERA_MODE_SUPPORTED), isFlatCameraModeSupportedProcessor);
    }

    @Override
    protected void cleanup() {
    }

    public Completable setCameraMode(DJISDKModel djiSdkModel, CameraMode cameraMode) {
        if (Boolean.TRUE.equals(isFlatCameraModeSupportedProcessor.getValue())) {
            if (cameraMode == CameraMode.SHOOT_PHOTO) {
                return djiSdkModel.setValue(CameraKey.create(CameraKey.FLAT_CAMERA_MODE), FlatCameraMode.PHOTO_SINGLE);
            }
            if (cameraMode == CameraMode.RECORD_VIDEO) {
                return djiSdkModel.setValue(CameraKey.create(CameraKey.FLAT_CAMERA_MODE), FlatCameraMode.VIDEO_NORMAL);
            }
        }
        return djiSdkModel.setValue(CameraKey.create(CameraKey.MODE), cameraMode);
    }
}
