/*
 * Butter Knife-style binding for NeutralDialogFragment that sets its tvConfirm field from the
 * source view and clears it on unbind.
 */
package com.fennoto.mine.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;

/**
 * Binds the confirm text of mine_dialog_copy_wx, written by hand in the generated form.
 */
public class NeutralDialogFragment_ViewBinding implements Unbinder {
  private NeutralDialogFragment target;

  @UiThread
  public NeutralDialogFragment_ViewBinding(NeutralDialogFragment target, View source) {
    this.target = target;

    // Fails at bind time if the view is missing or is not a TextView.
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeutralDialogFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;
  }
}
