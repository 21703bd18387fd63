/*
 * Binds one home-screen section: a title, an optional icon and a nested RecyclerView whose
 * adapter, layout, decoration and padding depend on the section type. Each bind builds a fresh
 * nested adapter from model.getDatas() and swaps to the matching decoration. It also replaces the
 * more-link listener. Activity sections open HouseActivityListAct, and other sections call
 * HouseListAct.show with the model's status as text and its title.
 */
package com.fennoto.home.ui.adapter.viewholder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.HouseInfoModel;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.fennoto.home.ui.act.HouseActivityListAct;
import com.fennoto.home.ui.act.HouseListAct;
import com.fennoto.home.ui.adapter.HomeAdapter;
import com.fennoto.home.ui.adapter.HouseActivityAdapter;
import com.fennoto.home.ui.adapter.HouseAdapter;
import com.fennoto.home.view.HouseItemDecoration;
import com.fennoto.home.view.SpacesItemDecoration2;

/**
 * Section row holding a titled nested list: type HomeAdapter.HOUSE_ACTIVITY shows a horizontal
 * activity strip, every other type shows a vertical house list.
 */
public class ActivityViewHolder extends RecyclerAdapter.ViewHolder<HouseInfoModel> {

    @BindView(R2.id.img_icn)
    ImageView imgIcn;
    @BindView(R2.id.tv_more)
    TextView tvMore;
    @BindView(R2.id.tv_class_name)
    TextView tvClassName;
    @BindView(R2.id.vew1)
    View vew1;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    /**
     * Both decorations are made once per holder and kept in fields. removeItemDecoration only
     * matches the same instance that was added, so a new one each bind could never be removed.
     */
    SpacesItemDecoration2 spacesItemDecoration1;
    HouseItemDecoration houseItemDecoration;

    public ActivityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        spacesItemDecoration1 = new SpacesItemDecoration2(15);
        houseItemDecoration = new HouseItemDecoration(15);
    }

    @Override
    protected void onBind(final HouseInfoModel model) {
        tvClassName.setText(model.getTitle());


        // 0 means no icon. Any other value is used as a drawable resource id.
        if (model.getIcn() != 0) {
            imgIcn.setImageResource(model.getIcn());
            imgIcn.setVisibility(View.VISIBLE);
        } else {
            imgIcn.setVisibility(View.GONE);
        }

        if (model.getHouseType() == HomeAdapter.HOUSE_ACTIVITY) {
            // Each branch sets its own background. A recycled holder therefore never keeps the
            // other section type's colour.
            itemView.setBackgroundResource(R.color.res_white);
            vew1.setVisibility(View.GONE);

            // A new nested adapter each bind means items from the section this holder showed
            // before are never carried over.
            HouseActivityAdapter adapter = new HouseActivityAdapter();
            recyclerContent.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
            adapter.add(model.getDatas());
            recyclerContent.setAdapter(adapter);

            // Removing both decorations before adding keeps exactly one copy of this one after
            // repeated binds, also when the holder last showed the other branch.
            recyclerContent.removeItemDecoration(houseItemDecoration);
            recyclerContent.removeItemDecoration(spacesItemDecoration1);
            recyclerContent.addItemDecoration(spacesItemDecoration1);
            // setPadding takes pixels: 20 on the left and right for the horizontal strip. The
            // other branch resets it to 0 for a recycled holder.
            recyclerContent.setPadding(20, 0, 20, 0);

            // Setting a listener replaces the previous one, so the link always follows the section
            // bound last.
            tvMore.setOnClickListener(view -> itemView.getContext().startActivity(new Intent(itemView.getContext(), HouseActivityListAct.class)));
        } else {
            itemView.setBackgroundResource(R.color.res_bg);
            vew1.setVisibility(View.GONE);

            HouseAdapter adapter = new HouseAdapter();
            recyclerContent.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            recyclerContent.removeItemDecoration(spacesItemDecoration1);
            recyclerContent.removeItemDecoration(houseItemDecoration);
            recyclerContent.addItemDecoration(houseItemDecoration);
            recyclerContent.setPadding(0, 0, 0, 0);
            // Items are added before setAdapter, so the list first draws already filled.
            adapter.add(model.getDatas());

            // Only a plain item tap acts, opening the house detail route with the tapped item's
            // projectId. Long clicks and adapter clicks are ignored.
            adapter.setListener(new RecyclerAdapter.AdapterListener<HouseModel>() {
                @Override
                public void onItemClick(RecyclerAdapter.ViewHolder holder, HouseModel item, int position) {
                    ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                            .withString("projectId", item.getProjectId())
                            .navigation();
                }

                @Override
                public void onItemLongClick(RecyclerAdapter.ViewHolder holder, HouseModel item) {

                }

                @Override
                public void onAdapterClick(View v, HouseModel cell) {

                }
            });

            recyclerContent.setAdapter(adapter);
            tvMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Concatenating with "" passes status as text, so a status of 2 becomes "2".
                    // model is captured here, which is why onBind's parameter is final.
                    HouseListAct.show(itemView.getContext(),
                            model.getStatus()
                                    + "", model.getTitle());
                }
            });
        }
    }
}
