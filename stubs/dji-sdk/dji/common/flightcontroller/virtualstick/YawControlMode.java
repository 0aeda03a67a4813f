// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller.virtualstick;

public enum YawControlMode {
    ANGLE(0), ANGULAR_VELOCITY(1);
    private final int value;
    YawControlMode(int value) { this.value = value; }
    public int value() { return value; }
    public static YawControlMode find(int value) {
        for (YawControlMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static YawControlMode[] getValues() { return values(); }
}
