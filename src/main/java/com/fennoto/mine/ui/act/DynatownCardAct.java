/*
 * Shows the signed-in user's own consultant card from the member info cached in TokenManager, plus
 * a review-status banner. initData picks the toolbar title by user type and, for user type 0, sets
 * up the banner from the consultant status. onResume refills the card through initView every time
 * the screen returns to the front. setListener wires the two images to full-screen previews and
 * the fab to RregisterDynatownAct, passing a status extra chosen by user type.
 */
package com.fennoto.mine.ui.act;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.mine.R;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.othershe.library.NiceImageView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DynatownCardAct extends BaseFluxActivity {
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_gzz)
    NiceImageView tvGzz;
    @BindView(R.id.img_photo)
    NiceImageView imgPhoto;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_status_msg)
    TextView tvStatusMsg;
    @BindView(R.id.linear_status)
    LinearLayout linearStatus;

    /**
     * 核心数据的初始化
     *
     * @param savedInstanceState
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void initData(Bundle savedInstanceState) {

        // Only user type 0 gets the status banner; every other type just gets the card title from
        // resources. getUserInfoModel() is dereferenced without a null check, so user info must
        // already be cached.
        if (TokenManager.getInstance().getUserInfoModel().getUserType() == 0) {
            initToolbar("查看信息");
            MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
            // Without member info or consultant info, the banner keeps whatever visibility the
            // layout gives it.
            if (meberInfoModel != null && meberInfoModel.getConsultantInfo() != null) {
                UserInfoModel.RealtyConsultantInfoBean consultantInfo = meberInfoModel.getConsultantInfo();
                // Status 0 shows the message but hides both the fab and the status icon, so the
                // card cannot be edited while pending. Statuses 1 and 3 show the icon and leave
                // the fab alone. Any other status value changes nothing here.
                if (consultantInfo.getConsultantStatus() == 0) {
                    tvStatusMsg.setText("入驻审核中");
                    fab.setVisibility(View.GONE);
                    imgStatus.setVisibility(View.GONE);
                    linearStatus.setVisibility(View.VISIBLE);
                } else if (consultantInfo.getConsultantStatus() == 1) {
                    tvStatusMsg.setText("审核不通过：工作证模糊、形象照模糊、姓名与 工作证不匹配。");
                    imgStatus.setVisibility(View.VISIBLE);
                    linearStatus.setVisibility(View.VISIBLE);
                } else if (consultantInfo.getConsultantStatus() == 3) {
                    tvStatusMsg.setText("已禁用");
                    imgStatus.setVisibility(View.VISIBLE);
                    linearStatus.setVisibility(View.VISIBLE);
                }
            }
        } else {
            initToolbar(getResources().getString(R.string.mine_my_cards));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The card is reread on every resume, not once in initData, so changes to the cached
        // member info made while another screen was on top show up on return.
        initView();
    }

    public void initView() {
        MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
        if (meberInfoModel != null && meberInfoModel.getConsultantInfo() != null) {
            UserInfoModel.RealtyConsultantInfoBean consultantInfo = meberInfoModel.getConsultantInfo();
            // The same null check on the line above already ensures consultantInfo is non-null
            // here.
            if (consultantInfo != null) {
                tvName.setText(consultantInfo.getName());
                tvHouseName.setText(consultantInfo.getBuildingName());
                tvPhone.setText(consultantInfo.getPhoneNumber());
                tvWx.setText(consultantInfo.getWechatNumber());
                tvDes.setText(consultantInfo.getIntroduction());
                // Both images are loaded with this activity as the context. The work-permit image
                // goes into tvGzz, which is bound as a NiceImageView.
                GlideUtils.getInstance().loadImg(this, consultantInfo.getWorkPermitUrl(), tvGzz);
                GlideUtils.getInstance().loadImg(this, consultantInfo.getPersonalImageUrl(), imgPhoto);
            }

        }
    }

    /**
     * 监听体的设置
     */
    @Override
    public void setListener() {
        // Each preview handler rereads the member info at click time instead of reusing what
        // initView displayed. So a click shows the current cached URL, or does nothing if the info
        // has been cleared.
        click(tvGzz).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
                if (meberInfoModel != null && meberInfoModel.getConsultantInfo() != null) {
                    List<String> list = new ArrayList<String>();
                    list.add(meberInfoModel.getConsultantInfo().getWorkPermitUrl());
                    // The preview receives a one-element list holding only this URL.
                    PreviewPictureAct.show(DynatownCardAct.this, list, "查看工作证", 1);
                }
            }
        });
        click(imgPhoto).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
                if (meberInfoModel != null && meberInfoModel.getConsultantInfo() != null) {
                    List<String> list = new ArrayList<String>();
                    list.add(meberInfoModel.getConsultantInfo().getPersonalImageUrl());
                    PreviewPictureAct.show(DynatownCardAct.this, list, "查看形象照", 1);
                }
            }
        });
        // The extra "status" is 0 for user type 0 and 1 for all other types; RregisterDynatownAct
        // receives it under that key.
        click(fab).subscribe(o -> {
            if (TokenManager.getInstance().getUserInfoModel().getUserType() == 0) {
                startActivity(new Intent(getContext(), RregisterDynatownAct.class).putExtra("status", 0));
            } else {
                startActivity(new Intent(getContext(), RregisterDynatownAct.class).putExtra("status", 1));
            }
        });
    }

    /**
     * 视图的id
     *
     * @return
     */
    @Override
    public int getLayoutId() {
        return R.layout.mine_act_dynatown_card;
    }

}
