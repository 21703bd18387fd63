/*
 * Binds the tab strip and view pager of HouseAlbumAct to its fields and clears them on unbind.
 * setPageFmt uses these fields, so they must be bound before it runs.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.flyco.tablayout.SlidingTabLayout;

public class HouseAlbumAct_ViewBinding implements Unbinder {
  private HouseAlbumAct target;

  @UiThread
  public HouseAlbumAct_ViewBinding(HouseAlbumAct target) {
    // Uses the window's decor view as the root, so both ids are searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseAlbumAct_ViewBinding(HouseAlbumAct target, View source) {
    this.target = target;

    target.slidTab = Utils.findRequiredViewAsType(source, R.id.slid_tab, "field 'slidTab'", SlidingTabLayout.class);
    target.vpAlbum = Utils.findRequiredViewAsType(source, R.id.vp_album, "field 'vpAlbum'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAlbumAct target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidTab = null;
    target.vpAlbum = null;
  }
}
