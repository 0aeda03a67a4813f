// DJI Mobile SDK v4 run-time stand-in: the firmware upgrade manager over the connected product's
// aircraft and remote controller (no component while nothing is connected).
package dji.sdk.upgrade;

import dji.keysdk.KeyManager;
import dji.keysdk.RemoteControllerKey;
import dji.sdk.base.BaseProduct;
import dji.sdk.sdkmanager.DJISDKManager;
import dji.sdk.upgrade.component.UpgradeComponent;

public class UpgradeManager {
    public UpgradeManager() {
    }

    public UpgradeComponent getAircraftUpgradeComponent() {
        BaseProduct product = DJISDKManager.getInstance().getProduct();
        return product == null ? null : new UpgradeComponent(product.getFirmwarePackageVersion());
    }

    public UpgradeComponent getRemoteControllerUpgradeComponent() {
        Object version = KeyManager.getInstance().getValue(RemoteControllerKey.create(RemoteControllerKey.FIRMWARE_VERSION));
        return version == null ? null : new UpgradeComponent((String) version);
    }
}
