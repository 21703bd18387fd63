/*
 * Assigns the fragment's recycler view and refresh layout from views found by id under the given
 * root, and clears both fields again on unbind. The required-view lookup fails with an exception
 * when a view is missing or has the wrong type.
 */
package com.fennoto.houses.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HouseAlbumFmt_ViewBinding implements Unbinder {
  private HouseAlbumFmt target;

  @UiThread
  public HouseAlbumFmt_ViewBinding(HouseAlbumFmt target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    target.smartRef = Utils.findRequiredViewAsType(source, R.id.smart_ref, "field 'smartRef'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAlbumFmt target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
    target.smartRef = null;
  }
}
