// DJI Mobile SDK v4 run-time stand-in: constants as in the served dji-sdk-provided 4.16.4 API.
package dji.common.realname;

public enum AircraftBindingState {
    NOT_SUPPORTED, INITIAL, BOUND, NOT_REQUIRED, UNBOUND, UNBOUND_BUT_CANNOT_SYNC, UNKNOWN;
    public static AircraftBindingState[] getValues() { return values(); }
}
