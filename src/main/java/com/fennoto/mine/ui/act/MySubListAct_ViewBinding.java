/*
 * Binds MySubListAct's three views: the one-argument constructor uses the activity's decor view as
 * the root, and the two-argument one looks up each id. ButterKnife's findRequiredViewAsType throws
 * if a view is missing or of the wrong type, and its message names the field. unbind clears the
 * fields and drops the target.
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

public class MySubListAct_ViewBinding implements Unbinder {
  private MySubListAct target;

  @UiThread
  public MySubListAct_ViewBinding(MySubListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubListAct_ViewBinding(MySubListAct target, View source) {
    this.target = target;

    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.loadingContent = Utils.findRequiredViewAsType(source, R.id.loading_content, "field 'loadingContent'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call hit the IllegalStateException
    // above.
    this.target = null;

    target.smartRef = null;
    target.recyclerContent = null;
    target.loadingContent = null;
  }
}
