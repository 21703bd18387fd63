/*
 * Connects six views of a MyDynatownAdapter row, a NiceImageView and five TextViews, to the
 * MyDynatownViewHolder fields, and unbind nulls them. The constructor needs the row view as its
 * source. unbind runs only once, because it clears the target reference first, so a repeat call
 * throws.
 */
package com.fennoto.mine.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.othershe.library.NiceImageView;

public class MyDynatownAdapter$MyDynatownViewHolder_ViewBinding implements Unbinder {
  private MyDynatownAdapter.MyDynatownViewHolder target;

  @UiThread
  public MyDynatownAdapter$MyDynatownViewHolder_ViewBinding(
      MyDynatownAdapter.MyDynatownViewHolder target, View source) {
    this.target = target;

    // The layout must hold a NiceImageView at img_dy; any other view class there fails the type
    // check and throws when the holder is built.
    target.imgDy = Utils.findRequiredViewAsType(source, R.id.img_dy, "field 'imgDy'", NiceImageView.class);
    target.tvDyName = Utils.findRequiredViewAsType(source, R.id.tv_dy_name, "field 'tvDyName'", TextView.class);
    target.tvDyJb = Utils.findRequiredViewAsType(source, R.id.tv_dy_jb, "field 'tvDyJb'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvLookWorkPhoto = Utils.findRequiredViewAsType(source, R.id.tv_look_work_photo, "field 'tvLookWorkPhoto'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDynatownAdapter.MyDynatownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDy = null;
    target.tvDyName = null;
    target.tvDyJb = null;
    target.tvAddress = null;
    target.tvDes = null;
    target.tvLookWorkPhoto = null;
  }
}
