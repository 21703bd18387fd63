/*
 * Binds six views of a subscription lottery form into fields of SubscriptionlotteryFmt, and unbind
 * clears them again. The constructor looks up each view by id under the given root view and casts
 * it to the field's type. Build the binding after the layout exists, and unbind it at most once.
 */
package com.fennoto.home.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;

public class SubscriptionlotteryFmt_ViewBinding implements Unbinder {
  private SubscriptionlotteryFmt target;

  @UiThread
  public SubscriptionlotteryFmt_ViewBinding(SubscriptionlotteryFmt target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another class fails here with a
    // message naming the field, before any field is used.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvSwichPhone = Utils.findRequiredViewAsType(source, R.id.tv_swich_phone, "field 'tvSwichPhone'", TextView.class);
    target.edtRegister = Utils.findRequiredViewAsType(source, R.id.edt_register, "field 'edtRegister'", TextView.class);
    target.edtIdNumber = Utils.findRequiredViewAsType(source, R.id.edt_id_number, "field 'edtIdNumber'", TextView.class);
    target.tvCalcel = Utils.findRequiredViewAsType(source, R.id.tv_calcel, "field 'tvCalcel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionlotteryFmt target = this.target;
    // A second unbind throws instead of silently doing nothing, which exposes double cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhone = null;
    target.tvSwichPhone = null;
    target.edtRegister = null;
    target.edtIdNumber = null;
    target.tvCalcel = null;
    target.tvSubmit = null;
  }
}
