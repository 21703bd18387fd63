/*
 * Binds the four view fields of YaohaoQueryAct using Butter Knife's lookup helpers. The
 * one-argument constructor searches the activity's window decor view, and the other searches a
 * given root view. Each lookup requires the view to exist and to match the field's type. unbind
 * clears the same four fields and drops the target reference.
 */
package com.fennoto.home.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class YaohaoQueryAct_ViewBinding implements Unbinder {
  private YaohaoQueryAct target;

  @UiThread
  public YaohaoQueryAct_ViewBinding(YaohaoQueryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaohaoQueryAct_ViewBinding(YaohaoQueryAct target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", LoadingLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaohaoQueryAct target = this.target;
    // A second call finds target already null and throws, so bindings can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
    target.smartRefresh = null;
    target.loadingview = null;
    target.edtSearch = null;
  }
}
