/*
 * Shows merchant activities as full list rows. Each holder draws the cover, name and end time,
 * maps the numeric status to a status image and to the join view's enabled state, and opens the
 * target URL in WebviewAct on tap. Unlike HouseActivityAdapter, it uses a NiceImageView cover and
 * the list layout.
 */
package com.fennoto.home.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.ActivityHouseModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.home.R;
import com.othershe.library.NiceImageView;

/**
 * Description :商户活动
 */
public class HouseActivityListAdapter extends RecyclerAdapter<ActivityHouseModel> {
    @Override
    protected int getItemViewType(int position, ActivityHouseModel model) {
        return R.layout.home_itme_list_activity;
    }

    @Override
    protected ViewHolder<ActivityHouseModel> onCreateViewHolder(View view, int viewType) {
        return new HouseViewHolder(view);
    }

    public static class HouseViewHolder extends ViewHolder<ActivityHouseModel> {
        @BindView(R.id.radius_img)
        NiceImageView radiusImg;
        @BindView(R.id.tv_des)
        TextView tvDes;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_status)
        ImageView imgStatus;
        @BindView(R.id.tv_join)
        TextView tvJoin;

        public HouseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(final ActivityHouseModel data) {
            GlideUtils.getInstance().loadImg(itemView.getContext(), data.getCoverImage(), radiusImg);
            tvDes.setText(data.getName());
            itemView.setOnClickListener(v -> WebviewAct.show(itemView.getContext(), data.getTargetUrl(), WebviewAct.ACTIVITY_TYPE, data.getId()));
            // The end time is shown after the fixed prefix exactly as the model gives it, with no
            // formatting here.
            tvTime.setText("截止：" + data.getEndTime());
            // The enabled state and the background are both set in every branch, so a recycled row
            // never keeps the previous item's status. Status 1 and status 2 leave join enabled,
            // each with its own image; any other value, such as 0 or 3, disables join and shows
            // the ended image.
            if (data.getStatus() == 1) {
                //未开始
                tvJoin.setEnabled(true);
                imgStatus.setBackgroundResource(R.mipmap.home_act_status_start);
            } else if (data.getStatus() == 2) {
                //进行中
                tvJoin.setEnabled(true);
                imgStatus.setBackgroundResource(R.mipmap.home_act_status_haveing);
            } else {
                //已结束
                tvJoin.setEnabled(false);
                imgStatus.setBackgroundResource(R.mipmap.home_act_status_end);
            }
        }

    }
}
