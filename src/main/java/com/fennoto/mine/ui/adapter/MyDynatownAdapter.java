/*
 * Shows DynatownModel entries with the BaseQuickAdapter library. For each item, convert asks the
 * row's holder to fill itself, then registers three child views for click callbacks. The holder
 * loads the personal photo through GlideUtils and sets the name, building and introduction. It
 * shows the work-photo link only when the work-permit URL is non-empty, and tapping the link opens
 * PreviewPictureAct on a one-image list.
 */
package com.fennoto.mine.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.common.model.DynatownModel;
import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.othershe.library.NiceImageView;

import java.util.ArrayList;
import java.util.List;

public class MyDynatownAdapter extends BaseQuickAdapter<DynatownModel, MyDynatownAdapter.MyDynatownViewHolder> {


    public MyDynatownAdapter(@Nullable List<DynatownModel> data) {
        // Every row inflates mine_item_dynatown; BaseQuickAdapter treats a null data list as
        // empty.
        super(R.layout.mine_item_dynatown, data);
    }

    @Override
    protected void convert(MyDynatownViewHolder helper, DynatownModel item) {
        helper.onBind(item);
        // These three ids report to the adapter's item-child click listener, so whoever sets that
        // listener handles taps on relat_call_phone, relat_wc and relat_sava. The work-photo
        // link's own listener, set in onBind, is separate.
        helper.addOnClickListener(R.id.relat_call_phone)
                .addOnClickListener(R.id.relat_wc)
                .addOnClickListener(R.id.relat_sava);
    }


    static class MyDynatownViewHolder extends BaseViewHolder {
        @BindView(R2.id.img_dy)
        NiceImageView imgDy;
        @BindView(R2.id.tv_dy_name)
        TextView tvDyName;
        @BindView(R2.id.tv_dy_jb)
        TextView tvDyJb;
        @BindView(R2.id.tv_address)
        TextView tvAddress;
        @BindView(R2.id.tv_des)
        TextView tvDes;
        @BindView(R2.id.tv_look_work_photo)
        TextView tvLookWorkPhoto;

        MyDynatownViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }



        protected void onBind(DynatownModel model) {
            GlideUtils.
                    getInstance().loadImg(itemView.getContext(),
                    model.getPersonalImageUrl(), imgDy);
            tvDyName.setText(model.getName());
            tvAddress.setText(model.getBuildingName());
            tvDes.setText(model.getIntroduction());
            if (model.getWorkPermitUrl() != null && !TextUtils.isEmpty(model.getWorkPermitUrl())) {
                tvLookWorkPhoto.setVisibility(View.VISIBLE);
            } else {
                tvLookWorkPhoto.setVisibility(View.GONE);
            }
            // The lambda captures this row's model and is replaced on each bind, so a recycled row
            // opens the URL of the item it currently shows.
            tvLookWorkPhoto.setOnClickListener(view -> {
                List<String> list = new ArrayList<>();
                list.add(model.getWorkPermitUrl());
                PreviewPictureAct.show(itemView.getContext(), list, "查看工作证", 0);
            });

        }
    }
}
