/*
 * Detail screen for one consultant, reached through the ARouter path "/Mine/DynatownDetilsAct"
 * with the consultant id as the "id" extra. initData starts the load through MineAction. The
 * result comes back asynchronously in updateView, which stores it in mDetilsModel and fills the
 * screen through initView. Each click handler reads mDetilsModel, so these handlers do nothing
 * until the details have arrived: previewing the work photo, opening the project's house details,
 * dialing, adding a contact and copying the WeChat number.
 */
package com.fennoto.mine.ui.act;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.biyoufang.R;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.core.HouseUtils;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.DynatownDetilsModel;
import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.mine.ui.view.NeutralDialogFragment;
import com.othershe.library.NiceImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

//置业顾问详情
@Route(path = "/Mine/DynatownDetilsAct")
public class DynatownDetilsAct extends BaseFluxActivity<MineStore, MineAction> {
    /**
     * Stays null until a successful "getDynatownDetils" event arrives. Every click handler checks
     * it before use.
     */
    DynatownDetilsModel mDetilsModel;
    @BindView(R.id.img_dy)
    NiceImageView imgDy;
    @BindView(R.id.tv_dy_name)
    TextView tvDyName;
    @BindView(R.id.tv_dy_jb)
    TextView tvDyJb;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_addr_tag)
    TextView tvAddressTag;
    @BindView(R.id.tv_des_d)
    TextView tvDesD;
    @BindView(R.id.tv_link_phone)
    TextView tvCallPhone;
    @BindView(R.id.tv_save_phone)
    TextView tvSavaPhone;
    @BindView(R.id.tv_add_wx)
    TextView tvAddWx;
    @BindView(R.id.house_info)
    LinearLayout houseInfo;
    @BindView(R.id.img_house)
    NiceImageView imgHouse;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_house_stuts)
    TextView tvHouseStuts;
    @BindView(R.id.linear_price)
    LinearLayout linearPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_register_title)
    TextView tvRegisterTitle;
    @BindView(R.id.tv_register_time)
    TextView tvRegisterTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_house_detils)
    Button btnHouseDetils;
    @BindView(R.id.tv_look_work_photo)
    TextView tvLookWorkPhoto;
    /**
     * Filled by ARouter from the "id" route extra that show() sets, and passed unchanged to the
     * load request in initData.
     */
    @Autowired
    public String id;
    @BindView(R.id.tv_building_type)
    TextView tvBuildingType;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_decoration_type)
    TextView tvDecorationType;
    @BindView(R.id.tv_delivery_day)
    TextView tvDeliveryDay;
    @BindView(R.id.tv_capital_verification)
    TextView tvCapitalVerification;

    public static void show(String id) {
        ArouterUtils.getInstance().navigationAdd("/Mine/DynatownDetilsAct").withString("id", id).navigation();
    }

    /**
     * 核心数据的初始化
     *
     * @param savedInstanceState
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The title uses com.fennoto.mine.R, while the unqualified R imported above,
        // com.fennoto.biyoufang.R, supplies the view ids.
        initToolbar(getResources().getString(com.fennoto.mine.R.string.mine_consultant_detils));
        // The request returns nothing directly; the views stay empty until updateView receives the
        // result.
        actionsCreator().getDynatownDetils(this, id);
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        closeKey();
    }

    /**
     * 监听体的设置
     */
    @Override
    public void setListener() {
        click(tvLookWorkPhoto).subscribe(o -> {
            if (mDetilsModel != null) {
                List<String> list = new ArrayList<>();
                list.add(mDetilsModel.getWorkPermitUrl());
                PreviewPictureAct.show(getContext(), list, "查看工作照", 0);
            }

        });
        // Opens the house details with the project id, source type 2 and an empty source id, then
        // finishes this screen so Back skips it. The address tag handler below uses the same route
        // but keeps this screen open.
        click(btnHouseDetils).subscribe(o -> {
            if (mDetilsModel != null && mDetilsModel.getProjectInfo() != null) {
                ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct").withString("projectId", mDetilsModel.getProjectInfo().getProjectId()).withInt("mSourceType", 2).withString("mSourceId", "").navigation();
                finish();
            }
        });

        click(tvCallPhone).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (mDetilsModel != null) {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call.
                    startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mDetilsModel.getPhoneNumber())));
                }
            }
        });
        click(tvSavaPhone).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (mDetilsModel != null) {
                    // The consultant's name and phone are handed to the system contact editor; see
                    // addContact.
                    addContact(getContext(), mDetilsModel.getName(), mDetilsModel.getPhoneNumber());
                }

            }
        });
        click(tvAddWx).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // A null WeChat number skips both the copy and the dialog. When a number is
                // present, it is placed on the clipboard before the dialog tagged "copy" is shown.
                if (mDetilsModel != null && mDetilsModel.getWechatNumber() != null) {
                    ClipboardManager cbm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cbm.setText(mDetilsModel.getWechatNumber());
                    new NeutralDialogFragment().show(getSupportFragmentManager(), "copy");

                }
            }
        });
        click(tvAddressTag).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (mDetilsModel != null && mDetilsModel.getProjectInfo() != null) {
                    ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct").withString("projectId", mDetilsModel.getProjectInfo().getProjectId()).withInt("mSourceType", 2).withString("mSourceId", "").navigation();
                }
            }
        });

    }

    /**
     * 一键添加到通讯录
     *
     * @param context
     * @param name    名称
     * @param phone   电话
     */
    public static void addContact(Context context, String name, String phone) {
        // ACTION_INSERT on the contacts URI opens a prefilled new-contact form, and the user still
        // has to save it. Nothing is written to the contacts store here.
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        context.startActivity(intent);
    }

    /**
     * 视图的id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return com.fennoto.mine.R.layout.mine_act_dynatown_detils;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // The loading indicator is hidden for every event, whatever its code or url.
        hideLoading();
        // Only a successful result is handled. Other codes only hide the loading indicator and
        // leave the screen empty.
        switch (event.code) {
            case Constants.NOT_CODE:
                // Only the "getDynatownDetils" result is used, and event.data is cast to
                // DynatownDetilsModel. isConsultant is computed but not read.
                boolean isDetils = "getDynatownDetils".equals(event.url);
                boolean isConsultant = "memberRealtyconsultant".equals(event.url);
                if (isDetils) {
                    mDetilsModel = (DynatownDetilsModel) event.data;
                    initView(mDetilsModel);
                }

                break;

        }
    }

    public void initView(DynatownDetilsModel model) {
        // Expects a non-null model, since its fields are read straight away.
        GlideUtils.getInstance().loadImg(this, model.getPersonalImageUrl(), imgDy);
        tvDyName.setText(model.getName());
        tvDyJb.setText("置业顾问");
        tvAddressTag.setText(model.getBuildingName());
        tvDes.setText(model.getIntroduction());
        // The work-photo link is shown only for a non-empty URL; otherwise it keeps its layout
        // visibility.
        if (mDetilsModel.getWorkPermitUrl() != null && !TextUtils.isEmpty(mDetilsModel.getWorkPermitUrl())) {
            tvLookWorkPhoto.setVisibility(View.VISIBLE);
        }
        DynatownDetilsModel.ProjectInfoBean projectInfo = model.getProjectInfo();
        // The house button and project block are filled only when project info is present.
        // Otherwise they keep their layout state, so the button stays as laid out and its handler
        // still checks getProjectInfo().
        if (projectInfo != null) {
            btnHouseDetils.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadImg(this, projectInfo.getCoverImageUrl(), imgHouse);
            tvHouseName.setText(projectInfo.getProjectName());
            // The average price becomes text through string concatenation, so it appears in its
            // default string form with no unit or formatting.
            tvPrice.setText(projectInfo.getAveragePrice() + "");
            //设置楼盘状态
            HouseUtils.getInstance().setViewStatu(tvHouseStuts, projectInfo.getStatus());
            //设置注册时间
            StringUtils.getInstance().setVlue(HouseUtils.getInstance().addTime(projectInfo.getRegisterStartTime(), projectInfo.getRegisterEndTime()), tvRegisterTime);
            tvAddress.setText(projectInfo.getDistrictName());
        }
        DynatownDetilsModel.ProjectIntroductionInfoBean projectIntroductionInfo = model.getProjectIntroductionInfo();
        if (projectIntroductionInfo != null) {
            // Building type falls back to "-" when it is null or empty. The other four fields go
            // straight to setVlue, which decides how empty values are shown.
            if (projectIntroductionInfo.getBuildingType() != null && !TextUtils.isEmpty(projectIntroductionInfo.getBuildingType())) {
                StringUtils.getInstance().setVlue(projectIntroductionInfo.getBuildingType(), tvBuildingType);
            } else {
                tvBuildingType.setText("-");
            }
            StringUtils.getInstance().setVlue(projectIntroductionInfo.getHouseType(), tvHouseType);
            StringUtils.getInstance().setVlue(projectIntroductionInfo.getDecorationType(), tvDecorationType);
            StringUtils.getInstance().setVlue(projectIntroductionInfo.getDeliveryDay(), tvDeliveryDay);
            StringUtils.getInstance().setVlue(projectIntroductionInfo.getCapitalVerification(), tvCapitalVerification);

        }


    }

}
