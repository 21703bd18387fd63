/*
 * Finds the single NiceImageView with id nImg_model in a row and stores it in
 * ModelHousesAdapter.ModelHousesViewHolder.nImgModel. unbind clears that field and the target, and
 * throws if called a second time.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.othershe.library.NiceImageView;

public class ModelHousesAdapter$ModelHousesViewHolder_ViewBinding implements Unbinder {
  private ModelHousesAdapter.ModelHousesViewHolder target;

  @UiThread
  public ModelHousesAdapter$ModelHousesViewHolder_ViewBinding(ModelHousesAdapter.ModelHousesViewHolder target,
      View source) {
    this.target = target;

    target.nImgModel = Utils.findRequiredViewAsType(source, R.id.nImg_model, "field 'nImgModel'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModelHousesAdapter.ModelHousesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so the check above catches any repeat call.
    this.target = null;

    target.nImgModel = null;
  }
}
