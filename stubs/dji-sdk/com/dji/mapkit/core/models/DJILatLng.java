// DJI Mobile SDK v4 run-time stand-in: a map position (latitude, longitude, altitude).
package com.dji.mapkit.core.models;

import java.util.Objects;

public class DJILatLng {
    public double latitude;
    public double longitude;
    public double altitude;

    public DJILatLng(double latitude, double longitude) {
        this(latitude, longitude, 0);
    }

    public DJILatLng(double latitude, double longitude, double altitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.altitude = altitude;
    }

    public double getLatitude() { return latitude; }

    public void setLatitude(double latitude) { this.latitude = latitude; }

    public double getLongitude() { return longitude; }

    public void setLongitude(double longitude) { this.longitude = longitude; }

    public double getAltitude() { return altitude; }

    @Override public boolean equals(Object o) {
        return o instanceof DJILatLng && ((DJILatLng) o).latitude == latitude && ((DJILatLng) o).longitude == longitude
                && ((DJILatLng) o).altitude == altitude;
    }

    @Override public int hashCode() { return Objects.hash(latitude, longitude, altitude); }

    @Override public String toString() { return latitude + "," + longitude; }
}
