// DJI Mobile SDK v4 run-time stand-in: the aircraft's compass (heading from the flight controller keys).
package dji.sdk.flightcontroller;

import dji.keysdk.FlightControllerKey;
import dji.keysdk.KeyManager;

public class Compass {
    private final FlightController flightController;

    Compass(FlightController flightController) {
        this.flightController = flightController;
    }

    public float getHeading() {
        Object v = KeyManager.getInstance().getValue(flightController.key(FlightControllerKey.COMPASS_HEADING));
        return v == null ? 0f : ((Number) v).floatValue();
    }
}
