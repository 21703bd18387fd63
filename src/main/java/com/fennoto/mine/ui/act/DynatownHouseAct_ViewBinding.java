/*
 * Binds the five views DynatownHouseAct uses (title, refresh layout, list, toolbar and search box)
 * and nulls them on unbind. Construction looks each view up by id and casts it, and unbind may run
 * only once.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynatownHouseAct_ViewBinding implements Unbinder {
  private DynatownHouseAct target;

  /**
   * Searches the whole window, so setContentView must already have run.
   */
  @UiThread
  public DynatownHouseAct_ViewBinding(DynatownHouseAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source or the view has another type. smart_ref
   * must be a SmartRefreshLayout in the layout.
   */
  @UiThread
  public DynatownHouseAct_ViewBinding(DynatownHouseAct target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynatownHouseAct target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.smartRef = null;
    target.recyclerContent = null;
    target.toolbar = null;
    target.edtSearch = null;
  }
}
