// DJI Mobile SDK v4 run-time stand-in: the RemoteController keys the app reads, sets and acts on.
package dji.keysdk;

public class RemoteControllerKey extends DJIKey {
    public static final String CONNECTION = "CONNECTION";
    public static final String CUSTOM_BUTTON_TAGS = "CUSTOM_BUTTON_TAGS";
    public static final String FIRMWARE_VERSION = "FIRMWARE_VERSION";
    public static final String GPS_DATA = "GPS_DATA";

    public static final String PAIRING_STATE = "PAIRING_STATE";

    public static final String BATTERY_STATE = "BATTERY_STATE";
    private RemoteControllerKey(String param, int componentIndex) {
        super("RemoteController", componentIndex, param);
    }

    public static RemoteControllerKey create(String param) {
        return new RemoteControllerKey(param, 0);
    }

    public static RemoteControllerKey create(String param, int componentIndex) {
        return new RemoteControllerKey(param, componentIndex);
    }
}
