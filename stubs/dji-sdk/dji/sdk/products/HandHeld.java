// DJI Mobile SDK v4 run-time stand-in: a handheld product (camera on a gimbal, no flight controller).
package dji.sdk.products;

import dji.common.util.CommonCallbacks;
import dji.sdk.base.BaseProduct;
import dji.sdk.sdkmanager.DJISDKManager;

public class HandHeld extends BaseProduct {
    public HandHeld(DJISDKManager.SDKManagerCallback callback) {
        super(callback);
    }

    @Override public void setName(String name, CommonCallbacks.CompletionCallback callback) {
        storeName(name);
        if (callback != null) callback.onResult(null);
    }

    @Override public void getName(CommonCallbacks.CompletionCallbackWith<String> callback) {
        callback.onSuccess(storedName());
    }
}
