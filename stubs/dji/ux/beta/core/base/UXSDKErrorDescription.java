/*
 * Stand-in for the DJI UX SDK Beta: a DJIError raised by the UX layer itself.
 */
package dji.ux.beta.core.base;

import dji.common.error.DJIError;

public class UXSDKErrorDescription extends DJIError {
    public static final UXSDKErrorDescription FLYZONE_ERROR = new UXSDKErrorDescription("Fly zone information is not available");

    private UXSDKErrorDescription(String description) {
        super(description);
    }
}
