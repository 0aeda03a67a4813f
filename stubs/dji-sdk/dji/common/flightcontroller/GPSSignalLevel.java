// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller;

public enum GPSSignalLevel {
    LEVEL_0(0), LEVEL_1(1), LEVEL_2(2), LEVEL_3(3), LEVEL_4(4), LEVEL_5(5), LEVEL_6(6), LEVEL_7(7), LEVEL_8(8), LEVEL_9(9), LEVEL_10(10), NONE(255);
    private final int value;
    GPSSignalLevel(int value) { this.value = value; }
    public int value() { return value; }
    public static GPSSignalLevel find(int value) {
        for (GPSSignalLevel v : values()) if (v.value == value) return v;
        return null;
    }
    public static GPSSignalLevel[] getValues() { return values(); }
}
