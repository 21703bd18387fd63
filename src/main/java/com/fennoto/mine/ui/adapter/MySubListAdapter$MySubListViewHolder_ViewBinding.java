/*
 * Looks up the house image, building name, phone, status and button views of one MySubListAdapter
 * row and stores them in its MySubListViewHolder; unbind releases them. The caller passes the row
 * view as the search root. unbind can run only once, because it clears target before it nulls the
 * five fields.
 */
package com.fennoto.mine.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;

public class MySubListAdapter$MySubListViewHolder_ViewBinding implements Unbinder {
  private MySubListAdapter.MySubListViewHolder target;

  @UiThread
  public MySubListAdapter$MySubListViewHolder_ViewBinding(MySubListAdapter.MySubListViewHolder target,
      View source) {
    this.target = target;

    // Fails at once with an exception naming the field if the row layout lacks the id or holds a
    // view of another type there.
    target.imgHouse = Utils.findRequiredViewAsType(source, R.id.img_house, "field 'imgHouse'", ImageView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySubListAdapter.MySubListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHouse = null;
    target.tvHouseName = null;
    target.tvPhone = null;
    target.tvStatus = null;
    target.tvBtn = null;
  }
}
