// DJI Mobile SDK v4 run-time stand-in: a line through points, with its colour and width.
package com.dji.mapkit.core.models.annotations;

import com.dji.mapkit.core.models.DJILatLng;
import java.util.ArrayList;
import java.util.List;

public class DJIPolylineOptions {
    private final List<DJILatLng> points = new ArrayList<>();
    private float width = 10f;
    private int color = 0xff000000;

    public DJIPolylineOptions() {
    }

    public DJIPolylineOptions addAll(List<DJILatLng> list) { points.addAll(list); return this; }

    public DJIPolylineOptions width(float width) { this.width = width; return this; }

    public DJIPolylineOptions color(int color) { this.color = color; return this; }

    public List<DJILatLng> getPoints() { return points; }

    public float getWidth() { return width; }

    public int getColor() { return color; }
}
