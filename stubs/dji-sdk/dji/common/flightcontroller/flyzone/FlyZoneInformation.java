// DJI Mobile SDK v4 run-time stand-in: a fly zone from the fly-safe database (id, name, category, a
// circle: centre and radius).
package dji.common.flightcontroller.flyzone;

import dji.common.model.LocationCoordinate2D;

public final class FlyZoneInformation {
    private final int flyZoneID;
    private final String name;
    private final FlyZoneCategory category;
    private final LocationCoordinate2D coordinate;
    private final double radius;

    /** Device side: a zone of the fly-safe database, a circle of that radius (m) around the centre. */
    public FlyZoneInformation(int flyZoneID, String name, FlyZoneCategory category, LocationCoordinate2D coordinate,
            double radius) {
        this.flyZoneID = flyZoneID;
        this.name = name;
        this.category = category;
        this.coordinate = coordinate;
        this.radius = radius;
    }

    public int getFlyZoneID() { return flyZoneID; }

    public String getName() { return name; }

    public FlyZoneCategory getCategory() { return category; }

    public LocationCoordinate2D getCoordinate() { return coordinate; }

    public double getRadius() { return radius; }
}
