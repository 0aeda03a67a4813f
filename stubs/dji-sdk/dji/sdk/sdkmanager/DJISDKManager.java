// DJI Mobile SDK v4 run-time stand-in: registration (refused by RegistrationServer), the connected
// product and the managers. A product connects only through connectProduct, which the device side
// (dji.sdk.sim.SimulatedAircraft) calls where the SDK would after registration and connection.
package dji.sdk.sdkmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import dji.common.error.DJIError;
import dji.keysdk.KeyManager;
import dji.keysdk.ProductKey;
import dji.sdk.base.BaseComponent;
import dji.sdk.base.BaseProduct;
import dji.sdk.flightcontroller.FlyZoneManager;
import dji.sdk.mission.MissionControl;
import dji.sdk.realname.AppActivationManager;
import dji.sdk.upgrade.UpgradeManager;

public class DJISDKManager {
    public static final String USB_ACCESSORY_ATTACHED = "dji.sdk.USB_ACCESSORY_ATTACHED";

    public interface SDKManagerCallback {
        void onRegister(DJIError error);

        void onProductDisconnect();

        void onProductConnect(BaseProduct product);

        void onProductChanged(BaseProduct product);

        void onComponentChange(BaseProduct.ComponentKey key, BaseComponent oldComponent, BaseComponent newComponent);

        void onInitProcess(DJISDKInitEvent event, int totalProcess);

        void onDatabaseDownloadProgress(long current, long total);
    }

    private static DJISDKManager instance;
    private Context context;
    private SDKManagerCallback callback;
    private volatile boolean registered;
    private volatile BaseProduct product;
    private FlyZoneManager flyZoneManager;
    private UpgradeManager upgradeManager;

    private DJISDKManager() {
    }

    public static synchronized DJISDKManager getInstance() {
        if (instance == null) instance = new DJISDKManager();
        return instance;
    }

    public void registerApp(Context context, SDKManagerCallback callback) {
        this.context = context.getApplicationContext();
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (DJISDKInitEvent.InitializationState s : DJISDKInitEvent.InitializationState.values()) {
                callback.onInitProcess(new DJISDKInitEvent(s), DJISDKInitEvent.InitializationState.values().length);
            }
            DJIError result = RegistrationServer.register(this.context);
            registered = result == dji.common.error.DJISDKError.REGISTRATION_SUCCESS;
            callback.onRegister(result);
        });
    }

    public boolean hasSDKRegistered() { return registered; }

    public Context getContext() { return context; }

    public BaseProduct getProduct() { return product; }

    /** Looks for a product; one connects only once registered (and never here, as registration is refused). */
    public boolean startConnectionToProduct() { return registered; }

    public void stopConnectionToProduct() {
    }

    /** Bridge mode connects through the bridge app at that address, after registration. */
    public void enableBridgeModeWithBridgeAppIP(String ip) {
    }

    public AppActivationManager getAppActivationManager() { return AppActivationManager.getInstance(); }

    public synchronized FlyZoneManager getFlyZoneManager() {
        if (flyZoneManager == null) flyZoneManager = new FlyZoneManager();
        return flyZoneManager;
    }

    public synchronized UpgradeManager getUpgradeManager() {
        if (upgradeManager == null) upgradeManager = new UpgradeManager();
        return upgradeManager;
    }

    public MissionControl getMissionControl() { return MissionControl.getInstance(); }

    // ---- device side (not in the SDK's API) ----

    /** A product connects (or, with null, the connected one disconnects); told as the SDK tells it. */
    public void connectProduct(BaseProduct newProduct) {
        BaseProduct old = product;
        product = newProduct;
        if (newProduct == null) {
            KeyManager.getInstance().clear();
            KeyManager.getInstance().publish(ProductKey.create(ProductKey.CONNECTION), false);
            if (callback != null && old != null) callback.onProductDisconnect();
            return;
        }
        KeyManager.getInstance().publish(ProductKey.create(ProductKey.CONNECTION), true);
        KeyManager.getInstance().publish(ProductKey.create(ProductKey.MODEL_NAME), newProduct.getModel());
        if (callback == null) return;
        callback.onProductConnect(newProduct);
        for (BaseProduct.ComponentKey key : BaseProduct.ComponentKey.values()) {
            BaseComponent c = newProduct.getComponent(key);
            if (c != null) callback.onComponentChange(key, null, c);
        }
        callback.onProductChanged(newProduct);
    }
}
