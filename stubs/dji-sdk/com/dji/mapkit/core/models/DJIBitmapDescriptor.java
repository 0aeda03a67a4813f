// DJI Mobile SDK v4 run-time stand-in: a marker's picture, from a drawable resource or a view.
package com.dji.mapkit.core.models;

import android.view.View;

public final class DJIBitmapDescriptor {
    private final int resourceId;
    private final View view;

    DJIBitmapDescriptor(int resourceId, View view) {
        this.resourceId = resourceId;
        this.view = view;
    }

    public int getResourceId() { return resourceId; }

    public View getView() { return view; }
}
