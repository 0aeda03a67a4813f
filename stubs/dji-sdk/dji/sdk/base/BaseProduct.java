// DJI Mobile SDK v4 run-time stand-in: a connected product and its components.
package dji.sdk.base;

import dji.common.product.Model;
import dji.common.util.CommonCallbacks;
import dji.sdk.battery.Battery;
import dji.sdk.camera.Camera;
import dji.sdk.gimbal.Gimbal;
import dji.sdk.sdkmanager.DJISDKManager;
import java.util.EnumMap;
import java.util.Map;

public abstract class BaseProduct {
    public enum ComponentKey {
        CAMERA, GIMBAL, REMOTE_CONTROLLER, FLIGHT_CONTROLLER, BATTERY, HAND_HELD_CONTROLLER, AIR_LINK,
        MOBILE_REMOTE_CONTROLLER, PAYLOAD, ACCESSORY_AGGREGATION, BASE_STATION, BATTERY_BOX, RADAR, LIDAR
    }

    protected Map<ComponentKey, BaseComponent> componentMap = new EnumMap<>(ComponentKey.class);
    private Model model = Model.UNKNOWN_AIRCRAFT;
    private String name = "";
    private DJIDiagnostics.DiagnosticsInformationCallback diagnosticsCallback;

    public BaseProduct(DJISDKManager.SDKManagerCallback callback) {
    }

    public Model getModel() { return model; }

    /** Device side: the product's model. */
    public void setModel(Model model) { this.model = model; }

    public boolean isConnected() { return DJISDKManager.getInstance().getProduct() == this; }

    public abstract void setName(String name, CommonCallbacks.CompletionCallback callback);

    public abstract void getName(CommonCallbacks.CompletionCallbackWith<String> callback);

    protected void storeName(String name) { this.name = name; }

    protected String storedName() { return name; }

    /**
     * The version is fixed in this stub, whatever the product, unlike the SDK, which reports the
     * firmware package the connected product actually runs.
     */
    public String getFirmwarePackageVersion() { return "01.00.0000"; }

    public BaseComponent getComponent(ComponentKey key) { return componentMap.get(key); }

    public Camera getCamera() { return (Camera) componentMap.get(ComponentKey.CAMERA); }

    public Battery getBattery() { return (Battery) componentMap.get(ComponentKey.BATTERY); }

    public Gimbal getGimbal() { return (Gimbal) componentMap.get(ComponentKey.GIMBAL); }

    @Override public String toString() { return model + " " + name; }

    public void setDiagnosticsInformationCallback(DJIDiagnostics.DiagnosticsInformationCallback callback) {
        diagnosticsCallback = callback;
    }

    /** Device side (not in the SDK's API): the product reports its current diagnostics. */
    public void reportDiagnostics(java.util.List<DJIDiagnostics> diagnostics) {
        DJIDiagnostics.DiagnosticsInformationCallback callback = diagnosticsCallback;
        if (callback != null) callback.onUpdate(diagnostics);
    }
}
