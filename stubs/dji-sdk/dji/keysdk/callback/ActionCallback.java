// DJI Mobile SDK v4 run-time stand-in: key store callback.
package dji.keysdk.callback;

import dji.common.error.DJIError;

public interface ActionCallback {
    void onSuccess();

    void onFailure(DJIError error);
}
