/*
 * Shows a list of DynatownModel entries, each as one row with a rounded image and two lines of
 * text. The holder finds its views through ButterKnife when it is built and fills them in onBind.
 */
package com.fennoto.houses.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.DynatownModel;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.houses.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class DynatownListAdapter extends RecyclerAdapter<DynatownModel> {
    /**
     * Every position gets the same layout, so all rows use one holder type.
     */
    @Override
    protected int getItemViewType(int position, DynatownModel DynatownModel) {
        return R.layout.house_item_dynatown;
    }

    @Override
    protected ViewHolder<DynatownModel> onCreateViewHolder(View view, int viewType) {
        return new DynatownListViewHolder(view);
    }


    static class DynatownListViewHolder extends ViewHolder<DynatownModel> {
        @BindView(R.id.img_album)
        QMUIRadiusImageView imgAlbum;
        @BindView(R.id.tv_dynatown_name)
        TextView tvDynatownName;
        @BindView(R.id.tv_dynatown_zw)
        TextView tvDynatownZw;

        DynatownListViewHolder(View view) {
            super(view);
            // Binding happens once per holder here, before any onBind call reads the view fields.
            ButterKnife.bind(this, view);
        }

        @Override
        protected void onBind(DynatownModel dynatownModel) {
            GlideUtils.getInstance().loadImg(itemView.getContext(),dynatownModel.getPersonalImageUrl(),imgAlbum);
            tvDynatownName.setText(dynatownModel.getName());
            // The second line is a fixed label, the same on every row, not a model value.
            tvDynatownZw.setText("置业顾问");
        }


    }

}
