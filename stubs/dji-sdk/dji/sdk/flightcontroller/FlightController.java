// DJI Mobile SDK v4 run-time stand-in: the flight controller, over the flight controller keys.
package dji.sdk.flightcontroller;

import dji.common.flightcontroller.FlightControllerState;
import dji.common.flightcontroller.GPSSignalLevel;
import dji.common.flightcontroller.LocationCoordinate3D;
import dji.common.util.CommonCallbacks;
import dji.keysdk.DJIKey;
import dji.keysdk.FlightControllerKey;
import dji.sdk.base.BaseComponent;

public class FlightController extends BaseComponent {
    private final Compass compass = new Compass(this);

    @Override public DJIKey key(String param) {
        return FlightControllerKey.create(param, getIndex());
    }

    public Compass getCompass() { return compass; }

    public FlightControllerState getState() {
        FlightControllerState state = new FlightControllerState();
        state.setAircraftLocation(value(FlightControllerKey.AIRCRAFT_LOCATION, null));
        state.setFlying(value(FlightControllerKey.IS_FLYING, false));
        state.setMotorsOn(value(FlightControllerKey.ARE_MOTOR_ON, false));
        state.setGPSSignalLevel(value(FlightControllerKey.GPS_SIGNAL_LEVEL, GPSSignalLevel.NONE));
        return state;
    }

    public void startTakeoff(CommonCallbacks.CompletionCallback callback) {
        action(FlightControllerKey.START_TAKEOFF, callback);
    }

    public void startLanding(CommonCallbacks.CompletionCallback callback) {
        action(FlightControllerKey.START_LANDING, callback);
    }

}
