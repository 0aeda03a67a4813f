// DJI Mobile SDK v4 run-time stand-in: the aircraft's compass (heading and calibration, over the flight
// controller keys).
package dji.sdk.flightcontroller;

import dji.common.flightcontroller.CompassCalibrationState;
import dji.common.util.CommonCallbacks;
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

    public CompassCalibrationState getCalibrationState() {
        Object v = KeyManager.getInstance().getValue(flightController.key(FlightControllerKey.COMPASS_CALIBRATION_STATUS));
        return v == null ? CompassCalibrationState.UNKNOWN : (CompassCalibrationState) v;
    }

    public void startCalibration(CommonCallbacks.CompletionCallback callback) {
        flightController.action(FlightControllerKey.COMPASS_START_CALIBRATION, callback);
    }
}
