// Stand-in for the Tencent raster map SDK: a marker placed on the map.
package com.tencent.mapsdk.raster.model;

public class Marker {
    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    /** Markers here carry no title or snippet, so there is no info window to show. */
    public void showInfoWindow() {
    }

    public Object getTag() {
        return options.getTag();
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
