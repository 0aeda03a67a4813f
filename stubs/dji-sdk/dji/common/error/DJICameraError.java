// DJI Mobile SDK v4 run-time stand-in: DJICameraError.
package dji.common.error;

public class DJICameraError extends DJIError {

    DJICameraError(String description, int errorCode) {
        super(description, errorCode);
    }
}
