/*
 * Binds the five views ExtensionMakeMapAct uses, including the cardImg CardView that the activity
 * snapshots for sharing. Unbind nulls them and may run only once.
 */
package com.fennoto.mine.ui.act;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.mine.R;
import com.othershe.library.NiceImageView;

public class ExtensionMakeMapAct_ViewBinding implements Unbinder {
  private ExtensionMakeMapAct target;

  @UiThread
  public ExtensionMakeMapAct_ViewBinding(ExtensionMakeMapAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups resolve under source. A missing id, or a view of another class, makes construction
   * throw, so the layout must supply all five.
   */
  @UiThread
  public ExtensionMakeMapAct_ViewBinding(ExtensionMakeMapAct target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", NiceImageView.class);
    target.imgWx = Utils.findRequiredViewAsType(source, R.id.img_wx, "field 'imgWx'", ImageView.class);
    // tvMyCard is cast to NiceImageView despite its name, because the cast follows the given
    // class.
    target.tvMyCard = Utils.findRequiredViewAsType(source, R.id.tv_my_card, "field 'tvMyCard'", NiceImageView.class);
    target.cardImg = Utils.findRequiredViewAsType(source, R.id.card_img, "field 'cardImg'", CardView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionMakeMapAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind throw.
    this.target = null;

    target.image = null;
    target.imgWx = null;
    target.tvMyCard = null;
    target.cardImg = null;
    target.imgShare = null;
  }
}
