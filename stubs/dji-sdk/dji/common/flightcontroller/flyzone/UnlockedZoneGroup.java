// DJI Mobile SDK v4 run-time stand-in: the unlocks loaded for one aircraft (by serial number).
package dji.common.flightcontroller.flyzone;

import java.util.List;

public class UnlockedZoneGroup {
    private final String sn;
    private final List<CustomUnlockZone> customUnlockZones;

    /** Device side: an aircraft's unlocks. */
    public UnlockedZoneGroup(String sn, List<CustomUnlockZone> customUnlockZones) {
        this.sn = sn;
        this.customUnlockZones = customUnlockZones;
    }

    public String getSn() { return sn; }

    public List<CustomUnlockZone> getCustomUnlockZones() { return customUnlockZones; }
}
