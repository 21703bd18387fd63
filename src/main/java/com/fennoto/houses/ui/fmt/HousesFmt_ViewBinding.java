/*
 * Connects a HousesFmt instance to the views of its inflated layout: the constructor looks up
 * twelve views in source by id and writes each into a field of the target, and unbind later nulls
 * those same twelve fields. The target reference is the only state and marks whether the binding
 * is live, so unbind must follow construction and can succeed only once.
 */
package com.fennoto.houses.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HousesFmt_ViewBinding implements Unbinder {
  /**
   * Holds the bound instance until unbind and is null afterwards, which is how a repeated unbind
   * is detected.
   */
  private HousesFmt target;

  @UiThread
  public HousesFmt_ViewBinding(HousesFmt target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted text names the field in that message; a layout missing any one of these ids
    // cannot be bound at all.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.linearStatus = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
    target.linearAddress = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linearAddress'", LinearLayout.class);
    target.tvStutsName = Utils.findRequiredViewAsType(source, R.id.tv_stuts_name, "field 'tvStutsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDistrictName = Utils.findRequiredViewAsType(source, R.id.tv_district_name, "field 'tvDistrictName'", TextView.class);
    target.linearSx = Utils.findRequiredViewAsType(source, R.id.linear_sx, "field 'linearSx'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HousesFmt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second call stops at the check above and throws
    // instead of running again.
    this.target = null;

    target.titleTv = null;
    target.smartRef = null;
    target.recyclerContent = null;
    target.edtSearch = null;
    target.linearStatus = null;
    target.linearPrice = null;
    target.linearAddress = null;
    target.tvStutsName = null;
    target.tvPrice = null;
    target.tvDistrictName = null;
    target.linearSx = null;
    target.toolbar = null;
  }
}
