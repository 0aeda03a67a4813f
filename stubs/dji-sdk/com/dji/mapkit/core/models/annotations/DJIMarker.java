// DJI Mobile SDK v4 run-time stand-in: a marker on the map; the map view that draws it keeps its position.
package com.dji.mapkit.core.models.annotations;

import com.dji.mapkit.core.models.DJIBitmapDescriptor;
import com.dji.mapkit.core.models.DJILatLng;

public abstract class DJIMarker {
    protected DJILatLng positionCache;
    private float rotationCache;
    private Object tag;

    public DJIMarker() {
    }

    public abstract void setPosition(DJILatLng position);

    public abstract void setRotation(float rotation);

    public abstract void setIcon(DJIBitmapDescriptor icon);

    public abstract String getTitle();

    public abstract void setVisible(boolean visible);

    public abstract boolean isVisible();

    public abstract void remove();

    public abstract void setDraggable(boolean draggable);

    public abstract boolean isDraggable();

    public void setPositionCache(DJILatLng position) { positionCache = position; }

    public void setRotationCache(float rotation) { rotationCache = rotation; }

    public float getRotation() { return rotationCache; }

    public DJILatLng getPosition() { return positionCache; }

    public void setTag(Object tag) { this.tag = tag; }

    public Object getTag() { return tag; }
}
