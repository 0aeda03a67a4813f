// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller.virtualstick;

public enum FlightCoordinateSystem {
    GROUND(0), BODY(1);
    private final int value;
    FlightCoordinateSystem(int value) { this.value = value; }
    public int value() { return value; }
    public static FlightCoordinateSystem find(int value) {
        for (FlightCoordinateSystem v : values()) if (v.value == value) return v;
        return null;
    }
    public static FlightCoordinateSystem[] getValues() { return values(); }
}
