/*
 * Looks up the four child views of a house type row by resource id, the image as a NiceImageView
 * and the rest as TextViews. It stores them into the matching HouseTypeAdapter.HouseTypeViewHolder
 * fields, and unbind sets those fields and the target back to null.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.othershe.library.NiceImageView;

public class HouseTypeAdapter$HouseTypeViewHolder_ViewBinding implements Unbinder {
  private HouseTypeAdapter.HouseTypeViewHolder target;

  @UiThread
  public HouseTypeAdapter$HouseTypeViewHolder_ViewBinding(HouseTypeAdapter.HouseTypeViewHolder target,
      View source) {
    this.target = target;

    target.imgAbout = Utils.findRequiredViewAsType(source, R.id.img_about, "field 'imgAbout'", NiceImageView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvTotalPice = Utils.findRequiredViewAsType(source, R.id.tv_total_pice, "field 'tvTotalPice'", TextView.class);
    target.tvHouseSize = Utils.findRequiredViewAsType(source, R.id.tv_house_size, "field 'tvHouseSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTypeAdapter.HouseTypeViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAbout = null;
    target.tvHouseType = null;
    target.tvTotalPice = null;
    target.tvHouseSize = null;
  }
}
