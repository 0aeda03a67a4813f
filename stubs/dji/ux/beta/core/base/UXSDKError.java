/*
 * Stand-in for the DJI UX SDK Beta: the Throwable that the UX layer's Completables and Singles fail
 * with, carrying the DJIError behind it.
 */
package dji.ux.beta.core.base;

import dji.common.error.DJIError;

public class UXSDKError extends Throwable {
    private final DJIError djiError;

    public UXSDKError(DJIError djiError) {
        super(djiError == null ? null : djiError.getDescription());
        this.djiError = djiError;
    }

    public DJIError getDjiError() {
        return djiError;
    }
}
