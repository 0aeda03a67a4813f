// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller;

public enum FlightOrientationMode {
    AIRCRAFT_HEADING(255), COURSE_LOCK(1), HOME_LOCK(2);
    private final int value;
    FlightOrientationMode(int value) { this.value = value; }
    public int value() { return value; }
    public static FlightOrientationMode find(int value) {
        for (FlightOrientationMode v : values()) if (v.value == value) return v;
        return null;
    }
    public static FlightOrientationMode[] getValues() { return values(); }
}
