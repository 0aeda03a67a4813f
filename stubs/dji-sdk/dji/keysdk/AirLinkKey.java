// DJI Mobile SDK v4 run-time stand-in: the AirLink (video downlink) keys the code reads.
package dji.keysdk;

public final class AirLinkKey extends DJIKey {
    public static final String UPLINK_SIGNAL_QUALITY = "UPLINK_SIGNAL_QUALITY";
    public static final String DOWNLINK_SIGNAL_QUALITY = "DOWNLINK_SIGNAL_QUALITY";

    private AirLinkKey(String param) {
        super("AirLink", 0, param);
    }

    public static AirLinkKey create(String param) {
        return new AirLinkKey(param);
    }

    /** The OcuSync or Lightbridge link's key: the aircraft's one link here. */
    public static AirLinkKey createOcuSyncLinkKey(String param) {
        return new AirLinkKey(param);
    }

    public static AirLinkKey createLightbridgeLinkKey(String param) {
        return new AirLinkKey(param);
    }
}
