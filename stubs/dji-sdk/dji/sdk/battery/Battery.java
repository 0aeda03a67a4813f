// DJI Mobile SDK v4 run-time stand-in: the battery, over the BatteryKey keys.
package dji.sdk.battery;

import dji.common.util.CommonCallbacks;
import dji.keysdk.BatteryKey;
import dji.keysdk.DJIKey;
import dji.sdk.base.BaseComponent;

public class Battery extends BaseComponent {
    @Override public DJIKey key(String param) {
        return BatteryKey.create(param, getIndex());
    }

    public void setSelfDischargeInDays(int days, CommonCallbacks.CompletionCallback callback) {
        set(BatteryKey.SELF_DISCHARGE_IN_DAYS, days, callback);
    }
}
