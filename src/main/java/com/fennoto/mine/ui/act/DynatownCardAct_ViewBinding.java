/*
 * Generated ButterKnife binder that fills and later clears DynatownCardAct's @BindView fields.
 * Each constructor resolves every id under a root view and casts the result to its field type.
 * unbind() nulls those fields so the views can be released, and it may run only once.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.othershe.library.NiceImageView;

public class DynatownCardAct_ViewBinding implements Unbinder {
  private DynatownCardAct target;

  @UiThread
  public DynatownCardAct_ViewBinding(DynatownCardAct target) {
    // With no root given, the window's decor view is used, so the whole activity hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynatownCardAct_ViewBinding(DynatownCardAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // exception names the field. For example, tv_gzz must be a NiceImageView.
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvGzz = Utils.findRequiredViewAsType(source, R.id.tv_gzz, "field 'tvGzz'", NiceImageView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", NiceImageView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvStatusMsg = Utils.findRequiredViewAsType(source, R.id.tv_status_msg, "field 'tvStatusMsg'", TextView.class);
    target.linearStatus = Utils.findRequiredViewAsType(source, R.id.linear_status, "field 'linearStatus'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynatownCardAct target = this.target;
    // A second unbind() fails fast here, because the first call set target to null before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled in the same order, so the activity stops
    // holding views once bindings are cleared.
    target.fab = null;
    target.tvName = null;
    target.tvHouseName = null;
    target.tvPhone = null;
    target.tvWx = null;
    target.tvDes = null;
    target.tvGzz = null;
    target.imgPhoto = null;
    target.imgStatus = null;
    target.tvStatusMsg = null;
    target.linearStatus = null;
  }
}
