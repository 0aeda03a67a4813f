// DJI Mobile SDK v4 run-time stand-in: what a new marker is (position, icon, anchor, title, draggable).
package com.dji.mapkit.core.models.annotations;

import com.dji.mapkit.core.models.DJIBitmapDescriptor;
import com.dji.mapkit.core.models.DJILatLng;

public class DJIMarkerOptions {
    private DJILatLng position;
    private DJIBitmapDescriptor icon;
    private float anchorU = 0.5f;
    private float anchorV = 1f;
    private String title;
    private boolean draggable;

    public DJIMarkerOptions() {
    }

    public DJIMarkerOptions position(DJILatLng position) { this.position = position; return this; }

    public DJIMarkerOptions icon(DJIBitmapDescriptor icon) { this.icon = icon; return this; }

    public DJIMarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public DJIMarkerOptions title(String title) { this.title = title; return this; }

    public DJIMarkerOptions draggable(boolean draggable) { this.draggable = draggable; return this; }

    public DJILatLng getPosition() { return position; }

    public DJIBitmapDescriptor getIcon() { return icon; }

    public float getAnchorU() { return anchorU; }

    public float getAnchorV() { return anchorV; }

    public String getTitle() { return title; }

    public boolean getDraggable() { return draggable; }
}
