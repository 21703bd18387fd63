/*
 * Binds HouseMapFindAct's six view fields to views found by id under a root view, and sets the
 * same six fields back to null on unbind.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class HouseMapFindAct_ViewBinding implements Unbinder {
  private HouseMapFindAct target;

  @UiThread
  public HouseMapFindAct_ViewBinding(HouseMapFindAct target) {
    // Uses the activity window's decor view as the root, so the layout must already be set for the
    // lookups to find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMapFindAct_ViewBinding(HouseMapFindAct target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", LinearLayout.class);
    target.linearStatus = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
    target.tvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'tvAddressName'", TextView.class);
    target.tvStutsName = Utils.findRequiredViewAsType(source, R.id.tv_stuts_name, "field 'tvStutsName'", TextView.class);
    target.linearTs = Utils.findRequiredViewAsType(source, R.id.linear_ts, "field 'linearTs'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseMapFindAct target = this.target;
    // Unbinding works once: target is cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
    target.linearAddress = null;
    target.linearStatus = null;
    target.tvAddressName = null;
    target.tvStutsName = null;
    target.linearTs = null;
  }
}
