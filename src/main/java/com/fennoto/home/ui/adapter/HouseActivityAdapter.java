/*
 * Lists merchant activities as image-and-title cards. Each card's holder gets its views through
 * ButterKnife, loads the cover image through GlideUtils, and opens the activity's target URL in
 * WebviewAct when tapped.
 */
package com.fennoto.home.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.ActivityHouseModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.home.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Description :商户活动
 */
public class HouseActivityAdapter extends RecyclerAdapter<ActivityHouseModel> {
    /**
     * Every row uses the same activity layout, whatever the position or model.
     */
    @Override
    protected int getItemViewType(int position, ActivityHouseModel model) {
        return R.layout.home_itme_activity;
    }

    @Override
    protected ViewHolder<ActivityHouseModel> onCreateViewHolder(View view, int viewType) {
        return new HouseViewHolder(view);
    }

    public static class HouseViewHolder extends ViewHolder<ActivityHouseModel> {
        @BindView(R.id.radius_img)
        QMUIRadiusImageView radiusImg;
        @BindView(R.id.tv_des)
        TextView tvDes;

        public HouseViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated view fields from itemView; they are null before this call.
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void onBind(final ActivityHouseModel data) {
            GlideUtils.getInstance().loadImg(itemView.getContext(), data.getCoverImage(), radiusImg);
            tvDes.setText(data.getName());
            // The listener is set again on each bind, so a recycled row opens the item it now
            // shows and not one it showed earlier.
            itemView.setOnClickListener(v -> WebviewAct.show(itemView.getContext(), data.getTargetUrl(), WebviewAct.ACTIVITY_TYPE, data.getId()));
        }
    }
}
