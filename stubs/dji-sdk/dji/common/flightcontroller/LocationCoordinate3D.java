// DJI Mobile SDK v4 run-time stand-in: latitude, longitude and altitude (metres above take-off).
package dji.common.flightcontroller;

import java.util.Objects;

public class LocationCoordinate3D {
    private double latitude;
    private double longitude;
    private float altitude;

    public LocationCoordinate3D(double latitude, double longitude, float altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public float getAltitude() { return altitude; }

    public void setAltitude(float altitude) { this.altitude = altitude; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof LocationCoordinate3D)) return false;
        LocationCoordinate3D l = (LocationCoordinate3D) o;
        return l.latitude == latitude && l.longitude == longitude && l.altitude == altitude;
    }

    @Override public int hashCode() { return Objects.hash(latitude, longitude, altitude); }

    @Override public String toString() { return latitude + "," + longitude + "," + altitude; }
}
