/*
 * Fills HouseListAct's three BindView fields from the activity's decor view or from a given root
 * view, and on unbind nulls them and drops the activity reference.
 */
package com.fennoto.home.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class HouseListAct_ViewBinding implements Unbinder {
  private HouseListAct target;

  @UiThread
  public HouseListAct_ViewBinding(HouseListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseListAct_ViewBinding(HouseListAct target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, during binding, rather than later when
    // the field is used.
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseListAct target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
    target.smartRefresh = null;
    target.loadingview = null;
  }
}
