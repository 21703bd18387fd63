/*
 * Binds tvSelectPhoto, tvMake and recyclerContent from the ExtensionMapAct layout, and nulls them
 * on unbind.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;

public class ExtensionMapAct_ViewBinding implements Unbinder {
  private ExtensionMapAct target;

  @UiThread
  public ExtensionMapAct_ViewBinding(ExtensionMapAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is not under source or the view is not of the cast class, so a
   * layout mismatch fails at bind time rather than later.
   */
  @UiThread
  public ExtensionMapAct_ViewBinding(ExtensionMapAct target, View source) {
    this.target = target;

    target.tvSelectPhoto = Utils.findRequiredViewAsType(source, R.id.tv_select_photo, "field 'tvSelectPhoto'", TextView.class);
    target.tvMake = Utils.findRequiredViewAsType(source, R.id.tv_make, "field 'tvMake'", TextView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionMapAct target = this.target;
    // Unbinding twice throws. target is nulled just after this check, so the next call fails it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectPhoto = null;
    target.tvMake = null;
    target.recyclerContent = null;
  }
}
