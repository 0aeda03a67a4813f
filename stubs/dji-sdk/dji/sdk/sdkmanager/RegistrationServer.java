// DJI Mobile SDK v4 run-time stand-in: the DJI app registration (licence) server. It refuses every app:
// no key, setting or start passes it. Not in the SDK's API.
package dji.sdk.sdkmanager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import dji.common.error.DJIError;
import dji.common.error.DJISDKError;

final class RegistrationServer {
    private RegistrationServer() {
    }

    /** Answers the registration of the app whose manifest carries the key: always a refusal. */
    static DJIError register(Context context) {
        String key = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            key = meta == null ? null : meta.getString("com.dji.sdk.API_KEY");
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return key == null || key.isEmpty() ? DJISDKError.EMPTY_APP_KEY : DJISDKError.INVALID_APP_KEY;
    }
}
