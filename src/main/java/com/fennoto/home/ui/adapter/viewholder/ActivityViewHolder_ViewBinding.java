/*
 * Fills ActivityViewHolder's five view fields from its row by resource id, then clears them on
 * unbind. Lookup fails at construction if a required view is missing or has the wrong type.
 */
package com.fennoto.home.ui.adapter.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;

public class ActivityViewHolder_ViewBinding implements Unbinder {
    private ActivityViewHolder target;

    @UiThread
    public ActivityViewHolder_ViewBinding(ActivityViewHolder target, View source) {
        this.target = target;

        target.imgIcn = Utils.findRequiredViewAsType(source, R.id.img_icn, "field 'imgIcn'", ImageView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        // vew1 is a plain View, so it is found without a cast.
        target.vew1 = Utils.findRequiredView(source, R.id.vew1, "field 'vew1'");
        target.recyclerContent = Utils.findRequiredViewAsType(source, R.id.recycler_content, "field 'recyclerContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityViewHolder target = this.target;
        // Clearing target before the fields means a repeated unbind throws rather than running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcn = null;
        target.tvMore = null;
        target.tvClassName = null;
        target.vew1 = null;
        target.recyclerContent = null;
    }
}
