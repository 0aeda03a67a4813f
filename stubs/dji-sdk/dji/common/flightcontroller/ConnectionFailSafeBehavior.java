// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.flightcontroller;

public enum ConnectionFailSafeBehavior {
    HOVER(0), LANDING(1), GO_HOME(2), UNKNOWN(255);
    private final int value;
    ConnectionFailSafeBehavior(int value) { this.value = value; }
    public int value() { return value; }
    public static ConnectionFailSafeBehavior find(int value) {
        for (ConnectionFailSafeBehavior v : values()) if (v.value == value) return v;
        return UNKNOWN;
    }
    public static ConnectionFailSafeBehavior[] getValues() { return values(); }
}
