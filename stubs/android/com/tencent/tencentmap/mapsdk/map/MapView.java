// Stand-in for the Tencent raster map SDK (no tiles): a plain area that shows the markers around the centre.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

public class MapView extends FrameLayout {
    private final TencentMap map = new TencentMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFE6EEF0);
    }

    public TencentMap getMap() {
        return map;
    }

    public void onDestroy() {
        map.clearAllOverlays();
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onStop() {
    }

    /** Places each marker view by a flat projection: 256 * 2^zoom pixels per 360 degrees around the centre. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        LatLng center = map.getCenter();
        // Spaces latitude evenly, unlike a real Mercator map, so markers away from the centre sit
        // off their true latitude; zoom 10 gives about 728 pixels per degree.
        double scale = 256 * Math.pow(2, map.getZoomLevel()) / 360;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarkerOptions options = ((Marker) child.getTag()).getOptions();
            LatLng position = options.getPosition();
            double x = getWidth() / 2.0 + (position.getLongitude() - center.getLongitude()) * scale;
            double y = getHeight() / 2.0 - (position.getLatitude() - center.getLatitude()) * scale;
            child.setTranslationX((float) (x - options.getAnchorU() * child.getWidth()));
            child.setTranslationY((float) (y - options.getAnchorV() * child.getHeight()));
        }
    }
}
