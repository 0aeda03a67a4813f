// DJI Mobile SDK v4 run-time stand-in: the fly-safe (GEO zone) manager. The fly-safe database and its
// unlock service are DJI's servers, not rebuilt: the zones around the aircraft are those the aircraft
// holds (the simulated one: those a test placed), nothing is unlocked, and unlocking needs a logged-in DJI account, which the UserAccountManager stand-in never has.
package dji.sdk.flightcontroller;

import dji.common.error.DJIError;
import dji.common.error.DJIFlySafeError;
import dji.common.flightcontroller.flyzone.CustomUnlockZone;
import dji.common.flightcontroller.flyzone.FlyZoneInformation;
import dji.common.flightcontroller.flyzone.UnlockedZoneGroup;
import dji.common.useraccount.UserAccountState;
import dji.common.util.CommonCallbacks;
import dji.sdk.products.Aircraft;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.useraccount.UserAccountManager;
import java.util.ArrayList;
import java.util.List;

public class FlyZoneManager {
    public FlyZoneManager() {
    }

    public void getFlyZonesInSurroundingArea(CommonCallbacks.CompletionCallbackWith<ArrayList<FlyZoneInformation>> callback) {
        if (!connected(callback)) return;
        Object product = DJISDKManager.getInstance().getProduct();
        callback.onSuccess(product instanceof Aircraft ? new ArrayList<>(((Aircraft) product).flyZonesAround()) : new ArrayList<>());
    }

    public void getUnlockedFlyZonesForAircraft(CommonCallbacks.CompletionCallbackWith<List<FlyZoneInformation>> callback) {
        if (connected(callback) && loggedIn(callback)) callback.onSuccess(new ArrayList<>());
    }

    public void unlockFlyZones(ArrayList<Integer> flyZoneIDs, CommonCallbacks.CompletionCallback callback) {
        DJIError error = DJISDKManager.getInstance().getProduct() == null ? DJIError.COMMON_DISCONNECTED
                : !isLoggedIn() ? DJIFlySafeError.ACCOUNT_NOT_LOGGED_IN_OR_NOT_AUTHORIZED : DJIError.COMMON_PARAM_INVALID;
        if (callback != null) callback.onResult(error);
    }

    public void getLoadedUnlockedZoneGroups(CommonCallbacks.CompletionCallbackWith<List<UnlockedZoneGroup>> callback) {
        if (connected(callback)) callback.onSuccess(new ArrayList<>());
    }

    public void getCustomUnlockZonesFromAircraft(CommonCallbacks.CompletionCallbackWith<List<CustomUnlockZone>> callback) {
        if (connected(callback)) callback.onSuccess(new ArrayList<>());
    }

    /** null disables the custom unlock zone; the aircraft holds none, so enabling one fails. */
    public void enableCustomUnlockZone(CustomUnlockZone zone, CommonCallbacks.CompletionCallback callback) {
        DJIError error = DJISDKManager.getInstance().getProduct() == null ? DJIError.COMMON_DISCONNECTED
                : zone == null ? null : DJIError.COMMON_PARAM_INVALID;
        if (callback != null) callback.onResult(error);
    }

    private static boolean connected(CommonCallbacks.CompletionCallbackWith<?> callback) {
        if (DJISDKManager.getInstance().getProduct() != null) return true;
        callback.onFailure(DJIError.COMMON_DISCONNECTED);
        return false;
    }

    private static boolean loggedIn(CommonCallbacks.CompletionCallbackWith<?> callback) {
        if (isLoggedIn()) return true;
        callback.onFailure(DJIFlySafeError.ACCOUNT_NOT_LOGGED_IN_OR_NOT_AUTHORIZED);
        return false;
    }

    private static boolean isLoggedIn() {
        return UserAccountManager.getInstance().getUserAccountState() == UserAccountState.AUTHORIZED;
    }
}
