// DJI Mobile SDK v4 run-time stand-in: the map view. No map provider renders here; the view keeps what
// the code puts on the map (markers, lines, circles, the camera) and turns a tap into a marker click
// (a marker within 48 px) or a map click at the tapped position (Web Mercator around the camera); a
// press on a draggable marker that moves past the touch slop drags it (drag start, drag, drag end).
package com.dji.mapkit.core.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import com.dji.mapkit.core.camera.DJICameraUpdate;
import com.dji.mapkit.core.models.DJIBitmapDescriptor;
import com.dji.mapkit.core.models.DJICameraPosition;
import com.dji.mapkit.core.models.DJILatLng;
import com.dji.mapkit.core.models.annotations.DJICircle;
import com.dji.mapkit.core.models.annotations.DJICircleOptions;
import com.dji.mapkit.core.models.annotations.DJIMarker;
import com.dji.mapkit.core.models.annotations.DJIMarkerOptions;
import com.dji.mapkit.core.models.annotations.DJIPolyline;
import com.dji.mapkit.core.models.annotations.DJIPolylineOptions;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DJIMapView extends FrameLayout {
    public interface OnDJIMapReadyCallback {
        void onDJIMapReady(DJIMap map);
    }

    private static final float TOUCH_RADIUS = 48f;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MapImpl map = new MapImpl();
    private MarkerImpl pressed;
    private boolean dragging;
    private float downX;
    private float downY;

    public DJIMapView(Context context) {
        super(context);
    }

    public DJIMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DJIMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * These lifecycle methods have empty bodies, unlike the real DJIMapView, which passes each one
     * on to the provider's map view. Only onDestroy acts here, and it only drops a getDJIMapAsync
     * callback that is still pending.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        main.removeCallbacksAndMessages(null);
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }

    public void getDJIMapAsync(OnDJIMapReadyCallback callback) {
        // The real view calls back once the provider's map has loaded. Here the callback is just
        // posted to the main looper, and every call hands over the same MapImpl.
        main.post(() -> callback.onDJIMapReady(map));
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                MarkerImpl hit = map.markerAt(x, y);
                pressed = hit != null && hit.draggable ? hit : null;
                dragging = false;
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressed == null) break;
                if (!dragging && Math.hypot(x - downX, y - downY) <= ViewConfiguration.get(getContext()).getScaledTouchSlop()) break;
                if (!dragging) for (DJIMap.OnMarkerDragListener l : map.markerDragListeners) l.onMarkerDragStart(pressed);
                dragging = true;
                pressed.setPosition(map.latLngAt(x, y));
                for (DJIMap.OnMarkerDragListener l : map.markerDragListeners) l.onMarkerDrag(pressed);
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    pressed.setPosition(map.latLngAt(x, y));
                    for (DJIMap.OnMarkerDragListener l : map.markerDragListeners) l.onMarkerDragEnd(pressed);
                } else {
                    map.tap(x, y);
                }
                pressed = null;
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private double scale() {
        return 256 * Math.pow(2, map.camera.zoom);
    }

    private static double worldX(DJILatLng p, double scale) {
        return (p.longitude + 180) / 360 * scale;
    }

    private static double worldY(DJILatLng p, double scale) {
        double phi = Math.toRadians(p.latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2 * scale;
    }

    private final class MapImpl implements DJIMap {
        DJICameraPosition camera = new DJICameraPosition(new DJILatLng(0, 0), 17f);
        final List<MarkerImpl> markers = new CopyOnWriteArrayList<>();
        final List<OnMapClickListener> mapClickListeners = new CopyOnWriteArrayList<>();
        final List<OnMarkerClickListener> markerClickListeners = new CopyOnWriteArrayList<>();
        final List<OnMarkerDragListener> markerDragListeners = new CopyOnWriteArrayList<>();
        MapType mapType = MapType.NORMAL;

        void tap(float x, float y) {
            MarkerImpl hit = markerAt(x, y);
            if (hit != null) {
                for (OnMarkerClickListener l : markerClickListeners) if (l.onMarkerClick(hit)) return;
                return;
            }
            DJILatLng latLng = latLngAt(x, y);
            for (OnMapClickListener l : mapClickListeners) l.onMapClick(latLng);
        }

        /** The visible marker nearest to the point, within the touch radius. */
        MarkerImpl markerAt(float x, float y) {
            double scale = scale();
            double cx = worldX(camera.target, scale) - getWidth() / 2.0;
            double cy = worldY(camera.target, scale) - getHeight() / 2.0;
            MarkerImpl hit = null;
            double best = TOUCH_RADIUS;
            for (MarkerImpl m : markers) {
                if (!m.visible) continue;
                double d = Math.hypot(worldX(m.getPosition(), scale) - cx - x, worldY(m.getPosition(), scale) - cy - y);
                if (d <= best) {
                    best = d;
                    hit = m;
                }
            }
            return hit;
        }

        DJILatLng latLngAt(float x, float y) {
            double scale = scale();
            double cx = worldX(camera.target, scale) - getWidth() / 2.0;
            double cy = worldY(camera.target, scale) - getHeight() / 2.0;
            double lng = (cx + x) / scale * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (cy + y) / scale))));
            return new DJILatLng(lat, lng);
        }

        @Override public DJIMarker addMarker(DJIMarkerOptions options) {
            MarkerImpl marker = new MarkerImpl(options);
            markers.add(marker);
            return marker;
        }

        @Override public DJIPolyline addPolyline(DJIPolylineOptions options) {
            List<DJILatLng> points = new ArrayList<>(options.getPoints());
            // No line is drawn on screen. remove() only empties the copied point list, where the
            // real map takes the line off the map.
            return new DJIPolyline() {
                @Override public void remove() { points.clear(); }

                @Override public void setPoints(List<DJILatLng> list) {
                    points.clear();
                    points.addAll(list);
                }

                @Override public List<DJILatLng> getPoints() { return new ArrayList<>(points); }
            };
        }

        @Override public DJICircle addSingleCircle(DJICircleOptions options) {
            // The options are ignored here: no centre, radius or colours are kept, and nothing is
            // drawn. The real map draws the circle they describe. remove() only clears the visible
            // flag.
            return new DJICircle() {
                private boolean visible = true;

                @Override public void remove() { visible = false; }

                @Override public void setVisible(boolean visible) { this.visible = visible; }

                @Override public boolean isVisible() { return visible; }
            };
        }

        @Override public void moveCamera(DJICameraUpdate update) {
            camera = new DJICameraPosition(update.getTarget(), update.getZoom());
        }

        @Override public DJICameraPosition getCameraPosition() { return camera; }

        /**
         * This only stores the type, and nothing on screen changes. The real map switches to the
         * chosen map style.
         */
        @Override public void setMapType(MapType type) { mapType = type; }

        @Override public void setOnMapClickListener(OnMapClickListener listener) { mapClickListeners.add(listener); }

        @Override public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListeners.add(listener); }

        @Override public void setOnMarkerDragListener(OnMarkerDragListener listener) { markerDragListeners.add(listener); }
    }

    private final class MarkerImpl extends DJIMarker {
        private final String title;
        private DJIBitmapDescriptor icon;
        private boolean draggable;
        private boolean visible = true;

        MarkerImpl(DJIMarkerOptions options) {
            setPositionCache(options.getPosition());
            title = options.getTitle();
            icon = options.getIcon();
            draggable = options.getDraggable();
        }

        @Override public void setDraggable(boolean draggable) { this.draggable = draggable; }

        @Override public boolean isDraggable() { return draggable; }

        @Override public void setPosition(DJILatLng position) { setPositionCache(position); }

        /**
         * The rotation and the icon are only stored here and nothing is drawn. Taps are matched by
         * distance from the marker's position, not by the icon's bounds.
         */
        @Override public void setRotation(float rotation) { setRotationCache(rotation); }

        @Override public void setIcon(DJIBitmapDescriptor icon) { this.icon = icon; }

        @Override public String getTitle() { return title; }

        @Override public void setVisible(boolean visible) { this.visible = visible; }

        @Override public boolean isVisible() { return visible; }

        @Override public void remove() { map.markers.remove(this); }
    }
}
