/*
 * Binds a HouseAdapter.HouseViewHolder to the ten views of a project row. The constructor finds
 * each view by id with a required, type-checked lookup and stores it in the matching holder field,
 * and unbind nulls every field so the holder no longer references the row.
 */
package com.fennoto.home.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;

public class HouseAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  private HouseAdapter.HouseViewHolder target;

  @UiThread
  public HouseAdapter$HouseViewHolder_ViewBinding(HouseAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the row or belongs to a different class, so the
    // layout and these types must change together; linear_price, for example, must be a
    // LinearLayout.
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
    HouseAdapter.HouseViewHolder target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
