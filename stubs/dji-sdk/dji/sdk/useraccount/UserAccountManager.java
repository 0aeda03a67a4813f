// DJI Mobile SDK v4 run-time stand-in: the DJI user account. The DJI sign-in service is not rebuilt: the
// account stays NOT_LOGGED_IN and every login ends with an error, a tick later on the main looper.
package dji.sdk.useraccount;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import dji.common.error.DJIError;
import dji.common.useraccount.UserAccountState;
import dji.common.util.CommonCallbacks;

public class UserAccountManager {
    private static final DJIError SIGN_IN_UNAVAILABLE = new DJIError("The DJI account service is not available", -1) {
    };
    private static UserAccountManager instance;

    private UserAccountManager() {
    }

    public static synchronized UserAccountManager getInstance() {
        if (instance == null) instance = new UserAccountManager();
        return instance;
    }

    public UserAccountState getUserAccountState() { return UserAccountState.NOT_LOGGED_IN; }

    public void logIntoDJIUserAccount(Context context, CommonCallbacks.CompletionCallbackWith<UserAccountState> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(SIGN_IN_UNAVAILABLE));
    }
}
