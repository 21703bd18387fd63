/*
 * Looks up the ten child views of a house list row by resource id and stores them into the
 * matching fields of a HouseDetilsListAdapter.HouseViewHolder. unbind later sets those fields back
 * to null. The constructor fills every field in one pass. unbind may run only once after it,
 * because a second call finds the target already null and throws.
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

public class HouseDetilsListAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder whose fields were filled; unbind sets it to null so that a repeated
   * unbind can be detected.
   */
  private HouseDetilsListAdapter.HouseViewHolder target;

  @UiThread
  public HouseDetilsListAdapter$HouseViewHolder_ViewBinding(HouseDetilsListAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if source has no view with the id or the view is not of the given class,
    // and the quoted field name labels that failure.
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
    HouseDetilsListAdapter.HouseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects any later call.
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
