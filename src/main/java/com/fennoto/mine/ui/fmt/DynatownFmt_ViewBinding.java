/*
 * Connects the views of a DynatownFmt to its fields and releases them again. The constructor looks
 * up each view by id under the given root view, casts it to the field's type and stores it
 * straight into the target's fields. It keeps the target so that unbind can later null the same
 * fields. The constructor must run on the UI thread before the fragment touches any of these
 * fields, and unbind may run only once per binding.
 */
package com.fennoto.mine.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DynatownFmt_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private DynatownFmt target;

  @UiThread
  public DynatownFmt_ViewBinding(DynatownFmt target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class,
    // and the quoted field name appears in that error. A failure stops the constructor partway and
    // leaves the earlier fields set.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ctlTitle = Utils.findRequiredViewAsType(source, R.id.ctl_title, "field 'ctlTitle'", CollapsingToolbarLayout.class);
    target.tvMyCard = Utils.findRequiredViewAsType(source, R.id.tv_my_card, "field 'tvMyCard'", TextView.class);
    target.tvMyDynatown = Utils.findRequiredViewAsType(source, R.id.tv_my_dynatown, "field 'tvMyDynatown'", TextView.class);
    target.tvSubHouse = Utils.findRequiredViewAsType(source, R.id.tv_sub_house, "field 'tvSubHouse'", TextView.class);
    target.linearPrivacy = Utils.findRequiredViewAsType(source, R.id.linear_privacy, "field 'linearPrivacy'", LinearLayout.class);
    target.tvMyYaohao = Utils.findRequiredViewAsType(source, R.id.tv_my_yaohao, "field 'tvMyYaohao'", TextView.class);
    // The view with this id must be a QMUIRadiusImageView or a subclass, or the cast check fails.
    target.imgHander = Utils.findRequiredViewAsType(source, R.id.img_hander, "field 'imgHander'", QMUIRadiusImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.leftText = Utils.findRequiredViewAsType(source, R.id.left_text, "field 'leftText'", ImageView.class);
    target.linearOutLogin = Utils.findRequiredViewAsType(source, R.id.linear_out_login, "field 'linearOutLogin'", LinearLayout.class);
    target.tvExtensionMap = Utils.findRequiredViewAsType(source, R.id.tv_extension_map, "field 'tvExtensionMap'", TextView.class);
    target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.linearJf = Utils.findRequiredViewAsType(source, R.id.linear_jf, "field 'linearJf'", LinearLayout.class);
    target.tvDj = Utils.findRequiredViewAsType(source, R.id.tv_dj, "field 'tvDj'", TextView.class);
    target.tvDjDes = Utils.findRequiredViewAsType(source, R.id.tv_dj_des, "field 'tvDjDes'", TextView.class);
    target.relatDes = Utils.findRequiredViewAsType(source, R.id.relat_des, "field 'relatDes'", RelativeLayout.class);
    target.tvHc = Utils.findRequiredViewAsType(source, R.id.tv_hc, "field 'tvHc'", TextView.class);
    target.linearHc = Utils.findRequiredViewAsType(source, R.id.linear_hc, "field 'linearHc'", LinearLayout.class);
    target.tvVsesionInfo = Utils.findRequiredViewAsType(source, R.id.tv_vsesion_info, "field 'tvVsesionInfo'", TextView.class);
    target.linearVersion = Utils.findRequiredViewAsType(source, R.id.linear_version, "field 'linearVersion'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the target into a local so the field can be cleared before the views are released. A
    // second call finds null and throws instead of running twice.
    DynatownFmt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor so the fragment no longer holds the old view tree.
    // Any field added to the constructor needs a matching line here.
    target.toolbar = null;
    target.ctlTitle = null;
    target.tvMyCard = null;
    target.tvMyDynatown = null;
    target.tvSubHouse = null;
    target.linearPrivacy = null;
    target.tvMyYaohao = null;
    target.imgHander = null;
    target.tvPhone = null;
    target.leftText = null;
    target.linearOutLogin = null;
    target.tvExtensionMap = null;
    target.tvJf = null;
    target.linearJf = null;
    target.tvDj = null;
    target.tvDjDes = null;
    target.relatDes = null;
    target.tvHc = null;
    target.linearHc = null;
    target.tvVsesionInfo = null;
    target.linearVersion = null;
  }
}
