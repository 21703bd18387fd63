/*
 * Connects a SubscriptionlotteryFmt to its four views: the constructor fills the phone field and
 * the switch, cancel and submit views from source by id, and unbind nulls them again.
 */
package com.fennoto.houses.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;

public class SubscriptionlotteryFmt_ViewBinding implements Unbinder {
  private SubscriptionlotteryFmt target;

  @UiThread
  public SubscriptionlotteryFmt_ViewBinding(SubscriptionlotteryFmt target, View source) {
    this.target = target;

    // Throws here if the id is missing or the view has the wrong class, naming the field through
    // the quoted text.
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvSwichPhone = Utils.findRequiredViewAsType(source, R.id.tv_swich_phone, "field 'tvSwichPhone'", TextView.class);
    target.tvCalcel = Utils.findRequiredViewAsType(source, R.id.tv_calcel, "field 'tvCalcel'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscriptionlotteryFmt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any second unbind throw at the check above.
    this.target = null;

    target.edtPhone = null;
    target.tvSwichPhone = null;
    target.tvCalcel = null;
    target.tvSubmit = null;
  }
}
