/*
 * Opens project p02's detail screen, taps its district line and checks that the location screen
 * puts one marker at the project's coordinates with zoom 20.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.tencentmap.mapsdk.map.MapView;

import org.junit.Test;

/**
 * A project's address opens its place on the map.
 */
public class HouseLoctionActTest extends AppTest {

    @Test
    public void theAddressOpensTheProjectsPlaceOnTheMap() {
        HouseDetilsAct.show("p02", 0, "");
        HouseDetilsAct detail = Host.next();
        // Waits until the project model is set, so the tap acts on loaded data rather than an
        // empty screen.
        assertTrue(Host.waitFor(() -> detail.houseDetilsModel != null));
        detail.findViewById(R.id.tv_house_district).performClick();

        HouseLoctionAct location = Host.next();
        MapView map = location.findViewById(R.id.mapview);
        assertEquals(1, map.getChildCount());
        LatLng place = ((Marker) map.getChildAt(0).getTag()).getPosition();
        // Latitude, longitude and zoom are joined into one string, so one failed assertion reports
        // all three values.
        assertEquals("30.28012 120.08426 20", place.getLatitude() + " " + place.getLongitude() + " " + map.getMap().getZoomLevel());
    }
}
