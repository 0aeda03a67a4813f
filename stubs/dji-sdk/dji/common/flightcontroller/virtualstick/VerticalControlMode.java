// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller.virtualstick;

public enum VerticalControlMode {
    VELOCITY(0), POSITION(1);
    private final int value;
    VerticalControlMode(int value) { this.value = value; }
    public int value() { return value; }
    public static VerticalControlMode find(int value) {
        for (VerticalControlMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static VerticalControlMode[] getValues() { return values(); }
}
