// DJI Mobile SDK v4 run-time stand-in: registration results (success arrives as an error value).
package dji.common.error;

public class DJISDKError extends DJIError {
    public static final DJISDKError REGISTRATION_SUCCESS = new DJISDKError("Registration success", 0);
    public static final DJISDKError EMPTY_APP_KEY = new DJISDKError("The app key is empty", -1018);
    public static final DJISDKError INVALID_APP_KEY = new DJISDKError("The app key is invalid", -1012);

    private DJISDKError(String description, int errorCode) {
        super(description, errorCode);
    }
}
