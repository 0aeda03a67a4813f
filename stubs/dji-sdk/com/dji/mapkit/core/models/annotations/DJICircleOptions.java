// DJI Mobile SDK v4 run-time stand-in: a circle (centre, radius in metres, colours).
package com.dji.mapkit.core.models.annotations;

import com.dji.mapkit.core.models.DJILatLng;

public class DJICircleOptions {
    private DJILatLng center;
    private double radius;
    private float strokeWidth = 10f;
    private int strokeColor = 0xff000000;
    private int fillColor;

    public DJICircleOptions() {
    }

    public DJICircleOptions center(DJILatLng center) { this.center = center; return this; }

    public DJICircleOptions radius(double radius) { this.radius = radius; return this; }

    public DJICircleOptions strokeWidth(float width) { strokeWidth = width; return this; }

    public DJICircleOptions strokeColor(int color) { strokeColor = color; return this; }

    public DJICircleOptions fillColor(int color) { fillColor = color; return this; }

    public DJILatLng getCenter() { return center; }

    public double getRadius() { return radius; }

    public float getStrokeWidth() { return strokeWidth; }

    public int getStrokeColor() { return strokeColor; }

    public int getFillColor() { return fillColor; }
}
