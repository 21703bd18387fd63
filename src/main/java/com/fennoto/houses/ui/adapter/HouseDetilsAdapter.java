/*
 * Fills the rows of a house detail list from HouseInfoModel items, choosing per row between a
 * sales-progress layout and a shared layout that holds a titled horizontal list. convert() builds
 * a fresh holder object on each bind, binds its fields with Butter Knife and calls its onBind. The
 * holders are inner classes, so both read the adapter-wide HouseDetilsModel stored by
 * setHouseDetilsModel. Sales rows turn the model's date strings and the row status into stage
 * dates, colours, progress and visible cards. List rows pick a nested adapter by house type and
 * wire taps to a picture preview, the album or route navigation.
 */
package com.fennoto.houses.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.model.DynatownModel;
import com.fennoto.common.model.HouseDetilsModel;
import com.fennoto.common.model.HouseInfoModel;
import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.act.HouseAlbumAct;
import com.fennoto.houses.ui.view.HouseItemDecoration1;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HouseDetilsAdapter extends BaseMultiItemQuickAdapter<HouseInfoModel, BaseViewHolder> {
    /**
     * These are item type codes. convert() and addItemType key on the item's getItemType(), while
     * HouseDetilsViewHolder compares the same codes against getHouseType(). They are plain static
     * ints, so reassigning one changes both lookups.
     */
    public static int SALES_DYNAMICS = 1002;
    public static int HOUSE_TYPE = 1003;
    public static int MODEL_HOUSES = 1004;
    public static int DYNATOWN_LIST = 1005;
    /**
     * This model is shared by every row and is read inside both holders' onBind; it stays null
     * until setHouseDetilsModel is called. Sales rows of status 0 or 5 and HOUSE_TYPE rows
     * dereference it directly, so it must be set before those rows are bound.
     */
    HouseDetilsModel mHouseDetilsModel;

    /**
     * This only stores the reference, so rows already on screen keep their old content until they
     * are bound again.
     */
    public void setHouseDetilsModel(HouseDetilsModel houseDetilsModel) {
        mHouseDetilsModel = houseDetilsModel;
    }

    /**
     * The raw List is handed to the base adapter; the four codes registered below are the only
     * layouts added here.
     */
    public HouseDetilsAdapter(List data) {
        super(data);
        addItemType(SALES_DYNAMICS, R.layout.house_item_sales_detils);
        // Three types share this layout and one holder, which tells them apart later by the item's
        // getHouseType().
        addItemType(HOUSE_TYPE, R.layout.house_item_detils);
        addItemType(MODEL_HOUSES, R.layout.house_item_detils);
        addItemType(DYNATOWN_LIST, R.layout.house_item_detils);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseInfoModel item) {
        // Any type other than SALES_DYNAMICS falls to the list holder, so only the sales layout
        // gets the progress holder.
        if (item.getItemType() == SALES_DYNAMICS) {
            // A new holder object is built on each call and ButterKnife.bind runs each time. Its
            // fields point at the recycled row views, so state from a previous bind lives only in
            // the views, not in the holder.
            SalesDynamicsViewHolder salesDynamicsViewHolder = new SalesDynamicsViewHolder(helper);
            salesDynamicsViewHolder.onBind(item);
            // These two cards get no listener in the holder. Registering them here routes their
            // taps to the adapter's child-click callback.
            helper.addOnClickListener(R.id.card_view_me_know);
            helper.addOnClickListener(R.id.card_view_call_me);
        } else {
            HouseDetilsViewHolder houseDetilsViewHolder = new HouseDetilsViewHolder(helper);
            houseDetilsViewHolder.onBind(item);
        }
    }

    /**
     * Binds one sales-progress row, a five-stage timeline. The dates come from the shared model,
     * and the progress, colours, enabled titles and visible cards come from the item's status.
     */
    class SalesDynamicsViewHolder {
        BaseViewHolder mHelper;
        /**
         * ButterKnife.bind fills these fields in the constructor. Each id needs a matching view in
         * house_item_sales_detils, or binding throws.
         */
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_mare)
        TextView tvMare;
        @BindView(R2.id.tv_status_yj_title)
        TextView tvStatusYjTitle;
        @BindView(R2.id.relat_status_yj_title)
        RelativeLayout relatStatusYjTitle;
        @BindView(R2.id.linear_status_h_yj)
        LinearLayout linearStatusHYj;
        @BindView(R2.id.relat_status_b_yj)
        RelativeLayout linearStatusBYj;
        @BindView(R2.id.relat_status_yj)
        RelativeLayout relatStatusYj;
        @BindView(R2.id.tv_status_yj)
        TextView tvStatusYj;
        @BindView(R2.id.tv_status_notos)
        TextView tvStatusNotos;
        @BindView(R2.id.relat_status_notos)
        RelativeLayout relatStatusNotos;
        @BindView(R2.id.tv_status_notos_title)
        TextView tvStatusNotosTitle;
        @BindView(R2.id.relat_status_notos_title)
        RelativeLayout relatStatusNotosTitle;
        @BindView(R2.id.tv_status_register_title)
        TextView tvStatusRegisterTitle;
        @BindView(R2.id.relat_status_register_title)
        RelativeLayout relatStatusRegisterTitle;
        @BindView(R2.id.tv_status_register)
        TextView tvStatusRegister;
        @BindView(R2.id.relat_status_register)
        RelativeLayout relatStatusRegister;
        @BindView(R2.id.tv_status_yaohao)
        TextView tvStatusYaohao;
        @BindView(R2.id.relat_status_yaohao)
        RelativeLayout relatStatusYaohao;
        @BindView(R2.id.tv_status_yaohao_title)
        TextView tvStatusYaohaoTitle;
        @BindView(R2.id.relat_status_yaohao_title)
        RelativeLayout relatStatusYaohaoTitle;
        @BindView(R2.id.tv_status_select_title)
        TextView tvStatusSelectTitle;
        @BindView(R2.id.relat_status_select_title)
        RelativeLayout relatStatusSelectTitle;
        @BindView(R2.id.tv_status_select)
        TextView tvStatusSelect;
        @BindView(R2.id.relat_status_select)
        RelativeLayout relatStatusSelect;
        @BindView(R2.id.rdPbar_status)
        RoundCornerProgressBar rdPbarStatus;
        @BindView(R2.id.tv_sub_status)
        TextView tvSubStatus;
        @BindView(R2.id.tv_sub_submit)
        TextView tvSubSubmit;
        @BindView(R2.id.tv_add_mss_status)
        TextView tvAddMssStatus;
        @BindView(R2.id.tv_add_mss_submit)
        TextView tvAddMssSubmit;
        @BindView(R2.id.card_view_me_know)
        CardView cardViewMeKnow;
        @BindView(R2.id.card_view_sales_Programs)
        CardView cardViewSalesPrograms;
        @BindView(R2.id.card_view_register)
        CardView cardViewRegister;
        @BindView(R2.id.card_view_call_me)
        CardView cardViewCallMe;

        SalesDynamicsViewHolder(BaseViewHolder helper) {
            mHelper = helper;
            ButterKnife.bind(this, mHelper.itemView);
        }

        /**
         * Recycled views keep state from previous binds. Anything this method does not reset
         * explicitly, such as text colour, can carry over from another item.
         */
        protected void onBind(HouseInfoModel item) {
            tvTitle.setText(item.getTitle());
            // Dates arrive in yyyy-MM-dd form and are shown as MM.dd, so a parsed month 3 and day
            // 5 print as 03.05 and a range prints as 03.05-03.12. Both formats are created per
            // bind and use the default locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf1 = new SimpleDateFormat("MM.dd");
            // Without a model, every date text keeps whatever the recycled view showed before; the
            // status branches below still overwrite some of them with the placeholder.
            if (mHouseDetilsModel != null) {
                // Each stage first gets the placeholder, so a blank, null or unparsable date
                // leaves the placeholder shown. A parse failure is only printed.
                tvStatusYj.setText("未知");
                if (mHouseDetilsModel.getPreSaleTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getPreSaleTime()))
                    try {
                        Date preSale = sdf.parse(mHouseDetilsModel.getPreSaleTime());
                        tvStatusYj.setText(sdf1.format(preSale));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                tvStatusNotos.setText("未知");
                // Range stages need both ends, and if either end is missing nothing is parsed. If
                // the second parse fails, the text stays at the placeholder even though the first
                // parse succeeded.
                if (mHouseDetilsModel.getPublicityStartTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getPublicityStartTime()) && mHouseDetilsModel.getPublicityEndTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getPublicityEndTime())) {
                    try {
                        Date publicityStartTime = sdf.parse(mHouseDetilsModel.getPublicityStartTime());
                        Date publicityEndTime = sdf.parse(mHouseDetilsModel.getPublicityEndTime());
                        tvStatusNotos.setText(sdf1.format(publicityStartTime) + "-" + sdf1.format(publicityEndTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // This colour is applied whenever both publicity ends are present, whether or
                    // not they parsed. Every status from 0 to 5 sets this colour again below, so
                    // it lasts only for other status values.
                    tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                }
                tvStatusRegister.setText("未知");
                if (mHouseDetilsModel.getRegisterStartTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getRegisterStartTime()) && mHouseDetilsModel.getRegisterEndTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getRegisterEndTime()))
                    try {
                        Date registerStartTime = sdf.parse(mHouseDetilsModel.getRegisterStartTime());
                        Date registerEndTime = sdf.parse(mHouseDetilsModel.getRegisterEndTime());
                        tvStatusRegister.setText(sdf1.format(registerStartTime) + "-" + sdf1.format(registerEndTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                tvStatusYaohao.setText("未知");
                if (mHouseDetilsModel.getLotteryTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getLotteryTime()))
                    try {
                        Date lotteryTime = sdf.parse(mHouseDetilsModel.getLotteryTime());
                        tvStatusYaohao.setText(sdf1.format(lotteryTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                tvStatusSelect.setText("未知");
                if (mHouseDetilsModel.getBuyStartTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getBuyStartTime()) && mHouseDetilsModel.getBuyEndTime() != null && !TextUtils.isEmpty(mHouseDetilsModel.getBuyEndTime()))
                    try {
                        Date buyStartTime = sdf.parse(mHouseDetilsModel.getBuyStartTime());
                        Date buyEndTime = sdf.parse(mHouseDetilsModel.getBuyEndTime());
                        tvStatusSelect.setText(sdf1.format(buyStartTime) + "-" + sdf1.format(buyEndTime));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
            }
            // The pre-sale views and the cards are hidden by default. The status branches below
            // show the ones that belong to the row's status.
            cardViewMeKnow.setVisibility(View.GONE);
            cardViewSalesPrograms.setVisibility(View.GONE);
            cardViewRegister.setVisibility(View.GONE);
            cardViewCallMe.setVisibility(View.GONE);
            tvStatusYjTitle.setVisibility(View.GONE);
            relatStatusYjTitle.setVisibility(View.GONE);
            linearStatusHYj.setVisibility(View.GONE);
            linearStatusBYj.setVisibility(View.GONE);
            relatStatusYj.setVisibility(View.GONE);
            tvStatusYj.setVisibility(View.GONE);
            // The status picks the current stage. Stages before it are drawn in res_gray_ca, and
            // the current and later stages in res_gray_73, except that statuses 4 and 5 use
            // res_gray_ca for all. The titles up to and including the current stage are enabled.
            // For example, status 2 colours the first two dates res_gray_ca, enables three titles
            // and sets progress to 38.
            if (item.getStatus() == 0) {
                tvStatusYj.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusRegister.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusYaohao.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusSelect.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                // Dates of stages not yet reached are replaced by the placeholder, so status 0
                // shows only the pre-sale date. Each later status clears one stage fewer, and
                // statuses 4 and 5 keep all parsed dates.
                tvStatusNotos.setText("未知");
                tvStatusRegister.setText("未知");
                tvStatusYaohao.setText("未知");
                tvStatusSelect.setText("未知");
                // Only status 0 shows this card and the pre-sale views. Its taps go through the
                // child-click listener registered in convert().
                cardViewMeKnow.setVisibility(View.VISIBLE);
                if (mHouseDetilsModel.isIssubscribed()) {
                    tvSubStatus.setText("#已订阅#");
                    tvSubSubmit.setText("已订阅>");
                } else {
                    tvSubStatus.setText("#未订阅#");
                    tvSubSubmit.setText("未订阅>");
                }
                tvStatusYjTitle.setVisibility(View.VISIBLE);
                relatStatusYjTitle.setVisibility(View.VISIBLE);
                linearStatusHYj.setVisibility(View.VISIBLE);
                linearStatusBYj.setVisibility(View.VISIBLE);
                relatStatusYj.setVisibility(View.VISIBLE);
                tvStatusYj.setVisibility(View.VISIBLE);
                // Progress per status runs 4, 8, 38, 68, 100 and 100, so statuses 4 and 5 draw the
                // same bar.
                rdPbarStatus.setProgress(4);
                // The enabled state of the five titles marks which stages have been reached; at
                // status 0 that is only the first.
                tvStatusYjTitle.setEnabled(true);
                tvStatusNotosTitle.setEnabled(false);
                tvStatusRegisterTitle.setEnabled(false);
                tvStatusYaohaoTitle.setEnabled(false);
                tvStatusSelectTitle.setEnabled(false);
            } else if (item.getStatus() == 1) {
                tvStatusYj.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusRegister.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusYaohao.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusSelect.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusRegister.setText( "未知");
                tvStatusYaohao.setText("未知");
                tvStatusSelect.setText("未知");
                // The sales-plan card is shown only when a URL exists.
                if (mHouseDetilsModel != null && mHouseDetilsModel.getSalesPlanUrl() != null && !TextUtils.isEmpty(mHouseDetilsModel.getSalesPlanUrl())) {
                    cardViewSalesPrograms.setVisibility(View.VISIBLE);
                    // The listener is attached only when the card is shown. It reads the URL and
                    // building name from the shared model at tap time, not at bind time.
                    cardViewSalesPrograms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The page title is the building name with a fixed suffix appended.
                            WebviewAct.show(mHelper.itemView.getContext(), mHouseDetilsModel.getSalesPlanUrl(), mHouseDetilsModel.getBuildingName() + "销售方案");
                        }
                    });
                }
                rdPbarStatus.setProgress(8);
                tvStatusYjTitle.setEnabled(true);
                tvStatusNotosTitle.setEnabled(true);
                tvStatusRegisterTitle.setEnabled(false);
                tvStatusYaohaoTitle.setEnabled(false);
                tvStatusSelectTitle.setEnabled(false);
            } else if (item.getStatus() == 2) {
                tvStatusYj.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusRegister.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusYaohao.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusSelect.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusYaohao.setText("未知");
                tvStatusSelect.setText("未知");
                if (mHouseDetilsModel != null && mHouseDetilsModel.getSalesPlanUrl() != null && !TextUtils.isEmpty(mHouseDetilsModel.getSalesPlanUrl())) {
                    cardViewSalesPrograms.setVisibility(View.VISIBLE);
                    cardViewSalesPrograms.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            WebviewAct.show(mHelper.itemView.getContext(), mHouseDetilsModel.getSalesPlanUrl(), mHouseDetilsModel.getBuildingName() + "销售方案");
                        }
                    });
                }
                rdPbarStatus.setProgress(38);
                tvStatusYjTitle.setEnabled(true);
                tvStatusNotosTitle.setEnabled(true);
                tvStatusRegisterTitle.setEnabled(true);
                tvStatusYaohaoTitle.setEnabled(false);
                tvStatusSelectTitle.setEnabled(false);
            } else if (item.getStatus() == 3) {
                tvStatusSelect.setText("未知");
                tvStatusYj.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusRegister.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusYaohao.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                tvStatusSelect.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_73));
                // Statuses 3 and 4 show the registration card. A tap opens the registration status
                // route with this item's project id, which the lambda captures.
                cardViewRegister.setVisibility(View.VISIBLE);
                cardViewRegister.setOnClickListener(v -> {
                    ArouterUtils.getInstance().navigationAdd("/House/RegistrationStatusAct").withString("projectId", item.getProjectId()).navigation();
                });
                rdPbarStatus.setProgress(68);
                tvStatusYjTitle.setEnabled(true);
                tvStatusNotosTitle.setEnabled(true);
                tvStatusRegisterTitle.setEnabled(true);
                tvStatusYaohaoTitle.setEnabled(true);
                tvStatusSelectTitle.setEnabled(false);
            } else if (item.getStatus() == 4) {
                tvStatusYj.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusRegister.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusYaohao.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusSelect.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                cardViewRegister.setVisibility(View.VISIBLE);
                cardViewRegister.setOnClickListener(v -> {
                    ArouterUtils.getInstance().navigationAdd("/House/RegistrationStatusAct").withString("projectId", item.getProjectId()).navigation();
                });
                rdPbarStatus.setProgress(100);
                tvStatusYjTitle.setEnabled(true);
                tvStatusNotosTitle.setEnabled(true);
                tvStatusRegisterTitle.setEnabled(true);
                tvStatusYaohaoTitle.setEnabled(true);
                tvStatusSelectTitle.setEnabled(true);
            } else if (item.getStatus() == 5) {
                tvStatusYj.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusNotos.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusRegister.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusYaohao.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));
                tvStatusSelect.setTextColor(tvStatusNotos.getContext().getResources().getColor(R.color.res_gray_ca));

                // Status 5 writes the subscription state into the tvAddMss texts of the call-me
                // card, instead of the tvSub texts used at status 0.
                if (mHouseDetilsModel.isIssubscribed()) {
                    tvAddMssStatus.setText("#已订阅#");
                    tvAddMssSubmit.setText("已订阅>");
                } else {
                    tvAddMssStatus.setText("#未订阅#");
                    tvAddMssSubmit.setText("未订阅>");
                }

                // The call-me card has no listener here; its taps reach the adapter through the
                // child click registered in convert().
                cardViewCallMe.setVisibility(View.VISIBLE);
                rdPbarStatus.setProgress(100);
                tvStatusYjTitle.setEnabled(true);
                tvStatusNotosTitle.setEnabled(true);
                tvStatusRegisterTitle.setEnabled(true);
                tvStatusYaohaoTitle.setEnabled(true);
                tvStatusSelectTitle.setEnabled(true);
            }
        }
    }

    /**
     * Binds a row of the shared list layout, which has a title, a clickable label, a horizontal
     * nested list and an empty-state box. Each is filled according to the item's getHouseType().
     */
    class HouseDetilsViewHolder {
        @BindView(R2.id.tv_title)
        TextView tvTitle;
        @BindView(R2.id.tv_mare)
        TextView tvMare;
        @BindView(R2.id.recycler_content)
        RecyclerView recyclerContent;
        @BindView(R2.id.qmui_dy_e)
        QMUIRoundLinearLayout qmuiDyE;
        /**
         * This is the spacing decoration that the next onBind removes. It starts as whatever the
         * list already carries at index 0.
         */
        BaseViewHolder mHelper;
        HouseItemDecoration1 houseItemDecoration1;

        HouseDetilsViewHolder(BaseViewHolder helper) {
            mHelper = helper;
            ButterKnife.bind(this, mHelper.itemView);
            // A holder is made on every convert, so the decoration of the previous bind is taken
            // from the list itself.
            if (recyclerContent.getItemDecorationCount() > 0) {
                // The cast assumes that only HouseItemDecoration1 instances are ever added to this
                // list, which onBind keeps true. Any other decoration at index 0 would throw
                // ClassCastException.
                houseItemDecoration1 = (HouseItemDecoration1) recyclerContent.getItemDecorationAt(0);
            }
        }

        protected void onBind(HouseInfoModel houseDetilsModel1) {
            tvTitle.setText(houseDetilsModel1.getTitle());
            // The fields that the branches change are reset first, because three house types share
            // this row view and it is recycled between them. The label starts visible but
            // disabled, and the empty box starts hidden.
            tvMare.setVisibility(View.VISIBLE);
            // The label text is built from the row title; DYNATOWN_LIST rows hide the label again
            // below.
            tvMare.setText("更多" + houseDetilsModel1.getTitle() + " >");
            tvMare.setEnabled(false);
            qmuiDyE.setVisibility(View.GONE);
            // A new horizontal layout manager is made on each bind, and setLayoutManager below
            // replaces the old one.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mHelper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false);
            // Removing the previous decoration before adding a new one keeps exactly one
            // decoration on the list. Without this, each rebind would stack another decoration.
            if (houseItemDecoration1 != null) {
                recyclerContent.removeItemDecoration(houseItemDecoration1);
            }
            houseItemDecoration1 = new HouseItemDecoration1(30);
            recyclerContent.addItemDecoration(houseItemDecoration1);
            recyclerContent.setLayoutManager(layoutManager);
            // The branches key on getHouseType(), not on the item type used in convert(). A value
            // that matches none leaves the label disabled and the nested list with whatever
            // adapter it had before.
            if (houseDetilsModel1.getHouseType() == HOUSE_TYPE) {
                HouseTypeAdapter adapter = new HouseTypeAdapter();
                // This line reads the shared model directly, so HOUSE_TYPE rows need
                // setHouseDetilsModel to have been called first.
                adapter.setAveragePrice(mHouseDetilsModel.getAveragePrice());
                // The elements arrive at onItemClick below as ProjectHouseTypeListBean values.
                adapter.add(houseDetilsModel1.getDatas());
                recyclerContent.setAdapter(adapter);
                adapter.setListener(new RecyclerAdapter.AdapterListener<HouseDetilsModel.ProjectHouseTypeListBean>() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ViewHolder holder, HouseDetilsModel.ProjectHouseTypeListBean data, int position) {
                        List<String> list = new ArrayList<>();
                        list.add(data.getImageUrl());
                        // Only the tapped image is put in the list, so the preview starts at 0.
                        PreviewPictureAct.show(tvMare.getContext(), list, "楼盘相册", 0);
                    }

                    @Override
                    public void onItemLongClick(RecyclerAdapter.ViewHolder holder, HouseDetilsModel.ProjectHouseTypeListBean data) {
                    }

                    @Override
                    public void onAdapterClick(View view, HouseDetilsModel.ProjectHouseTypeListBean data) {
                    }
                });
                tvMare.setEnabled(true);
                tvMare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This opens the album for this building. The second argument is 1 here
                        // and 2 for model houses, which is the only difference between the two
                        // album calls.
                        HouseAlbumAct.show(houseDetilsModel1.getBuildingId(), 1);
                    }
                });
            } else if (houseDetilsModel1.getHouseType() == MODEL_HOUSES) {
                ModelHousesAdapter adapter = new ModelHousesAdapter();
                adapter.add(houseDetilsModel1.getDatas());
                adapter.setListener(new RecyclerAdapter.AdapterListener<String>() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ViewHolder holder, String data, int position) {
                        List<String> list = new ArrayList<>();
                        // This is the same single-image preview as in the house-type branch, but
                        // here the list holds the URL string itself.
                        list.add(data);
                        PreviewPictureAct.show(tvMare.getContext(), list, "楼盘相册", 0);
                    }

                    @Override
                    public void onItemLongClick(RecyclerAdapter.ViewHolder holder, String data) {
                    }

                    @Override
                    public void onAdapterClick(View view, String data) {

                    }
                });
                recyclerContent.setAdapter(adapter);
                tvMare.setEnabled(true);
                tvMare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HouseAlbumAct.show(houseDetilsModel1.getBuildingId(), 2);
                    }
                });
            } else if (houseDetilsModel1.getHouseType() == DYNATOWN_LIST) {
                DynatownListAdapter adapter = new DynatownListAdapter();
                // Only a null or empty list shows the empty box; the label is hidden in both
                // cases.
                if (houseDetilsModel1.getDatas() != null && houseDetilsModel1.getDatas().size() != 0) {
                    qmuiDyE.setVisibility(View.GONE);
                    tvMare.setVisibility(View.GONE);
                } else {
                    qmuiDyE.setVisibility(View.VISIBLE);
                    tvMare.setVisibility(View.GONE);
                }
                adapter.add(houseDetilsModel1.getDatas());
                adapter.setListener(new RecyclerAdapter.AdapterListener<DynatownModel>() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ViewHolder holder, DynatownModel data, int position) {
                        // A tap opens the detail route keyed by the tapped item's id.
                        ArouterUtils.getInstance().navigationAdd("/Mine/DynatownDetilsAct").withString("id", data.getId()).navigation();
                    }

                    @Override
                    public void onItemLongClick(RecyclerAdapter.ViewHolder holder, DynatownModel data) {
                    }

                    @Override
                    public void onAdapterClick(View view, DynatownModel data) {

                    }
                });
                recyclerContent.setAdapter(adapter);
                tvMare.setEnabled(true);
                tvMare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label's route passes isDynatown as 1 along with the row's building
                        // id.
                        ArouterUtils.getInstance().navigationAdd("/Mine/MyDynatownAct").withInt("isDynatown", 1).withString("buildingId", houseDetilsModel1.getBuildingId()).navigation();
                    }
                });
            }
        }
    }

}
