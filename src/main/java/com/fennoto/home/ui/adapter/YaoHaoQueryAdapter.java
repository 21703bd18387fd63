/*
 * Shows lottery query records as a list, one row per YaoHaoModel. convert passes each record to
 * the holder's onBind and registers tv_select_time as a child-click target for the hosting screen.
 * onBind picks one of two row states. A record with a lottery number shows that number and its
 * selection time, and the link is disabled. Otherwise it shows a placeholder and a subscribe or
 * unsubscribe action, chosen by isIsSubscribed.
 */
package com.fennoto.home.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.common.core.HouseUtils;
import com.fennoto.common.model.YaoHaoModel;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class YaoHaoQueryAdapter extends BaseQuickAdapter<YaoHaoModel, YaoHaoQueryAdapter.YaoHaoQueryViewHolder> {

    public YaoHaoQueryAdapter(@Nullable List<YaoHaoModel> data) {
        super(R.layout.home_item_yaohao_query, data);
    }

    @Override
    protected void convert(YaoHaoQueryViewHolder helper, YaoHaoModel item) {
        helper.onBind(item);
        // Registration happens on every bind. In the numbered state onBind disables the view, so
        // taps there should not reach the click listener.
        helper.addOnClickListener(R.id.tv_select_time);
    }

    /**
     * Field names match the ids bound in the generated binding class, which assigns them directly.
     * Renaming a field here means changing it there too.
     */
    public class YaoHaoQueryViewHolder extends BaseViewHolder {

        @BindView(R2.id.img_hosue)
        ImageView imgHosue;
        @BindView(R2.id.tv_hosue_name)
        TextView tvHosueName;
        @BindView(R2.id.tv_select_time)
        TextView tvSelectTime;
        @BindView(R2.id.view_line)
        View viewLine;
        @BindView(R2.id.tv_sx_title)
        TextView tvSxTitle;
        @BindView(R2.id.tv_sx_number)
        TextView tvSxNumber;
        @BindView(R2.id.tv_dj_title)
        TextView tvDjTitle;
        @BindView(R2.id.tv_dj_number)
        TextView tvDjNumber;
        @BindView(R2.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R2.id.tv_name)
        TextView tvName;
        @BindView(R2.id.tv_id_card)
        TextView tvIdCard;
        @BindView(R2.id.tv_id_card_num)
        TextView tvIdCardNum;
        @BindView(R2.id.img_jt)
        ImageView imgJt;

        YaoHaoQueryViewHolder(View view) {
            super(view);
            // Must run before any onBind, since onBind dereferences these fields without null
            // checks.
            ButterKnife.bind(this, view);

        }

        protected void onBind(YaoHaoModel item) {
            // Every text is set on each bind because the holder is reused for other records, and
            // stale values would otherwise remain.
            tvHosueName.setText(String.valueOf(item.getProjectName()));
            tvIdCardNum.setText(String.valueOf(item.getIDNumber()));
            tvName.setText(String.valueOf(item.getName()));
            tvDjNumber.setText(String.valueOf(item.getRegistrationNo()));
            tvSelectTime.setVisibility(View.VISIBLE);

            // A lottery number of 0 means no number yet. For example, 12 shows as 第12号 in black,
            // while 0 takes the placeholder branch.
            if (item.getLotteryNo() != 0) {
                tvSxNumber.setText("第" + item.getLotteryNo() + "号");
                tvSxNumber.setTextColor(itemView.getContext().getResources().getColor(R.color.res_black_00));
                // Disabled and greyed out, the time line becomes plain information. The arrow
                // image shows only in this state.
                tvSelectTime.setEnabled(false);
                imgJt.setVisibility(View.VISIBLE);
                tvSelectTime.setTextColor(itemView.getContext().getResources().getColor(R.color.res_gray_ff8e8f91));
                // The text is the label followed by whatever HouseUtils.setTime returns for
                // getBuyStartTime.
                tvSelectTime.setText("选房时间：" + HouseUtils.getInstance().setTime(item.getBuyStartTime()));
            } else {
                // The number branch sets its own colour, so a recycled row that later gets a
                // number does not keep this red.
                tvSxNumber.setText("暂无数据");
                tvSxNumber.setTextColor(itemView.getContext().getResources().getColor(R.color.res_red_277));
                imgJt.setVisibility(View.GONE);
                // Both subscription states re-enable the view and restore the accent colour,
                // undoing the grey disabled look left by a recycled numbered row. Only the label
                // differs, so one click target serves both actions, told apart by the record's
                // isIsSubscribed.
                if (item.isIsSubscribed()) {//已订阅
                    tvSelectTime.setTextColor(itemView.getContext().getResources().getColor(R.color.res_colorAccent));
                    tvSelectTime.setText("取消订阅");
                    tvSelectTime.setEnabled(true);
                } else {
                    tvSelectTime.setTextColor(itemView.getContext().getResources().getColor(R.color.res_colorAccent));
                    tvSelectTime.setText("订阅摇号结果");
                    tvSelectTime.setEnabled(true);
                }
            }
        }
    }
}
