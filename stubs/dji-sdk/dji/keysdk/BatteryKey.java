// DJI Mobile SDK v4 run-time stand-in: the Battery keys the app reads, sets and acts on.
package dji.keysdk;

public class BatteryKey extends DJIKey {
    public static final String CELL_VOLTAGES = "CELL_VOLTAGES";
    public static final String CHARGE_REMAINING = "CHARGE_REMAINING";
    public static final String CHARGE_REMAINING_IN_PERCENT = "CHARGE_REMAINING_IN_PERCENT";
    public static final String CONNECTION = "CONNECTION";
    public static final String FULL_CHARGE_CAPACITY = "FULL_CHARGE_CAPACITY";
    public static final String LIFETIME_REMAINING = "LIFETIME_REMAINING";
    public static final String NUMBER_OF_DISCHARGES = "NUMBER_OF_DISCHARGES";
    public static final String SELF_DISCHARGE_IN_DAYS = "SELF_DISCHARGE_IN_DAYS";
    public static final String TEMPERATURE = "TEMPERATURE";

    private BatteryKey(String param, int componentIndex) {
        super("Battery", componentIndex, param);
    }

    public static BatteryKey create(String param) {
        return new BatteryKey(param, 0);
    }

    public static BatteryKey create(String param, int componentIndex) {
        return new BatteryKey(param, componentIndex);
    }
}
