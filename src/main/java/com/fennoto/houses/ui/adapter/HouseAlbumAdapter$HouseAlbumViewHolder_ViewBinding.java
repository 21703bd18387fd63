/*
 * Binds an album holder's single image view by id and clears it in unbind.
 */
package com.fennoto.houses.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.houses.R;
import com.othershe.library.NiceImageView;

public class HouseAlbumAdapter$HouseAlbumViewHolder_ViewBinding implements Unbinder {
  private HouseAlbumAdapter.HouseAlbumViewHolder target;

  @UiThread
  public HouseAlbumAdapter$HouseAlbumViewHolder_ViewBinding(HouseAlbumAdapter.HouseAlbumViewHolder target,
      View source) {
    this.target = target;

    // Throws if img_album is missing from the item view or is not a NiceImageView.
    target.imgAlbum = Utils.findRequiredViewAsType(source, R.id.img_album, "field 'imgAlbum'", NiceImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseAlbumAdapter.HouseAlbumViewHolder target = this.target;
    // Unbinding twice throws here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAlbum = null;
  }
}
