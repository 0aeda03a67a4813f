// DJI Mobile SDK v4 run-time stand-in: the remote controller's battery.
package dji.common.remotecontroller;

import java.util.Objects;

public class BatteryState {
    private final int remainingChargeInmAh;
    private final int remainingChargeInPercent;
    private final boolean charging;

    public BatteryState(int remainingChargeInmAh, int remainingChargeInPercent) {
        this(remainingChargeInmAh, remainingChargeInPercent, false);
    }

    public BatteryState(int remainingChargeInmAh, int remainingChargeInPercent, boolean charging) {
        this.remainingChargeInmAh = remainingChargeInmAh;
        this.remainingChargeInPercent = remainingChargeInPercent;
        this.charging = charging;
    }

    public int getRemainingChargeInmAh() { return remainingChargeInmAh; }

    public int getRemainingChargeInPercent() { return remainingChargeInPercent; }

    public boolean isCharging() { return charging; }

    @Override public boolean equals(Object o) {
        return o instanceof BatteryState && ((BatteryState) o).remainingChargeInmAh == remainingChargeInmAh
                && ((BatteryState) o).remainingChargeInPercent == remainingChargeInPercent && ((BatteryState) o).charging == charging;
    }

    @Override public int hashCode() { return Objects.hash(remainingChargeInmAh, remainingChargeInPercent, charging); }
}
