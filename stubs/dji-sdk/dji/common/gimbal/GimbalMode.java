// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.gimbal;

public enum GimbalMode {
    FREE(0), FPV(1), YAW_FOLLOW(2), UNKNOWN(255);
    private final int value;
    GimbalMode(int value) { this.value = value; }
    public int value() { return value; }
    public static GimbalMode find(int value) {
        for (GimbalMode v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static GimbalMode[] getValues() { return values(); }
}
