/*
 * Connects the activity's annotated view fields to the views in its layout. The constructor looks
 * up each id in a source view and assigns the result to the matching field. The one-argument form
 * uses the window's decor view as that source. unbind nulls every field and may run only once per
 * binding.
 */
package com.fennoto.home.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;
import com.weavey.loading.lib.LoadingLayout;

public class YaoHaoQuiryDetilAct_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which also uses it to detect a second call.
   */
  private YaoHaoQuiryDetilAct target;

  @UiThread
  public YaoHaoQuiryDetilAct_ViewBinding(YaoHaoQuiryDetilAct target) {
    // Searching from the decor view finds any view in the activity's window, so it only works once
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YaoHaoQuiryDetilAct_ViewBinding(YaoHaoQuiryDetilAct target, View source) {
    this.target = target;

    // The lookups use com.fennoto.home.R ids, while the annotations use R2 ids.
    target.loadingview = Utils.findRequiredViewAsType(source, R.id.loadingview, "field 'loadingview'", LoadingLayout.class);
    // Each lookup is required. A missing id or a view of another type throws, and the quoted field
    // name appears in the message.
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvYaohaoPeople = Utils.findRequiredViewAsType(source, R.id.tv_yaohao_people, "field 'tvYaohaoPeople'", TextView.class);
    target.tvHouseYaohaoNum = Utils.findRequiredViewAsType(source, R.id.tv_house_yaohao_num, "field 'tvHouseYaohaoNum'", TextView.class);
    target.tvHouseNumber = Utils.findRequiredViewAsType(source, R.id.tv_house_number, "field 'tvHouseNumber'", TextView.class);
    target.tvRegisterNum = Utils.findRequiredViewAsType(source, R.id.tv_register_num, "field 'tvRegisterNum'", TextView.class);
    target.tvGl = Utils.findRequiredViewAsType(source, R.id.tv_gl, "field 'tvGl'", TextView.class);
    target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgEwm = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
    target.relatContent = Utils.findRequiredViewAsType(source, R.id.relat_content, "field 'relatContent'", RelativeLayout.class);
    target.tvHouseName1 = Utils.findRequiredViewAsType(source, R.id.tv_house_name1, "field 'tvHouseName1'", TextView.class);
    target.tvYaohaoPeople1 = Utils.findRequiredViewAsType(source, R.id.tv_yaohao_people1, "field 'tvYaohaoPeople1'", TextView.class);
    target.tvHouseYaohaoNum1 = Utils.findRequiredViewAsType(source, R.id.tv_house_yaohao_num1, "field 'tvHouseYaohaoNum1'", TextView.class);
    target.tvHouseNumber1 = Utils.findRequiredViewAsType(source, R.id.tv_house_number1, "field 'tvHouseNumber1'", TextView.class);
    target.tvRegisterNum1 = Utils.findRequiredViewAsType(source, R.id.tv_register_num1, "field 'tvRegisterNum1'", TextView.class);
    target.tvGl1 = Utils.findRequiredViewAsType(source, R.id.tv_gl1, "field 'tvGl1'", TextView.class);
    target.tvSelectTime1 = Utils.findRequiredViewAsType(source, R.id.tv_select_time1, "field 'tvSelectTime1'", TextView.class);
    target.tvAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tvAddress1'", TextView.class);
    target.btnShoar1 = Utils.findRequiredViewAsType(source, R.id.btn_shoar1, "field 'btnShoar1'", Button.class);
    // Because every binding is required, a layout lacking any one of these ids fails the whole
    // bind instead of leaving a field null.
    target.relatContent1 = Utils.findRequiredViewAsType(source, R.id.relat_content1, "field 'relatContent1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YaoHaoQuiryDetilAct target = this.target;
    // A second unbind lands here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked cleared before the fields are reset, so later calls fail fast.
    this.target = null;

    // Setting the fields to null stops the activity from holding its views after unbind. Any later
    // use of a field must handle null.
    target.loadingview = null;
    target.tvHouseName = null;
    target.tvYaohaoPeople = null;
    target.tvHouseYaohaoNum = null;
    target.tvHouseNumber = null;
    target.tvRegisterNum = null;
    target.tvGl = null;
    target.tvSelectTime = null;
    target.tvAddress = null;
    target.imgEwm = null;
    target.relatContent = null;
    target.tvHouseName1 = null;
    target.tvYaohaoPeople1 = null;
    target.tvHouseYaohaoNum1 = null;
    target.tvHouseNumber1 = null;
    target.tvRegisterNum1 = null;
    target.tvGl1 = null;
    target.tvSelectTime1 = null;
    target.tvAddress1 = null;
    target.btnShoar1 = null;
    target.relatContent1 = null;
  }
}
