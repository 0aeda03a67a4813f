// DJI Mobile SDK v4 run-time stand-in: a fly zone from the fly-safe database (id, name, category).
package dji.common.flightcontroller.flyzone;

public final class FlyZoneInformation {
    private final int flyZoneID;
    private final String name;
    private final FlyZoneCategory category;

    /** Device side: a zone of the fly-safe database. */
    public FlyZoneInformation(int flyZoneID, String name, FlyZoneCategory category) {
        this.flyZoneID = flyZoneID;
        this.name = name;
        this.category = category;
    }

    public int getFlyZoneID() { return flyZoneID; }

    public String getName() { return name; }

    public FlyZoneCategory getCategory() { return category; }
}
