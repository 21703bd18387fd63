/*
 * Connects a HouseActivityAdapter.HouseViewHolder to its row views: the constructor looks up the
 * image and description views by id and stores them in the holder, and unbind clears them again.
 */
package com.fennoto.home.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class HouseActivityAdapter$HouseViewHolder_ViewBinding implements Unbinder {
  private HouseActivityAdapter.HouseViewHolder target;

  @UiThread
  public HouseActivityAdapter$HouseViewHolder_ViewBinding(HouseActivityAdapter.HouseViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has another
    // type, so a layout change fails here at bind time.
    target.radiusImg = Utils.findRequiredViewAsType(source, R.id.radius_img, "field 'radiusImg'", QMUIRadiusImageView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseActivityAdapter.HouseViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radiusImg = null;
    target.tvDes = null;
  }
}
