/*
 * Connects a DynatownListViewHolder to the image and two text views in its item layout, looking
 * each one up by id. unbind later clears those fields so the holder no longer references the
 * views.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DynatownListAdapter$DynatownListViewHolder_ViewBinding implements Unbinder {
  private DynatownListAdapter.DynatownListViewHolder target;

  @UiThread
  public DynatownListAdapter$DynatownListViewHolder_ViewBinding(DynatownListAdapter.DynatownListViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is of another type, and the
    // message names the field.
    target.imgAlbum = Utils.findRequiredViewAsType(source, R.id.img_album, "field 'imgAlbum'", QMUIRadiusImageView.class);
    target.tvDynatownName = Utils.findRequiredViewAsType(source, R.id.tv_dynatown_name, "field 'tvDynatownName'", TextView.class);
    target.tvDynatownZw = Utils.findRequiredViewAsType(source, R.id.tv_dynatown_zw, "field 'tvDynatownZw'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynatownListAdapter.DynatownListViewHolder target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAlbum = null;
    target.tvDynatownName = null;
    target.tvDynatownZw = null;
  }
}
