/*
 * Fills the view fields of a MineFmt from its inflated layout and later clears them. The
 * constructor looks up fifteen views by id under source, casts each to its field type and assigns
 * it to the fragment, whose click handlers and updataView then use them. unbind nulls the same
 * fields and may run only once.
 */
package com.fennoto.mine.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class MineFmt_ViewBinding implements Unbinder {
  private MineFmt target;

  /**
   * Must run on the UI thread and before setListener or updataView, which dereference these
   * fields.
   */
  @UiThread
  public MineFmt_ViewBinding(MineFmt target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws. The layout must
    // therefore contain all fifteen ids, including tv_status and linear_register, which MineFmt
    // reads.
    target.tvMyDynatown = Utils.findRequiredViewAsType(source, R.id.tv_my_dynatown, "field 'tvMyDynatown'", TextView.class);
    target.tvSubHouse = Utils.findRequiredViewAsType(source, R.id.tv_sub_house, "field 'tvSubHouse'", TextView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.imgHander = Utils.findRequiredViewAsType(source, R.id.img_hander, "field 'imgHander'", QMUIRadiusImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.linearOutLogin = Utils.findRequiredViewAsType(source, R.id.linear_out_login, "field 'linearOutLogin'", LinearLayout.class);
    target.tvMyYaohao = Utils.findRequiredViewAsType(source, R.id.tv_my_yaohao, "field 'tvMyYaohao'", TextView.class);
    target.linearPrivacy = Utils.findRequiredViewAsType(source, R.id.linear_privacy, "field 'linearPrivacy'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    target.linearHc = Utils.findRequiredViewAsType(source, R.id.linear_hc, "field 'linearHc'", LinearLayout.class);
    target.linearRegister = Utils.findRequiredViewAsType(source, R.id.linear_register, "field 'linearRegister'", LinearLayout.class);
    target.tvVsesionInfo = Utils.findRequiredViewAsType(source, R.id.tv_vsesion_info, "field 'tvVsesionInfo'", TextView.class);
    target.linearVersion = Utils.findRequiredViewAsType(source, R.id.linear_version, "field 'linearVersion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target first makes a repeated unbind throw rather than null the fields twice.
    MineFmt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Must mirror the constructor field for field. A view left set here keeps the destroyed layout
    // reachable from the fragment.
    target.tvMyDynatown = null;
    target.tvSubHouse = null;
    target.tvSignUp = null;
    target.imgHander = null;
    target.tvPhone = null;
    target.tvRegister = null;
    target.linearOutLogin = null;
    target.tvMyYaohao = null;
    target.linearPrivacy = null;
    target.tvStatus = null;
    target.tvHc = null;
    target.linearHc = null;
    target.linearRegister = null;
    target.tvVsesionInfo = null;
    target.linearVersion = null;
  }
}
