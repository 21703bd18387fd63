/*
 * Connects HouseInfoDetilsAct's view fields to the views in its layout and disconnects them again.
 * The constructor looks up each TextView by its resource id under a root view and assigns it to
 * the matching field. Utils.findRequiredViewAsType fails with the quoted field description when an
 * id is missing or the view is not a TextView, so the layout and this list must agree. unbind sets
 * every field back to null and may run only once per binding.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;

public class HouseInfoDetilsAct_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here is how a second unbind is detected.
   */
  private HouseInfoDetilsAct target;

  @UiThread
  public HouseInfoDetilsAct_ViewBinding(HouseInfoDetilsAct target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseInfoDetilsAct_ViewBinding(HouseInfoDetilsAct target, View source) {
    this.target = target;

    // Lookups run in field order and stop at the first failure, leaving the later fields
    // unassigned.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvZb = Utils.findRequiredViewAsType(source, R.id.tv_zb, "field 'tvZb'", TextView.class);
    target.tvWy = Utils.findRequiredViewAsType(source, R.id.tv_wy, "field 'tvWy'", TextView.class);
    target.tvJt = Utils.findRequiredViewAsType(source, R.id.tv_jt, "field 'tvJt'", TextView.class);
    target.tvMetro = Utils.findRequiredViewAsType(source, R.id.tv_metro, "field 'tvMetro'", TextView.class);
    target.tvBus = Utils.findRequiredViewAsType(source, R.id.tv_bus, "field 'tvBus'", TextView.class);
    target.tvKindergarten = Utils.findRequiredViewAsType(source, R.id.tv_kindergarten, "field 'tvKindergarten'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvSupermarket = Utils.findRequiredViewAsType(source, R.id.tv_supermarket, "field 'tvSupermarket'", TextView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.tvNearbyCompany = Utils.findRequiredViewAsType(source, R.id.tv_nearby_company, "field 'tvNearbyCompany'", TextView.class);
    target.tvLandDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_land_developer, "field 'tvLandDeveloper'", TextView.class);
    target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tv_property_type, "field 'tvPropertyType'", TextView.class);
    target.tvConstructionClasses = Utils.findRequiredViewAsType(source, R.id.tv_construction_classes, "field 'tvConstructionClasses'", TextView.class);
    target.tvPropertyRightYears = Utils.findRequiredViewAsType(source, R.id.tv_property_right_years, "field 'tvPropertyRightYears'", TextView.class);
    target.tvFloorSpace = Utils.findRequiredViewAsType(source, R.id.tv_floor_space, "field 'tvFloorSpace'", TextView.class);
    target.tvPlanningBuilding = Utils.findRequiredViewAsType(source, R.id.tv_planning_building, "field 'tvPlanningBuilding'", TextView.class);
    target.tvPlanningHouseholds = Utils.findRequiredViewAsType(source, R.id.tv_planning_households, "field 'tvPlanningHouseholds'", TextView.class);
    target.tvPlanningParkingSpaces = Utils.findRequiredViewAsType(source, R.id.tv_planning_parking_spaces, "field 'tvPlanningParkingSpaces'", TextView.class);
    target.tvParkingRatio = Utils.findRequiredViewAsType(source, R.id.tv_parking_ratio, "field 'tvParkingRatio'", TextView.class);
    target.tvPlotRatio = Utils.findRequiredViewAsType(source, R.id.tv_plot_ratio, "field 'tvPlotRatio'", TextView.class);
    target.tvGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_greening_rate, "field 'tvGreeningRate'", TextView.class);
    target.tvPropertyManagementCompany = Utils.findRequiredViewAsType(source, R.id.tv_property_management_company, "field 'tvPropertyManagementCompany'", TextView.class);
    target.tvPropertyManagementFee = Utils.findRequiredViewAsType(source, R.id.tv_property_management_fee, "field 'tvPropertyManagementFee'", TextView.class);
    target.tvTypesWaterSupply = Utils.findRequiredViewAsType(source, R.id.tv_types_water_supply, "field 'tvTypesWaterSupply'", TextView.class);
    target.tvPowerSupplyType = Utils.findRequiredViewAsType(source, R.id.tv_power_supply_type, "field 'tvPowerSupplyType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseInfoDetilsAct target = this.target;
    // A second unbind, or one after the target was cleared, throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even if a later
    // step fails.
    this.target = null;

    // Dropping the view references keeps the activity from holding views after its layout is gone.
    target.tvHouseName = null;
    target.tvAddress = null;
    target.tvZb = null;
    target.tvWy = null;
    target.tvJt = null;
    target.tvMetro = null;
    target.tvBus = null;
    target.tvKindergarten = null;
    target.tvSchool = null;
    target.tvSupermarket = null;
    target.tvHospital = null;
    target.tvNearbyCompany = null;
    target.tvLandDeveloper = null;
    target.tvPropertyType = null;
    target.tvConstructionClasses = null;
    target.tvPropertyRightYears = null;
    target.tvFloorSpace = null;
    target.tvPlanningBuilding = null;
    target.tvPlanningHouseholds = null;
    target.tvPlanningParkingSpaces = null;
    target.tvParkingRatio = null;
    target.tvPlotRatio = null;
    target.tvGreeningRate = null;
    target.tvPropertyManagementCompany = null;
    target.tvPropertyManagementFee = null;
    target.tvTypesWaterSupply = null;
    target.tvPowerSupplyType = null;
  }
}
