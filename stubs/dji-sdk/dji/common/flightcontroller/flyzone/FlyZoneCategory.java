// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller.flyzone;

public enum FlyZoneCategory {
    WARNING(0), ENHANCED_WARNING(3), AUTHORIZATION(1), RESTRICTED(2), UNKNOWN(255);
    private final int value;
    FlyZoneCategory(int value) { this.value = value; }
    public int value() { return value; }
    public static FlyZoneCategory find(int value) {
        for (FlyZoneCategory v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static FlyZoneCategory[] getValues() { return values(); }
}
