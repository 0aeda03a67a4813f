// DJI Mobile SDK v4 run-time stand-in: the gimbal, over the GimbalKey keys.
package dji.sdk.gimbal;

import dji.keysdk.GimbalKey;
import dji.keysdk.DJIKey;
import dji.sdk.base.BaseComponent;

public class Gimbal extends BaseComponent {
    @Override public DJIKey key(String param) {
        return GimbalKey.create(param, getIndex());
    }
}
