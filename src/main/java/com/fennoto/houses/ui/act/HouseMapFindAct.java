/*
 * Shows housing listings on a Tencent map, filtered by a status picker and a district picker.
 * initData starts location updates, centres the map on the intent's lat/lon at zoom 13, and
 * requests the city list and the listings. updateView stores both results, fills the district
 * picker, adds a marker per listing and then calls initMap, which installs the camera listener.
 * After that, each finished camera move and each status pick clears the map, and lodingMarker
 * redraws it: one count marker per district at zoom 13 or lower, individual listings above that.
 * Tapping a listing opens its detail screen; tapping a district marker zooms into it.
 */
package com.fennoto.houses.ui.act;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.Businesscitie;
import com.fennoto.common.model.RecommendModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.stores.HouseStore;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.CameraPosition;
import com.tencent.mapsdk.raster.model.LatLng;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 地图找房-腾讯地图
 */

@Route(path = "/House/HouseMapFindAct")
public class HouseMapFindAct extends BaseFluxActivity<HouseStore, HouseAction> implements TencentLocationListener {

    /**
     * Cities from the getBusinesscities result; only element 0 is read, for its centre and
     * districts. The camera listener redraws only once this and mlist are both non-null.
     */
    List<Businesscitie> mBusinesscities;
    /**
     * Listings from the getRecommend result; until they arrive, lodingMarker draws nothing.
     */
    List<RecommendModel.ListBean> mlist;
    /**
     * District picker labels: the "all districts" label at index 0, then the first city's district
     * names in list order. A picker index i above 0 is therefore district bean i - 1 (index 3 is
     * mDistrictListBeans.get(2)). Being non-null also tells the address click that the cities have
     * loaded.
     */
    List<String> mDistrictList;
    OptionsPickerView optionsPickeraddress;

    OptionsPickerView optionsPickerStatus;

    /**
     * The first city's districts, each with an id, a name and latitude/longitude strings;
     * lodingMarker writes each one's listing count back into it.
     */
    List<Businesscitie.DistrictListBean> mDistrictListBeans;
    /**
     * Status labels. Index 0 applies no status filter; an index n above 0 keeps listings whose
     * getState() is n - 1.
     */
    String[] mStuts;


    /**
     * Start position, filled from the "lat"/"lon" extras by the ARouter injector. It is later
     * overwritten by the first city's centre in updateView and by the first location fix;
     * whichever of the two comes last is used by the next initMap.
     */
    @Autowired
    double lat;
    @Autowired
    double lon;

    /**
     * Last position used. It is written by initData, initMap, district picks, district-marker taps
     * and every addMarker call, so it has no fixed meaning between calls.
     */
    LatLng latLng;

    private TencentLocationManager mLocationManager;
    /** Set by the first good location update, the only one that centres the map. */
    private boolean located;

    /**
     * Opens this screen through ARouter; the second argument is the longitude and travels as the
     * "lon" extra.
     */
    public static void show(double lat, double log) {
        ArouterUtils.getInstance().navigationAdd("/House/HouseMapFindAct")
                .withDouble("lat", lat)
                .withDouble("lon", log).navigation();
    }


    @BindView(R2.id.mapview)
    MapView mapview;

    @BindView(R2.id.linear_address)
    LinearLayout linearAddress;

    @BindView(R2.id.linear_status)
    LinearLayout linearStatus;
    @BindView(R2.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R2.id.tv_stuts_name)
    TextView tvStutsName;
    /**
     * Selected status picker index, with 0 meaning all. lodingMarker subtracts 1 to compare it
     * with a listing state and adds 1 back, so it holds the picker index again when lodingMarker
     * returns.
     */
    private int xsStatus;
    /**
     * Selected district picker index, with 0 meaning all; a value n above 0 selects
     * getDistrictList().get(n - 1) of the first city.
     */
    private int district;
    /**
     * Last zoom level reported by the camera listener; it is only written in this class.
     */
    int isloadJ;

    @BindView(R2.id.linear_ts)
    CardView linearTs;

    /**
     * Map of the bound MapView, set in initData. setListener calls methods on it directly, so it
     * must be set before setListener runs.
     */
    TencentMap tencentMap;

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("地图找房");
        mLocationManager = TencentLocationManager.getInstance(this);
        // Geo-level updates every 500 ms with direction. They are delivered on the main looper, so
        // onLocationChanged can touch the map directly.
        TencentLocationRequest request = TencentLocationRequest.create()
                .setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_GEO)
                .setInterval(500)
                .setAllowDirection(true);
        mLocationManager.requestLocationUpdates(request, this, getMainLooper());

        tencentMap = mapview.getMap();
        latLng = new LatLng(lat, lon);
        // This local shadows the field; both come from mapview.getMap().
        TencentMap tencentMap = mapview.getMap();
        tencentMap.setSatelliteEnabled(false);
        tencentMap.setTrafficEnabled(true);
        tencentMap.animateTo(latLng);
        tencentMap.setCenter(latLng);
        tencentMap.setZoom(13);
        // The two requests complete independently, and updateView handles each result in whichever
        // order it arrives.
        actionsCreator().getBusinesscities(this);
        actionsCreator().getRecommend(this);

    }

    @Override
    public void setListener() {
        // optionsPickerStatus is built just below; a click is handled only after setListener
        // returns, so the picker exists by then.
        click(linearStatus).subscribe(o -> {
            optionsPickerStatus.show();
        });

        // On a status pick, store the index, show its label, then clear the map and redraw with
        // the new filter at the current zoom.
        optionsPickerStatus = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            xsStatus = options1;
            tvStutsName.setText(mStuts[options1]);
            tencentMap.clearAllOverlays();
            lodingMarker();
        }).setCancelColor(getResources().getColor(R.color.res_gray_888))
                .setSubmitColor(getResources().getColor(R.color.res_green)).build();
        mStuts = getResources().getStringArray(R.array.house_array_status);
        optionsPickerStatus.setPicker(Arrays.asList(mStuts));

        // Before the cities load, the district picker has no entries, so a tap requests them again
        // instead of opening it.
        click(linearAddress).subscribe(o -> {
            if (mDistrictList != null) {
                optionsPickeraddress.show();
            } else {
                actionsCreator().getBusinesscities(HouseMapFindAct.this);
            }

        });
        // On a district pick, index 0 clears the map and zooms to 13; any other index centres on
        // that district at zoom 14. In both cases this callback adds no markers after clearing.
        optionsPickeraddress = new OptionsPickerBuilder(mContext, (options1, option2, options3, v) -> {
            district = options1;
            if (mBusinesscities != null) {
                if (mDistrictListBeans != null) {
                    tvAddressName.setText(mDistrictList.get(options1));
                    if (options1 == 0) {
                        tencentMap.clearAllOverlays();
                        tencentMap.setZoom(13);
                    } else {
                        // picker entry 0 is "all districts", so district entries are shifted by one
                        Businesscitie.DistrictListBean districtListBean = mDistrictListBeans.get(options1 - 1);
                        // District coordinates are strings; Double.parseDouble throws on null or
                        // non-numeric text.
                        latLng = new LatLng(Double.parseDouble(districtListBean.getLatitude()), Double.parseDouble(districtListBean.getLongitude()));
                        tencentMap.setCenter(latLng);
                        tencentMap.animateTo(latLng);
                        tencentMap.clearAllOverlays();
                        tencentMap.setZoom(14);
                    }
                }
            }
        }).setCancelColor(getResources().getColor(R.color.res_gray_888))
                .setSubmitColor(getResources().getColor(R.color.res_green)).build();
        tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Listing markers carry their ListBean as tag (addMarker), while district count
                // markers carry none (addJHMarker). A null tag therefore means zoom into that
                // district.
                RecommendModel.ListBean listBean = (RecommendModel.ListBean) marker.getTag();
                if (listBean == null) {
                    latLng = marker.getPosition();
                    tencentMap.setCenter(latLng);
                    tencentMap.animateTo(latLng);
                    tencentMap.setZoom(14);
                } else {
                    // Opens the listing's detail screen with its id as projectId, 2 as mSourceType
                    // and an empty mSourceId.
                    ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                            .withString("projectId", listBean.getId())
                            .withInt("mSourceType", 2)
                            .withString("mSourceId", "").navigation();
                }
                return false;
            }
        });

    }

    /**
     * Re-centres on lat/lon at zoom 13 and installs the camera listener. It runs on the first good
     * location update and after the listings load, so the camera is reset each time.
     */
    public void initMap() {
        latLng = new LatLng(lat, lon);
        TencentMap tencentMap = mapview.getMap();
        tencentMap.setSatelliteEnabled(false);
        tencentMap.setTrafficEnabled(true);
        tencentMap.animateTo(latLng);
        tencentMap.setCenter(latLng);
        tencentMap.setZoom(13);
        // Each initMap call installs a new listener, replacing the earlier one.
        tencentMap.setOnMapCameraChangeListener(new TencentMap.OnMapCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {


            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // After a pan or zoom ends, record the zoom. Once both cities and listings are
                // loaded, clear and redraw, so the view switches between count and listing markers
                // at the zoom-13 boundary.
                int zoomLevel = tencentMap.getZoomLevel();
                Log.e("zoomLevel", zoomLevel + "级别");

                isloadJ = zoomLevel;

                if (mBusinesscities != null && mlist != null) {
                    tencentMap.clearAllOverlays();
                    lodingMarker();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.house_act_map_find;
    }


    @Override
    public void onDestroy() {
        // Each MapView lifecycle call is forwarded before the matching super call. Location updates
        // end with the screen.
        mLocationManager.removeUpdates(this);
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

    @Override
    public boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        // Results are told apart by event.url. Listings are used only when event.code equals
        // Constants.NOT_CODE; cities are used whatever the code.
        super.updateView(event);
        if ("getBusinesscities".equals(event.url)) {
            mBusinesscities = (List<Businesscitie>) event.data;
            if (mBusinesscities != null && mBusinesscities.size() > 0) {
                Businesscitie businesscitie = mBusinesscities.get(0);
                mDistrictListBeans = businesscitie.getDistrictList();
                // Moves the start position to the first city's centre, which a later initMap will
                // use.
                lat = Double.parseDouble(businesscitie.getLatitude());
                lon = Double.parseDouble(businesscitie.getLongitude());
                // The labels are rebuilt from scratch each time cities arrive, so a repeat request
                // from the address click does not duplicate them.
                mDistrictList = new ArrayList<>();
                mDistrictList.add("全部区域");
                for (int i = 0; i < businesscitie.getDistrictList().size(); i++) {
                    Businesscitie.DistrictListBean districtListBean = businesscitie.getDistrictList().get(i);
                    mDistrictList.add(districtListBean.getDistrictName());
                }
                optionsPickeraddress.setPicker(mDistrictList);
            }
        } else if ("getRecommend".equals(event.url) && event.code == Constants.NOT_CODE) {
            RecommendModel recommendModel = (RecommendModel) event.data;
            mlist = recommendModel.getList();
            if (mlist != null) {
                for (int i = 0; i < mlist.size(); i++) {
                    // Markers are added for every listing here, ignoring zoom and filters. initMap
                    // follows, and the next finished camera move redraws through lodingMarker.
                    addMarker(mlist.get(i));
                }
                initMap();
            }
        }


    }

    /**
     * Adds markers from mlist, the district beans, xsStatus and district. Nothing here removes old
     * markers, so callers clear overlays first.
     */
    public void lodingMarker() {
        int zoomLevel = tencentMap.getZoomLevel();

        // At zoom 13 or lower, one count marker per district of the first city is drawn and
        // linearTs is hidden.
        if (zoomLevel <= 13) {
            linearTs.setVisibility(View.GONE);
            if (mDistrictListBeans != null && mlist != null) {
                for (int x = 0; x < mDistrictListBeans.size(); x++) {
                    Businesscitie.DistrictListBean districtListBean = mDistrictListBeans.get(x);
                    int allHouse = 0;
                    for (int i = 0; i < mlist.size(); i++) {
                        RecommendModel.ListBean listBean = mlist.get(i);
                        if (districtListBean.getDistrictId().equals(listBean.getDistrictId())) {
                            // Counts the outer district's listings that pass the filters. With a
                            // district chosen, a listing must also be in that district, so every
                            // other district shows 0. Example: xsStatus 2 and district 0 count
                            // this district's listings whose state is 1.
                            if (xsStatus == 0 && district == 0) {//全部
                                allHouse = allHouse + 1;
                            } else if (xsStatus != 0 && district == 0) {
                                // Shifts the picker index to a state value for the comparison,
                                // then restores it.
                                xsStatus = xsStatus - 1;
                                if (xsStatus == listBean.getState()) {
                                    allHouse = allHouse + 1;
                                }
                                xsStatus = xsStatus + 1;
                            } else if (xsStatus == 0 && district != 0) {
                                Businesscitie.DistrictListBean districtListBeanA = mBusinesscities.get(0).getDistrictList().get(district - 1);
                                if (districtListBeanA.getDistrictId().equals(listBean.getDistrictId())) {
                                    allHouse = allHouse + 1;
                                }
                            } else if (xsStatus != 0 && district != 0) {
                                xsStatus = xsStatus - 1;
                                Businesscitie.DistrictListBean districtListBeanA = mBusinesscities.get(0).getDistrictList().get(district - 1);
                                if (districtListBeanA.getDistrictId().equals(listBean.getDistrictId())) {
                                    if (xsStatus == listBean.getState()) {
                                        allHouse = allHouse + 1;
                                    }
                                }
                                xsStatus = xsStatus + 1;

                            }
                        }

                    }
                    districtListBean.setHouseNum(allHouse);
                    // The label shows the district name and its count with a fixed suffix, placed
                    // at the district's parsed coordinates.
                    addJHMarker(districtListBean.getDistrictName(), districtListBean.getHouseNum() + "套", new LatLng(Double.parseDouble(districtListBean.getLatitude()), Double.parseDouble(districtListBean.getLongitude())));
                }
            }

        } else if (mlist != null) {
            // Above zoom 13, individual listing markers are drawn and linearTs is shown.
            linearTs.setVisibility(View.VISIBLE);
            // Without listings (not loaded yet, or their request failed) nothing is drawn. A
            // district can only be chosen once the cities have loaded, so mBusinesscities is set
            // whenever district is not 0.
            if (xsStatus == 0 && district == 0) {//全部
                for (int i = 0; i < mlist.size(); i++) {
                    addMarker(mlist.get(i));
                }
            } else if (xsStatus != 0 && district != 0) {

                // Example: xsStatus 3 and district 2 keep listings in getDistrictList().get(1)
                // whose state is 2; xsStatus is back at 3 afterwards.
                xsStatus = xsStatus - 1;

                Businesscitie.DistrictListBean districtListBean = mBusinesscities.get(0).getDistrictList().get(district - 1);
                for (int i = 0; i < mlist.size(); i++) {
                    if (districtListBean.getDistrictId().equals(mlist.get(i).getDistrictId())) {
                        if (xsStatus == mlist.get(i).getState()) {
                            addMarker(mlist.get(i));
                        }
                    }
                }

                xsStatus = xsStatus + 1;


            } else if (xsStatus == 0 && district != 0) {

                Businesscitie.DistrictListBean districtListBean = mBusinesscities.get(0).getDistrictList().get(district - 1);

                for (int i = 0; i < mlist.size(); i++) {

                    if (districtListBean.getDistrictId().equals(mlist.get(i).getDistrictId())) {
                        addMarker(mlist.get(i));
                    }
                }
            } else if (xsStatus != 0 && district == 0) {
                // Example: xsStatus 1 keeps listings with state 0, in any district.
                xsStatus = xsStatus - 1;
                for (int i = 0; i < mlist.size(); i++) {
                    if (xsStatus == mlist.get(i).getState()) {
                        addMarker(mlist.get(i));
                    }
                }
                xsStatus = xsStatus + 1;
            }
        }

    }

    /**
     * Icon view from the most recent addMarker call; addJHMarker uses its own local of the same
     * name.
     */
    View inflate;

    /**
     * Adds an untagged district marker centred on latLng, its icon rendered from the
     * house_jh_marker layout with the name and count texts.
     */
    public void addJHMarker(String name, String houseNum, LatLng latLng) {

        View inflate = LayoutInflater.from(this).inflate(R.layout.house_jh_marker, null);
        TextView tvDistrictName = inflate.findViewById(R.id.tv_district_name);
        TextView tvHouseNum = inflate.findViewById(R.id.tv_house_num);
        tvHouseNum.setText(houseNum);
        tvDistrictName.setText(name);

        tencentMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .draggable(false));
    }


    /**
     * Adds one listing marker tagged with listBean, so a tap opens its details. States 0 to 5 each
     * pick a label background and arrow colour, and any other state keeps the layout's defaults. A
     * non-zero average price is appended, as in name(¥12000).
     */
    public void addMarker(RecommendModel.ListBean listBean) {

        inflate = LayoutInflater.from(this).inflate(R.layout.house_marker, null);

        TextView tvHousename = inflate.findViewById(R.id.tv_house_name);
        ImageView imgArrow = inflate.findViewById(R.id.img_arrow);
        if (listBean.getState() == 0) {
            tvHousename.setBackgroundResource(R.drawable.res_bg_input_green_ff219f56_4dp);
            imgArrow.setBackgroundResource(R.mipmap.dtzf_dw_green_arrow);
        } else if (listBean.getState() == 1) {
            tvHousename.setBackgroundResource(R.drawable.res_bg_input_org_4dp);
            imgArrow.setBackgroundResource(R.mipmap.dtzf_dw_org_arrow);

        } else if (listBean.getState() == 2) {
            tvHousename.setBackgroundResource(R.drawable.res_bg_input_yellw_ffff9102_4dp);
            imgArrow.setBackgroundResource(R.mipmap.dtzf_dw_yell_arrow);
        } else if (listBean.getState() == 3) {
            tvHousename.setBackgroundResource(R.drawable.res_bg_input_red_fe1010_4dp);
            imgArrow.setBackgroundResource(R.mipmap.dtzf_dw_red_arrow);
        } else if (listBean.getState() == 4) {
            tvHousename.setBackgroundResource(R.drawable.res_bg_input_blue_0091ff_4dp);
            imgArrow.setBackgroundResource(R.mipmap.dtzf_dw_blue_arrow);
        } else if (listBean.getState() == 5) {
            tvHousename.setBackgroundResource(R.drawable.res_bg_input_gary_8c8c8c_4dp);
            imgArrow.setBackgroundResource(R.mipmap.dtzf_dw_gray_arrow);
        }

        if (listBean.getAveragePrice() != 0) {
            tvHousename.setText(listBean.getBuildingName() + "(¥" + listBean.getAveragePrice() + ")");
        } else {
            tvHousename.setText(listBean.getBuildingName());
        }

        // Overwrites the shared latLng field with this listing's position.
        latLng = new LatLng(listBean.getLatitude(), listBean.getLongitude());
        tencentMap.addMarker(new MarkerOptions()
                .position(latLng)
                .tag(listBean)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromView(inflate))
                .draggable(false));
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // A failed update (no permission, no signal) has no position and is skipped. The first good
        // one overwrites lat/lon and centres the map via initMap; later ones leave the user's zoom,
        // pan and district as they are.
        if (error != TencentLocation.ERROR_OK || located) {
            return;
        }
        located = true;
        lat = tencentLocation.getLatitude();
        lon = tencentLocation.getLongitude();

        initMap();
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }
}
