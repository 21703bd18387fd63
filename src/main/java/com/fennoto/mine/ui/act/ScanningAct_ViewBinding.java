/*
 * Binds the scan screen's title text, left text and toolbar from a view tree into a ScanningAct,
 * and unbind releases them. The one-argument constructor searches the activity window's decor
 * view. unbind works only once, since it clears the kept target before it nulls the three fields.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;

public class ScanningAct_ViewBinding implements Unbinder {
  private ScanningAct target;

  @UiThread
  public ScanningAct_ViewBinding(ScanningAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanningAct_ViewBinding(ScanningAct target, View source) {
    this.target = target;

    // Throws at bind time if the layout lacks the id or the view there has another type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanningAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.leftText = null;
    target.toolbar = null;
  }
}
