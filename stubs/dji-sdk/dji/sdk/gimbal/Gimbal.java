// DJI Mobile SDK v4 run-time stand-in: the gimbal, over the GimbalKey keys (rotate, reset, mode,
// calibration and yaw follow are answered by the product's device side).
package dji.sdk.gimbal;

import dji.common.gimbal.GimbalMode;
import dji.common.gimbal.Rotation;
import dji.common.util.CommonCallbacks;
import dji.keysdk.DJIKey;
import dji.keysdk.GimbalKey;
import dji.sdk.base.BaseComponent;

public class Gimbal extends BaseComponent {
    @Override public DJIKey key(String param) {
        return GimbalKey.create(param, getIndex());
    }

    public void setMode(GimbalMode mode, CommonCallbacks.CompletionCallback callback) {
        set(GimbalKey.MODE, mode, callback);
    }

    public void rotate(Rotation rotation, CommonCallbacks.CompletionCallback callback) {
        action(GimbalKey.ROTATE, callback, rotation);
    }

    public void reset(CommonCallbacks.CompletionCallback callback) {
        action(GimbalKey.RESET_GIMBAL, callback);
    }

    public void startCalibration(CommonCallbacks.CompletionCallback callback) {
        action(GimbalKey.START_CALIBRATION, callback);
    }

    public void setYawSimultaneousFollowEnabled(boolean enabled, CommonCallbacks.CompletionCallback callback) {
        set(GimbalKey.YAW_SIMULTANEOUS_FOLLOW_ENABLED, enabled, callback);
    }

    public void getYawSimultaneousFollowEnabled(CommonCallbacks.CompletionCallbackWith<Boolean> callback) {
        get(GimbalKey.YAW_SIMULTANEOUS_FOLLOW_ENABLED, callback);
    }
}
