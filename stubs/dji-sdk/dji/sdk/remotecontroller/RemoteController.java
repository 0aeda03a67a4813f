// DJI Mobile SDK v4 run-time stand-in: the remote controller, over the remote controller keys; its
// hardware state (button presses) comes from the device side.
package dji.sdk.remotecontroller;

import dji.common.remotecontroller.HardwareState;
import dji.common.remotecontroller.PairingState;
import dji.common.util.CommonCallbacks;
import dji.keysdk.DJIKey;
import dji.keysdk.RemoteControllerKey;
import dji.sdk.base.BaseComponent;

public class RemoteController extends BaseComponent {
    protected HardwareState.HardwareStateCallback hardwareStateCallback;

    @Override public DJIKey key(String param) {
        return RemoteControllerKey.create(param, getIndex());
    }

    public void getPairingState(CommonCallbacks.CompletionCallbackWith<PairingState> callback) {
        get(RemoteControllerKey.PAIRING_STATE, callback);
    }

    public void setHardwareStateCallback(HardwareState.HardwareStateCallback callback) {
        hardwareStateCallback = callback;
    }

    /** Device side (not in the SDK's API): the controller reports its buttons. */
    public void reportHardwareState(HardwareState state) {
        HardwareState.HardwareStateCallback callback = hardwareStateCallback;
        if (callback != null) callback.onUpdate(state);
    }
}
