/*
 * Connects a SelectDistrictAdapter.SelectDistrictViewHolder to its single district TextView on
 * construction and clears it again in unbind.
 */
package com.fennoto.home.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;

public class SelectDistrictAdapter$SelectDistrictViewHolder_ViewBinding implements Unbinder {
  private SelectDistrictAdapter.SelectDistrictViewHolder target;

  @UiThread
  public SelectDistrictAdapter$SelectDistrictViewHolder_ViewBinding(SelectDistrictAdapter.SelectDistrictViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no tv_district TextView.
    target.tvDistrict = Utils.findRequiredViewAsType(source, R.id.tv_district, "field 'tvDistrict'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDistrictAdapter.SelectDistrictViewHolder target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDistrict = null;
  }
}
