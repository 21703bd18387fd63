// Stand-in for the Tencent raster map SDK (no tiles): keeps centre, zoom and markers, and calls the app's listeners.
package com.tencent.tencentmap.mapsdk.map;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tencent.mapsdk.raster.model.BitmapDescriptor;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

public class TencentMap {
    private final MapView mapView;
    private LatLng center = new LatLng(0, 0);
    private int zoom = 10;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapCameraChangeListener onMapCameraChangeListener;

    TencentMap(MapView mapView) {
        this.mapView = mapView;
    }

    /** No tiles are drawn, so there is no satellite layer to switch. */
    public void setSatelliteEnabled(boolean enabled) {
    }

    /** No tiles are drawn, so there is no traffic layer to switch. */
    public void setTrafficEnabled(boolean enabled) {
    }

    public void setCenter(LatLng center) {
        this.center = center;
        cameraChanged();
    }

    /**
     * Moves the centre at once, with no animation, unlike the SDK.
     */
    public void animateTo(LatLng center) {
        setCenter(center);
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
        cameraChanged();
    }

    public int getZoomLevel() {
        return zoom;
    }

    LatLng getCenter() {
        return center;
    }

    /** Adds the marker as a small view of the map; tapping it calls the marker click listener. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        ImageView view = new ImageView(mapView.getContext());
        BitmapDescriptor icon = options.getIcon();
        if (icon != null && icon.getBitmap() != null) {
            view.setImageBitmap(icon.getBitmap());
        } else if (icon != null) {
            view.setImageResource(icon.getResourceId());
        }
        view.setTag(marker);
        view.setOnClickListener(v -> {
            if (onMarkerClickListener != null) {
                onMarkerClickListener.onMarkerClick(marker);
            }
        });
        mapView.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clearAllOverlays() {
        mapView.removeAllViews();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapCameraChangeListener(OnMapCameraChangeListener listener) {
        onMapCameraChangeListener = listener;
    }

    /** Like a moving map, reports the move to the listener set at that time once the caller's code has run. */
    private void cameraChanged() {
        mapView.requestLayout();
        OnMapCameraChangeListener listener = onMapCameraChangeListener;
        if (listener != null) {
            CameraPosition position = new CameraPosition(center, zoom);
            mapView.post(() -> {
                listener.onCameraChange(position);
                listener.onCameraChangeFinish(position);
            });
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapCameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);

        void onCameraChangeFinish(CameraPosition cameraPosition);
    }
}
