// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller;

public enum CalibrationOrientation {
    UNKNOWN(255), NOSE_DOWN(0), TAIL_DOWN(1), RIGHT_DOWN(2), LEFT_DOWN(3), BOTTOM_DOWN(4), TOP_DOWN(5);
    private final int value;
    CalibrationOrientation(int value) { this.value = value; }
    public int value() { return value; }
    public static CalibrationOrientation find(int value) {
        for (CalibrationOrientation v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static CalibrationOrientation[] getValues() { return values(); }
}
