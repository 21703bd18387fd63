/*
 * Binds the four views of a HouseDetilsViewHolder into its fields from a row's view tree, and
 * clears those fields again under Butter Knife's Unbinder contract. The constructor does the
 * lookups, and unbind() undoes them once.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public class HouseDetilsAdapter$HouseDetilsViewHolder_ViewBinding implements Unbinder {
  private HouseDetilsAdapter.HouseDetilsViewHolder target;

  @UiThread
  public HouseDetilsAdapter$HouseDetilsViewHolder_ViewBinding(
      HouseDetilsAdapter.HouseDetilsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMare = Utils.findRequiredViewAsType(source, R.id.tv_mare, "field 'tvMare'", TextView.class);
    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.qmuiDyE = Utils.findRequiredViewAsType(source, R.id.qmui_dy_e, "field 'qmuiDyE'", QMUIRoundLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetilsAdapter.HouseDetilsViewHolder target = this.target;
    // target is nulled before the fields are, so a second unbind() call fails here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMare = null;
    target.recyclerContent = null;
    target.qmuiDyE = null;
  }
}
