/*
 * Binds the views of the DynatownDetilsAct layout into the activity's fields, and clears them
 * again on unbind. One constructor searches under the activity window's decor view. The other
 * takes any root view. Both fill the same twenty-five fields. The fields stay set until unbind
 * runs, which nulls each one and leaves the binder spent, so binding must come first and unbind
 * may run only once.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.othershe.library.NiceImageView;

public class DynatownDetilsAct_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private DynatownDetilsAct target;

  /**
   * Uses the decor view as the search root, so every id must be somewhere in the activity's
   * window. The content view must already be set, or the lookups fail.
   */
  @UiThread
  public DynatownDetilsAct_ViewBinding(DynatownDetilsAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below finds a view by id under source and casts it to the given class.
   * Utils.findRequiredViewAsType throws if the id is absent or the view has another type. The
   * quoted field description is used in that error message.
   */
  @UiThread
  public DynatownDetilsAct_ViewBinding(DynatownDetilsAct target, View source) {
    this.target = target;

    // imgDy and imgHouse are cast to NiceImageView, so the layout must use that view class, or a
    // subclass, for these two ids.
    target.imgDy = Utils.findRequiredViewAsType(source, R.id.img_dy, "field 'imgDy'", NiceImageView.class);
    target.tvDyName = Utils.findRequiredViewAsType(source, R.id.tv_dy_name, "field 'tvDyName'", TextView.class);
    target.tvDyJb = Utils.findRequiredViewAsType(source, R.id.tv_dy_jb, "field 'tvDyJb'", TextView.class);
    target.tvAddressTag = Utils.findRequiredViewAsType(source, R.id.tv_address_tag, "field 'tvAddressTag'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", NiceImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvHouseStuts = Utils.findRequiredViewAsType(source, R.id.tv_house_stuts, "field 'tvHouseStuts'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // linearPrice and houseInfo are bound as LinearLayout containers rather than text views, so
    // the layout tags for these ids must be LinearLayout or a subclass.
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
    target.tvRegisterTitle = Utils.findRequiredViewAsType(source, R.id.tv_register_title, "field 'tvRegisterTitle'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.houseInfo = Utils.findRequiredViewAsType(source, R.id.house_info, "field 'houseInfo'", LinearLayout.class);
    target.tvDesD = Utils.findRequiredViewAsType(source, R.id.tv_des_d, "field 'tvDesD'", TextView.class);
    target.tvBuildingType = Utils.findRequiredViewAsType(source, R.id.tv_building_Type, "field 'tvBuildingType'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvDecorationType = Utils.findRequiredViewAsType(source, R.id.tv_decoration_type, "field 'tvDecorationType'", TextView.class);
    target.tvDeliveryDay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_day, "field 'tvDeliveryDay'", TextView.class);
    target.tvCapitalVerification = Utils.findRequiredViewAsType(source, R.id.tv_capital_verification, "field 'tvCapitalVerification'", TextView.class);
    target.tvLookWorkPhoto = Utils.findRequiredViewAsType(source, R.id.tv_look_work_photo, "field 'tvLookWorkPhoto'", TextView.class);
    // This is the only Button in the set. The cast fails if the layout uses another view type for
    // this id.
    target.btnHouseDetils = Utils.findRequiredViewAsType(source, R.id.btn_house_detils, "field 'btnHouseDetils'", Button.class);
    target.tvCallPhone = Utils.findRequiredViewAsType(source, R.id.tv_call_phone, "field 'tvCallPhone'", TextView.class);
    target.tvSavaPhone = Utils.findRequiredViewAsType(source, R.id.tv_sava_phone, "field 'tvSavaPhone'", TextView.class);
    target.tvAddWx = Utils.findRequiredViewAsType(source, R.id.tv_add_wx, "field 'tvAddWx'", TextView.class);
  }

  /**
   * A second call throws, because target is already null by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    DynatownDetilsAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binder as spent. The activity's view fields are then
    // nulled so they no longer hold on to the view tree.
    this.target = null;

    target.imgDy = null;
    target.tvDyName = null;
    target.tvDyJb = null;
    target.tvAddressTag = null;
    target.tvDes = null;
    target.imgHouse = null;
    target.tvHouseName = null;
    target.tvHouseStuts = null;
    target.tvPrice = null;
    target.linearPrice = null;
    target.tvRegisterTitle = null;
    target.tvRegisterTime = null;
    target.tvAddress = null;
    target.houseInfo = null;
    target.tvDesD = null;
    target.tvBuildingType = null;
    target.tvHouseType = null;
    target.tvDecorationType = null;
    target.tvDeliveryDay = null;
    target.tvCapitalVerification = null;
    target.tvLookWorkPhoto = null;
    target.btnHouseDetils = null;
    target.tvCallPhone = null;
    target.tvSavaPhone = null;
    target.tvAddWx = null;
  }
}
