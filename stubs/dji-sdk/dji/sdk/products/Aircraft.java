// DJI Mobile SDK v4 run-time stand-in: an aircraft product (adds flight controller and remote controller).
package dji.sdk.products;

import dji.common.flightcontroller.flyzone.FlyZoneInformation;
import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseProduct;
import dji.sdk.flightcontroller.FlightController;
import dji.sdk.remotecontroller.RemoteController;
import dji.sdk.sdkmanager.DJISDKManager;
import java.util.ArrayList;
import java.util.List;

public class Aircraft extends BaseProduct {
    public Aircraft(DJISDKManager.SDKManagerCallback callback) {
        super(callback);
    }

    public FlightController getFlightController() {
        return (FlightController) componentMap.get(ComponentKey.FLIGHT_CONTROLLER);
    }

    public RemoteController getRemoteController() {
        return (RemoteController) componentMap.get(ComponentKey.REMOTE_CONTROLLER);
    }

    @Override public void setName(String name, CommonCallbacks.CompletionCallback callback) {
        storeName(name);
        if (callback != null) callback.onResult(null);
    }

    @Override public void getName(CommonCallbacks.CompletionCallbackWith<String> callback) {
        callback.onSuccess(storedName());
    }

    // ---- device side (not in the SDK's API): where the SDK's missions send the aircraft; a device
    // (dji.sdk.sim.SimulatedAircraft) flies it ----

    /** Flies (taking off first if on the ground) to that place at that speed (m/s); arrived runs there. */
    public void flyTo(double latitude, double longitude, float altitude, float speed, Runnable arrived) {
    }

    /** Stops where it is and hovers. */
    public void hold() {
    }

    /** Flies back to the home point and lands there. */
    public void goHome() {
    }

    /** Lands where it is. */
    public void land() {
    }

    /** The zones of the fly-safe database around the aircraft. */
    public List<FlyZoneInformation> flyZonesAround() {
        return new ArrayList<>();
    }
}
