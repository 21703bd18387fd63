/*
 * Looks up MyDynatownAct's refresh layout, RecyclerView and LoadingLayout by id in a root view and
 * assigns them to its fields; unbind sets them back to null.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.weavey.loading.lib.LoadingLayout;

public class MyDynatownAct_ViewBinding implements Unbinder {
  private MyDynatownAct target;

  @UiThread
  public MyDynatownAct_ViewBinding(MyDynatownAct target) {
    // The decor view covers the whole window, so the lookups find the views only after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynatownAct_ViewBinding(MyDynatownAct target, View source) {
    this.target = target;

    // Throws when the id is absent or the view has another type, so a layout mismatch shows at
    // bind time.
    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.loadingContent = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'loadingContent'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynatownAct target = this.target;
    // target is cleared before the fields, so only the first unbind reaches them and a repeated
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRef = null;
    target.recyclerContent = null;
    target.loadingContent = null;
  }
}
