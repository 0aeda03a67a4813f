// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller.imu;

public enum CalibrationState {
    NONE(0), CALIBRATING(1), SUCCESSFUL(2), FAILED(3), UNKNOWN(255);
    private final int value;
    CalibrationState(int value) { this.value = value; }
    public int value() { return value; }
    public static CalibrationState find(int value) {
        for (CalibrationState v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static CalibrationState[] getValues() { return values(); }
}
