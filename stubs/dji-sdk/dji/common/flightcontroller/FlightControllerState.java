// DJI Mobile SDK v4 run-time stand-in: a snapshot of the flight controller's state.
package dji.common.flightcontroller;

/**
 * Holds location, flight, motors, GPS level; the SDK's class also gives attitude and velocity.
 */
public class FlightControllerState {
    private LocationCoordinate3D aircraftLocation;
    private boolean flying;
    private boolean motorsOn;
    private GPSSignalLevel gpsSignalLevel = GPSSignalLevel.NONE;

    public LocationCoordinate3D getAircraftLocation() { return aircraftLocation; }

    public void setAircraftLocation(LocationCoordinate3D aircraftLocation) { this.aircraftLocation = aircraftLocation; }

    public boolean isFlying() { return flying; }

    public void setFlying(boolean flying) { this.flying = flying; }

    public boolean areMotorsOn() { return motorsOn; }

    public void setMotorsOn(boolean motorsOn) { this.motorsOn = motorsOn; }

    public GPSSignalLevel getGPSSignalLevel() { return gpsSignalLevel; }

    public void setGPSSignalLevel(GPSSignalLevel level) { this.gpsSignalLevel = level; }
}
