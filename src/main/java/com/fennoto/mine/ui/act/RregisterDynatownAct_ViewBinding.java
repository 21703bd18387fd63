/*
 * Wires the registration screen's views into the fields of a RregisterDynatownAct and can clear
 * them again. The one-argument constructor uses the activity's window decor view as the search
 * root and hands off to the two-argument one. That constructor looks up twelve views by id, casts
 * each to the type its field declares, and keeps the activity. unbind can only follow construction
 * and can run only once: it drops the kept activity, then nulls each field so the views are no
 * longer held.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;

public class RregisterDynatownAct_ViewBinding implements Unbinder {
  private RregisterDynatownAct target;

  @UiThread
  public RregisterDynatownAct_ViewBinding(RregisterDynatownAct target) {
    // The decor view makes the lookups cover the whole window, so the activity's content must
    // already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RregisterDynatownAct_ViewBinding(RregisterDynatownAct target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the given class. The quoted
    // field name goes into that error message, so a layout mismatch shows up at bind time and not
    // as a later null field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", EditText.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.tvGzz = Utils.findRequiredViewAsType(source, R.id.tv_gzz, "field 'tvGzz'", ImageView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    target.tvSwichPhone = Utils.findRequiredViewAsType(source, R.id.tv_swich_phone, "field 'tvSwichPhone'", TextView.class);
    target.tvHouseNameStuts = Utils.findRequiredViewAsType(source, R.id.tv_house_name_stuts, "field 'tvHouseNameStuts'", TextView.class);
    target.tvStatus2 = Utils.findRequiredViewAsType(source, R.id.tv_status2, "field 'tvStatus2'", TextView.class);
    target.tvStatus3 = Utils.findRequiredViewAsType(source, R.id.tv_status3, "field 'tvStatus3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RregisterDynatownAct target = this.target;
    // A second unbind throws here, because the first one sets target to null before it clears the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvHouseName = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvDes = null;
    target.btnRegister = null;
    target.tvGzz = null;
    target.imgPhoto = null;
    target.tvSwichPhone = null;
    target.tvHouseNameStuts = null;
    target.tvStatus2 = null;
    target.tvStatus3 = null;
  }
}
