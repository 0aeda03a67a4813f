// DJI Mobile SDK v4 run-time stand-in: the remote controller's GPS fix.
package dji.common.remotecontroller;

import java.util.Objects;

public class GPSData {
    public static class GPSLocation {
        private final double latitude;
        private final double longitude;

        public GPSLocation(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLongitude() { return longitude; }

        public double getLatitude() { return latitude; }
    }

    private final GPSLocation location;
    private final int satelliteCount;
    private final boolean valid;

    private GPSData(Builder b) {
        location = b.location;
        satelliteCount = b.satelliteCount;
        valid = b.valid;
    }

    public GPSLocation getLocation() { return location; }

    public int getSatelliteCount() { return satelliteCount; }

    public boolean isValid() { return valid; }

    @Override public boolean equals(Object o) {
        if (!(o instanceof GPSData)) return false;
        GPSData g = (GPSData) o;
        return g.valid == valid && g.satelliteCount == satelliteCount && (g.location == null ? location == null
                : location != null && g.location.latitude == location.latitude && g.location.longitude == location.longitude);
    }

    @Override public int hashCode() {
        return Objects.hash(valid, satelliteCount, location == null ? 0 : location.latitude, location == null ? 0 : location.longitude);
    }

    public static final class Builder {
        private GPSLocation location;
        private int satelliteCount;
        private boolean valid;

        public Builder location(GPSLocation location) { this.location = location; return this; }

        public Builder satelliteCount(int count) { satelliteCount = count; return this; }

        public Builder isValid(boolean valid) { this.valid = valid; return this; }

        public GPSData build() { return new GPSData(this); }
    }
}
