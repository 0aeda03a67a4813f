// DJI Mobile SDK v4 run-time stand-in: DJIFlySafeError.
package dji.common.error;

public class DJIFlySafeError extends DJIError {
    public static final DJIFlySafeError ACCOUNT_NOT_LOGGED_IN_OR_NOT_AUTHORIZED =
            new DJIFlySafeError("The account is not logged in or not authorized", -7001);
    DJIFlySafeError(String description, int errorCode) {
        super(description, errorCode);
    }
}
