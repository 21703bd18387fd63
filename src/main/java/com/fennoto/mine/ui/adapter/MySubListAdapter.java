/*
 * Renders MySubModel subscription entries through BaseQuickAdapter. convert fills each row from
 * its model, then registers tv_btn for child-click callbacks. The holder loads the cover image
 * with GlideUtils, shows the building name and the receiving phone number, and maps
 * subscriptionType to one of three notice labels.
 */
package com.fennoto.mine.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.common.model.MySubModel;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MySubListAdapter extends BaseQuickAdapter<MySubModel, MySubListAdapter.MySubListViewHolder> {

    public MySubListAdapter(@Nullable List<MySubModel> data) {
        // Every row inflates mine_item_sub; BaseQuickAdapter treats a null data list as empty.
        super(R.layout.mine_item_sub, data);
    }

    @Override
    protected void convert(MySubListViewHolder helper, MySubModel item) {
        helper.onBind(item);
        // tv_btn is the only child view of the row registered for item-child clicks.
        helper.addOnClickListener(R.id.tv_btn);
    }

    static class MySubListViewHolder extends BaseViewHolder {
        @BindView(R2.id.img_house)
        ImageView imgHouse;
        @BindView(R2.id.tv_house_name)
        TextView tvHouseName;
        @BindView(R2.id.tv_phone)
        TextView tvPhone;
        @BindView(R2.id.tv_status)
        TextView tvStatus;
        @BindView(R2.id.tv_btn)
        TextView tvBtn;

        MySubListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        protected void onBind(MySubModel model) {
            GlideUtils.
                    getInstance().loadImg(itemView.getContext(), model.getCoverFileUrl(), imgHouse);
            tvHouseName.setText(model.getBuildingName());
            tvPhone.setText("接收手机号" + model.getPhoneNumber());
            // subscriptionType 0 shows the opening-notice label and 1 shows the lottery-result
            // label. Every other value, for example 2 or -1, falls to the last branch and shows
            // the additional-release label.
            if (model.getSubscriptionType() == 0) {
                tvStatus.setText("开盘通知");
            }else if (model.getSubscriptionType() ==1){
                tvStatus.setText("摇号结果通知");
            }else{
                tvStatus.setText("加推通知");
            }

        }
    }
}
