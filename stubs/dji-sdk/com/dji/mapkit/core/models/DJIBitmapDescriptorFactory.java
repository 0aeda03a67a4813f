// DJI Mobile SDK v4 run-time stand-in: makes marker pictures.
package com.dji.mapkit.core.models;

import android.view.View;

public class DJIBitmapDescriptorFactory {
    public static DJIBitmapDescriptor fromResource(int resourceId) {
        return new DJIBitmapDescriptor(resourceId, null);
    }

    public static DJIBitmapDescriptor fromView(View view) {
        return new DJIBitmapDescriptor(0, view);
    }
}
