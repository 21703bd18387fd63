/*
 * Fills the view fields of YaoHaoQueryAdapter's row holder from the inflated row by resource id,
 * and clears them again later. The constructor looks up each required view and casts it to its
 * field's type. unbind drops the holder reference first and then nulls every field, so the row's
 * views are no longer reachable through the holder.
 */
package com.fennoto.home.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennoto.home.R;

public class YaoHaoQueryAdapter$YaoHaoQueryViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It stays non-null from construction until the first unbind, and
     * that null is what marks the binding as spent.
     */
    private YaoHaoQueryAdapter.YaoHaoQueryViewHolder target;

    @UiThread
    public YaoHaoQueryAdapter$YaoHaoQueryViewHolder_ViewBinding(YaoHaoQueryAdapter.YaoHaoQueryViewHolder target, View source) {
        this.target = target;

        target.imgHosue = Utils.findRequiredViewAsType(source, R.id.img_hosue, "field 'imgHosue'", ImageView.class);
        target.tvHosueName = Utils.findRequiredViewAsType(source, R.id.tv_hosue_name, "field 'tvHosueName'", TextView.class);
        target.tvSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
        // viewLine is declared as a plain View, so it is found without a type cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvSxTitle = Utils.findRequiredViewAsType(source, R.id.tv_sx_title, "field 'tvSxTitle'", TextView.class);
        target.tvSxNumber = Utils.findRequiredViewAsType(source, R.id.tv_sx_number, "field 'tvSxNumber'", TextView.class);
        target.tvDjTitle = Utils.findRequiredViewAsType(source, R.id.tv_dj_title, "field 'tvDjTitle'", TextView.class);
        target.tvDjNumber = Utils.findRequiredViewAsType(source, R.id.tv_dj_number, "field 'tvDjNumber'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
        target.tvIdCardNum = Utils.findRequiredViewAsType(source, R.id.tv_id_card_num, "field 'tvIdCardNum'", TextView.class);
        target.imgJt = Utils.findRequiredViewAsType(source, R.id.img_jt, "field 'imgJt'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YaoHaoQueryAdapter.YaoHaoQueryViewHolder target = this.target;
        // A second unbind on the same binding throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgHosue = null;
        target.tvHosueName = null;
        target.tvSelectTime = null;
        target.viewLine = null;
        target.tvSxTitle = null;
        target.tvSxNumber = null;
        target.tvDjTitle = null;
        target.tvDjNumber = null;
        target.tvNameTitle = null;
        target.tvName = null;
        target.tvIdCard = null;
        target.tvIdCardNum = null;
        target.imgJt = null;
    }
}
