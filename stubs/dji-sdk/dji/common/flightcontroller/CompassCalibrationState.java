// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller;

public enum CompassCalibrationState {
    NOT_CALIBRATING(4), HORIZONTAL(0), VERTICAL(1), SUCCESSFUL(2), FAILED(3), UNKNOWN(255);
    private final int value;
    CompassCalibrationState(int value) { this.value = value; }
    public int value() { return value; }
    public static CompassCalibrationState find(int value) {
        for (CompassCalibrationState v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static CompassCalibrationState[] getValues() { return values(); }
}
