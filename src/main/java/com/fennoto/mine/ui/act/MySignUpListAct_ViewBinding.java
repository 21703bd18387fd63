/*
 * Assigns MySignUpListAct's refresh layout and RecyclerView from the views with matching ids,
 * searching the window's decor view by default, and nulls them again in unbind.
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

public class MySignUpListAct_ViewBinding implements Unbinder {
  private MySignUpListAct target;

  @UiThread
  public MySignUpListAct_ViewBinding(MySignUpListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySignUpListAct_ViewBinding(MySignUpListAct target, View source) {
    this.target = target;

    // Throws when a view with the id is absent or of another type, so a layout mismatch shows at
    // bind time.
    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySignUpListAct target = this.target;
    // Only the first unbind clears the fields; a repeated call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRef = null;
    target.recyclerContent = null;
  }
}
