/*
 * Wires a HouseClassAdapter.HouseViewHolder to the same ten view ids that HouseAdapter's holder
 * uses, with one required lookup per field, and unbind nulls all ten. Each field here pairs with a
 * @BindView on the holder, so a view added or renamed there needs its own line in the constructor
 * and in unbind.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;

public class HouseClassAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  private HouseClassAdapter.HouseViewHolder target;

  @UiThread
  public HouseClassAdapter$HouseViewHolder_ViewBinding(HouseClassAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    // Any absent id or wrong view type makes the lookup throw, naming the field, so the row layout
    // must contain all ten ids.
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseStuts = Utils.findRequiredViewAsType(source, R.id.tv_house_stuts, "field 'tvHouseStuts'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDw = Utils.findRequiredViewAsType(source, R.id.tv_dw, "field 'tvDw'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseClassAdapter.HouseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws rather than nulling the fields again.
    this.target = null;

    // After this point, reading any of the ten fields on the holder gives null.
    target.imgHouse = null;
    target.tvHouseName = null;
    target.tvHouseStuts = null;
    target.tvPrice = null;
    target.linearPrice = null;
    target.tvRegisterTitle = null;
    target.tvRegisterTime = null;
    target.tvAddress = null;
    target.tvDw = null;
    target.tvJs = null;
  }
}
