/*
 * Assigns the fragment's recycler view from the view found by id under the given root, and clears
 * it on unbind. A missing view, or one of the wrong type, makes the lookup throw.
 */
package com.fennoto.houses.ui.fmt;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;

public class HouseDetilsListFmt_ViewBinding implements Unbinder {
  private HouseDetilsListFmt target;

  @UiThread
  public HouseDetilsListFmt_ViewBinding(HouseDetilsListFmt target, View source) {
    this.target = target;

    target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDetilsListFmt target = this.target;
    // The first unbind nulls target, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerContent = null;
  }
}
