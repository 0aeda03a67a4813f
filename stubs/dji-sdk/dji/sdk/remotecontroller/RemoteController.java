// DJI Mobile SDK v4 run-time stand-in: the remote controller, over the remote controller keys.
package dji.sdk.remotecontroller;

import dji.common.remotecontroller.PairingState;
import dji.common.util.CommonCallbacks;
import dji.keysdk.DJIKey;
import dji.keysdk.RemoteControllerKey;
import dji.sdk.base.BaseComponent;

public class RemoteController extends BaseComponent {
    @Override public DJIKey key(String param) {
        return RemoteControllerKey.create(param, getIndex());
    }

    public void getPairingState(CommonCallbacks.CompletionCallbackWith<PairingState> callback) {
        get(RemoteControllerKey.PAIRING_STATE, callback);
    }
}
