/*
 * Looks up the MapView with id mapview under a root view, by default the window's decor view, and
 * stores it in the activity's mapview field; unbind clears that field and throws if called twice.
 */
package com.fennoto.houses.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.tencent.tencentmap.mapsdk.map.MapView;

public class HouseLoctionAct_ViewBinding implements Unbinder {
  private HouseLoctionAct target;

  @UiThread
  public HouseLoctionAct_ViewBinding(HouseLoctionAct target) {
    // Needs the content view already set, since the lookup starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseLoctionAct_ViewBinding(HouseLoctionAct target, View source) {
    this.target = target;

    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseLoctionAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapview = null;
  }
}
