/*
 * Shows the details page for one building: the id arrives as a router extra, initData asks the
 * action creator to load that building, and the loaded model comes back through updateView, which
 * fills the page. The request and the store event are paired by the name "getHouseInfoDetils", so
 * renaming one side breaks the page silently. initView turns the model's fields into text: counts
 * that are zero or below, and missing strings, go to StringUtils.setVlue as null; coded numbers
 * become fixed Chinese labels. Views must be bound before a store event arrives, since initView
 * writes to them directly.
 */
package com.fennoto.houses.ui.act;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.HouseBuildingModel;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.stores.HouseStore;

/**
 * 楼盘信息
 */
@SuppressWarnings({"FieldCanBeLocal"})
@Route(path = "/House/HouseInfoDetilsAct")
public class HouseInfoDetilsAct extends BaseFluxActivity<HouseStore, HouseAction> {

    // Filled from the "buildingId" extra before initData runs; show() writes the same key, so the
    // two names must stay equal.
    @Autowired
    String  buildingId;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName; //楼盘名称
    @BindView(R.id.tv_address)
    TextView tvAddress;  //楼盘位置
    @BindView(R.id.tv_zb)
    TextView tvZb;
    @BindView(R.id.tv_wy)
    TextView tvWy;
    @BindView(R.id.tv_jt)
    TextView tvJt;

    @BindView(R.id.tv_metro)
    TextView tvMetro;  //地铁
    @BindView(R.id.tv_bus)
    TextView tvBus;  //公交
    @BindView(R.id.tv_kindergarten)
    TextView tvKindergarten;  //幼儿园
    @BindView(R.id.tv_school)
    TextView tvSchool;  //小学、中学
    @BindView(R.id.tv_supermarket)
    TextView tvSupermarket;  //超市
    @BindView(R.id.tv_hospital)
    TextView tvHospital;  //医院
    @BindView(R.id.tv_nearby_company)
    TextView tvNearbyCompany;  //附近公司
    @BindView(R.id.tv_land_developer)
    TextView tvLandDeveloper;  //土地开发公司

    @BindView(R.id.tv_property_type)
    TextView tvPropertyType;  //楼盘类型
    @BindView(R.id.tv_construction_classes)
    TextView tvConstructionClasses;  //建筑类型
    @BindView(R.id.tv_property_right_years)
    TextView tvPropertyRightYears;  //产权年限
    @BindView(R.id.tv_floor_space)
    TextView tvFloorSpace;  //建筑面积
    @BindView(R.id.tv_planning_building)
    TextView tvPlanningBuilding;  //规划栋数
    @BindView(R.id.tv_planning_households)
    TextView tvPlanningHouseholds;  //规划户数
    @BindView(R.id.tv_planning_parking_spaces)
    TextView tvPlanningParkingSpaces;  //规划车位
    @BindView(R.id.tv_parking_ratio)
    TextView tvParkingRatio;  //车位比例
    @BindView(R.id.tv_plot_ratio)
    TextView tvPlotRatio;  //容积率
    @BindView(R.id.tv_greening_rate)
    TextView tvGreeningRate;  //绿化率
    @BindView(R.id.tv_property_management_company)
    TextView tvPropertyManagementCompany;  //物管公司
    @BindView(R.id.tv_property_management_fee)
    TextView tvPropertyManagementFee;  //物业费
    @BindView(R.id.tv_types_water_supply)
    TextView tvTypesWaterSupply;  //水类型
    @BindView(R.id.tv_power_supply_type)
    TextView tvPowerSupplyType;  //电类型

    // Holds the last model received from the store; initView reads only its argument, not this
    // field.
    HouseBuildingModel houseBuildingModel;

    // Starts this page through its route path; the route string must match the @Route annotation
    // above.
    public static void show(String  id) {
        ArouterUtils
                .getInstance()
                .navigationAdd("/House/HouseInfoDetilsAct")
                .withString("buildingId", id)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar(getResources().getString(R.string.house_info_detils));
        // Only starts the load; the result is delivered later to updateView, not returned here.
        actionsCreator().getHouseInfoDetils(this, buildingId);
    }


    // Each row is written independently, so a missing block in the model leaves only its own views
    // untouched, never the whole page.
    public void initView(HouseBuildingModel houseBuildingModel) {
        tvHouseName.setText(String.valueOf(houseBuildingModel.getBuildingName()));
        // The label prefix is written straight to the view rather than through setVlue, so the
        // prefix shows even when the address is missing.
        tvAddress.setText("楼盘位置：" + houseBuildingModel.getBuildingAddress());
        // Without facility info the seven surrounding-facility views keep whatever the layout gave
        // them.
        if (houseBuildingModel.getBuildingFacilityInfo() != null) {
            HouseBuildingModel.BuildingFacilityInfoBean buildingFacilityInfo = houseBuildingModel.getBuildingFacilityInfo();
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getSubway(), tvMetro);
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getTransit(), tvBus);
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getNurserySchool(), tvKindergarten);
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getPrimarySecondarySchool(), tvSchool);
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getSupermarket(), tvSupermarket);
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getHospital(), tvHospital);
            StringUtils.getInstance().setVlue(buildingFacilityInfo.getCompany(), tvNearbyCompany);
        }

        StringUtils.getInstance().setVlue(houseBuildingModel.getDeveloperName(), tvLandDeveloper);

        // The count arrives as a string; for "12" the row reads "12栋", while "0", "-3", null or ""
        // all go to setVlue as null.
        if (houseBuildingModel.getBuildingCount() != null && !TextUtils.isEmpty(houseBuildingModel.getBuildingCount())) {
            // A string that is not a whole number makes Long.parseLong throw
            // NumberFormatException.
            if (Long.parseLong(houseBuildingModel.getBuildingCount()) > 0) {
                StringUtils.getInstance().setVlue(houseBuildingModel.getBuildingCount() + "栋", tvPlanningBuilding);
            } else {
                StringUtils.getInstance().setVlue(null, tvPlanningBuilding);
            }
        } else {
            StringUtils.getInstance().setVlue(null, tvPlanningBuilding);
        }

        StringUtils.getInstance().setVlue(houseBuildingModel.getArchitecturalType(), tvConstructionClasses);

        if (houseBuildingModel.getBuildingPropertyInfo() != null) {
            HouseBuildingModel.BuildingPropertyInfoBean buildingPropertyInfoBean = houseBuildingModel.getBuildingPropertyInfo();
            StringUtils.getInstance().setVlue(buildingPropertyInfoBean.getPropertyCompanyName(), tvPropertyManagementCompany);
            // A fee of zero or less counts as missing, so the view gets the empty-value handling
            // instead of "0元/㎡/月".
            if (buildingPropertyInfoBean.getPropertyFee() > 0) {
                StringUtils.getInstance().setVlue(buildingPropertyInfoBean.getPropertyFee() + "元/㎡/月", tvPropertyManagementFee);
            } else {
                StringUtils.getInstance().setVlue(null, tvPropertyManagementFee);
            }

            // Codes 0, 1 and 2 map to 住宅, 商住 and 商铺; any other code writes nothing, leaving the
            // view's previous text.
            if (buildingPropertyInfoBean.getPropertyType() == 0) {
                tvPropertyType.setText("住宅");
            } else if (buildingPropertyInfoBean.getPropertyType() == 1) {
                tvPropertyType.setText("商住");
            } else if (buildingPropertyInfoBean.getPropertyType() == 2) {
                tvPropertyType.setText("商铺");
            }

            // Only code 0 means 民用; every other value, including unknown ones, shows 商用. The
            // electricity type below follows the same rule.
            if (buildingPropertyInfoBean.getWaterType() == 0) {
                tvTypesWaterSupply.setText("民用");
            } else {
                tvTypesWaterSupply.setText("商用");
            }

            if (buildingPropertyInfoBean.getElectricType() == 0) {
                tvPowerSupplyType.setText("民用");
            } else {
                tvPowerSupplyType.setText("商用");
            }
        }


        // Unlike the other rows, a non-positive term passes the literal 暂无信息 instead of null, so
        // setVlue's empty case is not used here.
        if (houseBuildingModel.getPropertyRightYears() > 0) {
            StringUtils.getInstance().setVlue(houseBuildingModel.getPropertyRightYears() + "年", tvPropertyRightYears);
        } else {
            StringUtils.getInstance().setVlue("暂无信息", tvPropertyRightYears);
        }

        // The unit is appended with no check, so setVlue always receives a non-null string for
        // floor space, as it also does for the greening rate.
        StringUtils.getInstance().setVlue(houseBuildingModel.getCoveredArea() + "万㎡", tvFloorSpace);

        if (houseBuildingModel.getTotalHouseholds() > 0) {
            StringUtils.getInstance().setVlue(houseBuildingModel.getTotalHouseholds() + "户", tvPlanningHouseholds);
        } else {
            StringUtils.getInstance().setVlue(null, tvPlanningHouseholds);
        }

        if (houseBuildingModel.getParkingSpaces() > 0) {
            StringUtils.getInstance().setVlue(houseBuildingModel.getParkingSpaces() + "个", tvPlanningParkingSpaces);
        } else {
            StringUtils.getInstance().setVlue(null, tvPlanningParkingSpaces);
        }


        // Parking ratio and plot ratio are passed as the model returns them, with no unit.
        StringUtils.getInstance().setVlue(houseBuildingModel.getParkingSpaceRatio(), tvParkingRatio);
        StringUtils.getInstance().setVlue(houseBuildingModel.getVolumetricRate(), tvPlotRatio);
        StringUtils.getInstance().setVlue(houseBuildingModel.getGreeningRate() + "%", tvGreeningRate);
    }

    // Same mapping as the property type in initView: 0 住宅, 1 商住, 2 商铺, and any other value leaves
    // the text unchanged.
    public void setConstructionClasses(int constructionClasses, TextView mtext) {
        switch (constructionClasses) {
            case 0:
                mtext.setText("住宅");
                break;
            case 1:
                mtext.setText("商住");
                break;
            case 2:
                mtext.setText("商铺");
                break;

        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id bound in HouseInfoDetilsAct_ViewBinding, or binding
        // fails.
        return R.layout.house_act_info_detils;
    }

    @Override
    public void setListener() {


    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        // Only a successful result for the getHouseInfoDetils request updates the page; other
        // events from the same store are ignored.
        if (changeEvent.code == Constants.NOT_CODE && "getHouseInfoDetils".equals(changeEvent.url)) {
            // The cast assumes the store puts a HouseBuildingModel in data for this url; anything
            // else throws ClassCastException.
            houseBuildingModel = (HouseBuildingModel) changeEvent.data;

            initView(houseBuildingModel);
        }
    }
}
