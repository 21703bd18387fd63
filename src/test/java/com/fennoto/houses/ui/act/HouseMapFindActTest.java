/*
 * Drives the map screen reached from the home tab. Each test waits for 14 markers and the district
 * list. It then uses the district and status pickers and fake location reports to check which
 * markers show, the colour of each label, which project a marker opens and when the camera zooms.
 * Each test must set the map field before calling the shared helpers pick, locate and markers,
 * because they read it.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.fennoto.common.model.RecommendModel;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.mapsdk.raster.model.Marker;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * The map from the home tab shows the recommended projects coloured by status; the district
 * and status pickers choose which, and a project's marker opens it.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseMapFindActTest extends AppTest {

    /**
     * Screen under test; each test sets it right after opening the map, before any helper runs.
     */
    private HouseMapFindAct map;

    /**
     * Opens the picker behind the opener view, selects the item at index and confirms with the
     * positive button. It then settles for 100 ms so the new filter shows before the caller
     * asserts.
     */
    private void pick(int opener, int index) {
        map.findViewById(opener).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(index);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.settle(100);
    }

    /** Reports a location to the map as the location SDK does: a position, and 0 or an error code. */
    private void locate(double lat, double lon, int error) {
        // The proxy answers only getLatitude and getLongitude and returns null for every other
        // method. A call to any other method with a primitive return type would throw when null is
        // unboxed.
        TencentLocation location = (TencentLocation) Proxy.newProxyInstance(TencentLocation.class.getClassLoader(),
                new Class<?>[]{TencentLocation.class}, (proxy, method, args) ->
                        method.getName().equals("getLatitude") ? lat : method.getName().equals("getLongitude") ? lon : null);
        map.onLocationChanged(location, error, error == TencentLocation.ERROR_OK ? "OK" : "no location");
        Host.settle(100);
    }

    private List<Marker> markers() {
        ViewGroup view = map.findViewById(R.id.mapview);
        // Each child view of the map carries its Marker as its tag, and the list keeps the
        // children's order.
        return IntStream.range(0, view.getChildCount()).mapToObj(i -> (Marker) view.getChildAt(i).getTag())
                .collect(Collectors.toList());
    }

    /** The colour of the marker's label (its top middle) and its project's status. */
    private static String colourAndStatus(Marker marker) {
        // Reads the pixel at the horizontal middle of the icon, two rows from the top. Drawn
        // pixels come from the class's NATIVE graphics mode.
        Bitmap icon = marker.getOptions().getIcon().getBitmap();
        // A grey label on a status-5 project gives "ff8c8c8c 5". A marker whose tag is null would
        // throw here.
        return Integer.toHexString(icon.getPixel(icon.getWidth() / 2, 2)) + " " + ((RecommendModel.ListBean) marker.getTag()).getState();
    }

    @Test
    public void pickersChooseTheProjectsShownByStatusColourAndAMarkerOpensItsProject() {
        Host.launch().findViewById(com.fennoto.home.R.id.tv_map_find).performClick();
        map = Host.next();
        // 14 markers and a set mDistrictList mean both the project list and the district list have
        // arrived.
        assertTrue(Host.waitFor(() -> markers().size() == 14 && map.mDistrictList != null));

        // District item 1 leaves three projects, with statuses 5, 2 and 0 in marker order. Their
        // labels are grey, orange and green.
        pick(R.id.linear_address, 1);
        assertEquals(Arrays.asList("ff8c8c8c 5", "ffff9102 2", "ff219f56 0"),
                markers().stream().map(HouseMapFindActTest::colourAndStatus).collect(Collectors.toList()));
        // Status item 6 narrows those three to one, which is then tapped.
        pick(R.id.linear_status, 6);
        assertEquals(1, markers().size());
        ((ViewGroup) map.findViewById(R.id.mapview)).getChildAt(0).performClick();
        // The marker opens project p01, and the detail screen receives source type 2.
        HouseDetilsAct detail = Host.next();
        assertEquals("p01 2", detail.projectId + " " + detail.mSourceType);

        // Going back to district item 0 with the status still picked leaves five map children
        // whose tag is null. They are counted without colourAndStatus, which would fail on a null
        // tag.
        pick(R.id.linear_address, 0);
        assertEquals(5, markers().stream().filter(marker -> marker.getTag() == null).count());
    }

    @Test
    public void theMapCentresOnTheFirstGoodLocationOnceAndThenKeepsTheChosenDistrict() {
        Host.launch().findViewById(com.fennoto.home.R.id.tv_map_find).performClick();
        map = Host.next();
        assertTrue(Host.waitFor(() -> markers().size() == 14 && map.mDistrictList != null));
        pick(R.id.linear_address, 1);

        // A report carrying ERROR_NETWORK leaves the zoom at the district's 14.
        locate(0, 0, TencentLocation.ERROR_NETWORK);
        assertEquals(14, map.tencentMap.getZoomLevel());
        // The first good report moves the camera, and the zoom becomes 13.
        locate(30.27, 120.15, TencentLocation.ERROR_OK);
        assertEquals(13, map.tencentMap.getZoomLevel());
        // After the district is picked again, a later good report no longer recentres, so the zoom
        // stays at 14.
        pick(R.id.linear_address, 1);
        locate(30.28, 120.16, TencentLocation.ERROR_OK);
        assertEquals(14, map.tencentMap.getZoomLevel());
    }

    @Test
    public void aFailedProjectLoadLeavesTheMapUpAndAStatusPickedNearInShowsNone() {
        View mapEntry = Host.launch().findViewById(com.fennoto.home.R.id.tv_map_find);
        // Points the API at an unresolvable host only while the map opens, so the project load
        // fails. The real base URL is restored before the district picker is tapped, and the
        // district list is awaited after that tap.
        System.setProperty("api.base.url", "http://offline.invalid/");
        mapEntry.performClick();
        map = Host.next();
        System.setProperty("api.base.url", server.baseUrl());
        map.findViewById(R.id.linear_address).performClick();
        assertTrue(Host.waitFor(() -> map.mDistrictList != null));

        pick(R.id.linear_address, 1);
        pick(R.id.linear_status, 3);

        // With no projects loaded, picking a district and a status shows zero markers rather than
        // an error.
        assertEquals(0, markers().size());
    }
}
