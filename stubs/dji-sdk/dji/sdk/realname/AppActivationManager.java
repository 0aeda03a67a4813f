// DJI Mobile SDK v4 run-time stand-in: app activation and aircraft binding. The app is never activated
// (registration is refused), so it answers that a DJI account login is required.
package dji.sdk.realname;

import dji.common.realname.AircraftBindingState;
import dji.common.realname.AppActivationState;

public class AppActivationManager {
    private static final AppActivationManager INSTANCE = new AppActivationManager();

    public static AppActivationManager getInstance() { return INSTANCE; }

    public AppActivationState getAppActivationState() {
        return dji.sdk.sdkmanager.DJISDKManager.getInstance().hasSDKRegistered()
                ? AppActivationState.ACTIVATED : AppActivationState.LOGIN_REQUIRED;
    }

    public AircraftBindingState getAircraftBindingState() {
        return dji.sdk.sdkmanager.DJISDKManager.getInstance().getProduct() == null
                ? AircraftBindingState.UNKNOWN : AircraftBindingState.NOT_REQUIRED;
    }
}
