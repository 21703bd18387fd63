/*
 * Wires a HouseActivityListAdapter.HouseViewHolder to its row: the constructor looks up the cover,
 * title, end time, status image and join views by id and assigns them to the holder, and unbind
 * nulls the same five fields.
 */
package com.fennoto.home.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;
import com.othershe.library.NiceImageView;

public class HouseActivityListAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  private HouseActivityListAdapter.HouseViewHolder target;

  @UiThread
  public HouseActivityListAdapter$HouseViewHolder_ViewBinding(HouseActivityListAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    // The cover is looked up as a NiceImageView, so the layout's radius_img must be of that type
    // or the lookup throws.
    target.radiusImg = Utils.findRequiredViewAsType(source, R.id.radius_img, "field 'radiusImg'", NiceImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvJoin = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tvJoin'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseActivityListAdapter.HouseViewHolder target = this.target;
    // Throws on a second unbind because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiusImg = null;
    target.tvDes = null;
    target.tvTime = null;
    target.imgStatus = null;
    target.tvJoin = null;
  }
}
