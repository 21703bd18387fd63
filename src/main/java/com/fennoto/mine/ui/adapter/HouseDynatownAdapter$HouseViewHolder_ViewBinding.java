/*
 * Assigns the location icon, building-name and address views of one HouseDynatownAdapter row to
 * its HouseViewHolder fields, and unbind clears them. There is only a two-argument constructor, so
 * the caller supplies the row view to search.
 */
package com.fennoto.mine.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;

public class HouseDynatownAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  private HouseDynatownAdapter.HouseViewHolder target;

  @UiThread
  public HouseDynatownAdapter$HouseViewHolder_ViewBinding(HouseDynatownAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, when the holder is created.
    target.imgLoction = Utils.findRequiredViewAsType(source, R.id.img_loction, "field 'imgLoction'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDynatownAdapter.HouseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoction = null;
    target.tvHouseName = null;
    target.tvAddress = null;
  }
}
