/*
 * Looks up the list, the refresh layout and the current-district text of SelectDistrictAct in its
 * decor view or in a given root view, stores them in its BindView fields, and nulls them on
 * unbind.
 */
package com.fennoto.home.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelectDistrictAct_ViewBinding implements Unbinder {
  private SelectDistrictAct target;

  @UiThread
  public SelectDistrictAct_ViewBinding(SelectDistrictAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDistrictAct_ViewBinding(SelectDistrictAct target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    // tvCDistrict must be a TextView; like the two lookups above, this throws if the id is absent
    // or the view has another type.
    target.tvCDistrict = Utils.findRequiredViewAsType(source, R.id.tv_c_district, "field 'tvCDistrict'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDistrictAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw.
    this.target = null;

    target.recyclerContent = null;
    target.smartRefresh = null;
    target.tvCDistrict = null;
  }
}
