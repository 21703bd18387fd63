/*
 * Shows one building's position on a Tencent map: show() passes latitude and longitude as router
 * extras, initData centers the map there at zoom 20 with traffic shown and drops a fixed marker on
 * the point. The MapView comes from the layout binding, and each lifecycle override passes the
 * event on to it so the map starts, pauses and releases along with the activity.
 */
package com.fennoto.houses.ui.act;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

/**
 * 楼盘位置
 */
@Route(path = "/House/HouseLoctionAct")
public class HouseLoctionAct extends BaseFluxActivity {
    @Autowired
    double lat;
    @Autowired
    double lon;
    LatLng latLng;
    @BindView(R.id.mapview)
    MapView mapview;

    public static void show(double lat, double lon) {
        ArouterUtils
                .getInstance()
                .navigationAdd("/House/HouseLoctionAct")
                .withDouble("lat", lat)
                .withDouble("lon", lon)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("楼盘位置");
        // With no extras both fields stay 0.0, so the map then centers on latitude 0, longitude 0.
        latLng = new LatLng(lat, lon);

        TencentMap tencentMap = mapview.getMap();

        //是否显示卫星图
        tencentMap.setSatelliteEnabled(false);
        //是否显示实时路况
        tencentMap.setTrafficEnabled(true);
        //设置中心点
        tencentMap.setCenter(latLng);
        //设置缩放级别
        tencentMap.setZoom(20);

        // The 0.5, 0.5 anchor puts the middle of the icon on the coordinates; draggable false
        // keeps the marker fixed on the building.
        Marker marker = tencentMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.house_icn_location))
                .draggable(false));
        marker.showInfoWindow();
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_act_loction;
    }

    @Override
    public void setListener() {

    }

    /**
     * Each override calls the MapView first and the base activity second, so the map handles the
     * event while the activity is still in its previous state.
     */
    @Override
    public void onDestroy() {
        mapview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        mapview.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mapview.onResume();
        super.onResume();
    }

    @Override
    public void onStop() {
        mapview.onStop();
        super.onStop();
    }
}
