/*
 * A form for registering as a consultant or editing an existing card: name, phone, WeChat,
 * introduction, building, work-permit image and personal photo. The "status" intent extra picks
 * the mode. 0 registers and needs both images; any non-zero value fills the form from the cached
 * consultant info, and 1 sends an edit. Submitting runs a chain of requests: updataFile for the
 * work permit, then for the photo, then getRegisterDy or getChangeDyInfo. Each step starts in
 * updateView when the one before it returns, and cSelect marks which image step is next. On
 * success the cached user or member info in TokenManager is updated, DynatownCardAct is finished
 * and this screen closes.
 */
package com.fennoto.mine.ui.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.base.commom.AppManager;
import com.fennoto.common.core.Constants;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.event.LoginEvent;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.DynatownHouseModel;
import com.fennoto.common.model.RegisterModel;
import com.fennoto.common.model.UpdataFileModel;
import com.fennoto.common.model.req.RegisterDyModel;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.mine.ui.actions.MineAction;
import com.fennoto.mine.ui.stores.MineStore;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RregisterDynatownAct extends BaseFluxActivity<MineStore, MineAction> {

    /**
     * Request code for the building picker; its result is accepted only when it comes back with
     * RESULT_CODE as well.
     */
    public static int REQUEST_CODE = 1003;
    public static int RESULT_CODE = 1004;

    @BindView(R2.id.tv_gzz)
    ImageView tvGzz;
    @BindView(R2.id.img_photo)
    ImageView imgPhoto;
    @BindView(R2.id.tv_house_name_stuts)
    TextView tvHouseNameStuts;
    @BindView(R2.id.tv_name)
    EditText tvName;
    @BindView(R2.id.tv_phone)
    EditText tvPhone;
    @BindView(R2.id.tv_swich_phone)
    TextView tvSwichPhone;
    @BindView(R2.id.tv_wx)
    EditText tvWx;
    @BindView(R2.id.tv_des)
    EditText tvDes;
    @BindView(R2.id.btn_register)
    Button btnRegister;
    @BindView(R2.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R2.id.tv_status2)
    TextView tvStatus2;
    @BindView(R2.id.tv_status3)
    TextView tvStatus3;


    /**
     * The chosen building; it stays null until the user picks one or initView rebuilds it, and
     * submit refuses to go on while it is null.
     */
    DynatownHouseModel houseModel;

    /**
     * 0 means the work permit and 1 means the photo. It steers both the image-picker result and
     * the order of the upload chain.
     */
    private int cSelect = 0;
    /**
     * Paths of images picked on this screen; null means no new image, so edit mode skips uploading
     * that image.
     */
    private String gzzPath;
    private String photoPath;
    RegisterDyModel mRegisterDyModel;

    /**
     * Upload replies: their ids go into the request, and after an edit their file paths are copied
     * into the cached consultant info.
     */
    UpdataFileModel updataFileModel1, updataFileModel2;

    UserInfoModel mUserInfoModel;
    MeberInfoModel meberInfoModel;

    //    0:注册 1:修改团队信息

    @Override
    public void initData(Bundle savedInstanceState) {
        mUserInfoModel = TokenManager.getInstance().getUserInfoModel();

        meberInfoModel = TokenManager.getInstance().getMeberInfoModel();


        // Default state: phone field editable and the switch-phone link hidden. The registration
        // branch below locks the field when the account already has a phone number.
        tvPhone.setEnabled(true);
        tvPhone.setPadding(20, 0, 20, 0);
        tvSwichPhone.setVisibility(View.GONE);


        // Registration labels appear only for user type 0 with member info but no consultant info;
        // in every other case the screen shows the edit labels.
        if (mUserInfoModel.getUserType() == 0) {

            // 没有 团队信息

            if (meberInfoModel != null && meberInfoModel.getConsultantInfo() == null) {
                initToolbar((getResources().getString(R.string.mine_rregister_dynatown)));
                btnRegister.setText("提交注册");

                UserInfoModel userInfoModel = TokenManager.getInstance().getUserInfoModel();

                if (userInfoModel.getPhoneNumber() != null
                        && !TextUtils.isEmpty(userInfoModel.getPhoneNumber())) {
                    tvPhone.setText(userInfoModel.getPhoneNumber());
                    tvPhone.setPadding(0, 0, 0, 0);
                    tvPhone.setEnabled(false);
                    tvSwichPhone.setVisibility(View.VISIBLE);
                }
                tvStatus2.setVisibility(View.GONE);
                tvStatus3.setVisibility(View.GONE);

            } else {
                initToolbar("修改我的名片");
                btnRegister.setText("保存修改");
            }

        } else {
            // modify info
            initToolbar("修改我的名片");
            btnRegister.setText("保存修改");
        }


        mRegisterDyModel = new RegisterDyModel();
        // status does not change the labels set above; it decides only whether the form is filled
        // in and which upload path submit takes.
        status = getIntent().getIntExtra("status", 0);

        if (status != 0) {
            initView();
        }
    }

    int status;

    /**
     * Fills the form from the cached consultant info and locks the name. It rebuilds houseModel
     * from the cached building id and name, so submit passes the building check without a new
     * pick.
     */
    public void initView() {
        MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();
        if (meberInfoModel != null && meberInfoModel.getConsultantInfo() != null) {
            UserInfoModel.RealtyConsultantInfoBean consultantInfoBean = meberInfoModel.getConsultantInfo();
            tvName.setText(consultantInfoBean.getName());

            tvName.setEnabled(false);
            if (consultantInfoBean.getBuildingName() != null
                    && !TextUtils.isEmpty(consultantInfoBean.getBuildingName())) {

                tvHouseName.setText(consultantInfoBean.getBuildingName());
                // The status link reads change when a building name exists, and bind otherwise.
                tvHouseNameStuts.setText("去更改 >");

            } else {
                tvHouseNameStuts.setText("去绑定 >");
            }

            // The phone is filled in when present; whether the field is editable is left as
            // initData set it.
            if (meberInfoModel != null
                    && consultantInfoBean.getPhoneNumber() != null
                    && !TextUtils.isEmpty(consultantInfoBean.getPhoneNumber())) {
                tvPhone.setText(consultantInfoBean.getPhoneNumber());
            }
            if (mUserInfoModel.getUserType() == 0 && meberInfoModel == null) {
                // 注册用户
                if (consultantInfoBean.getPhoneNumber() != null
                        && !TextUtils.isEmpty(consultantInfoBean.getPhoneNumber())) {
                    tvPhone.setText(consultantInfoBean.getPhoneNumber());
                    tvPhone.setPadding(0, 0, 0, 0);
                    tvPhone.setEnabled(false);
                    tvSwichPhone.setVisibility(View.VISIBLE);
                } else {
                    tvPhone.setEnabled(true);
                    tvPhone.setPadding(20, 0, 20, 0);
                    tvSwichPhone.setVisibility(View.GONE);
                }
            }


            tvWx.setText(consultantInfoBean.getWechatNumber());
            tvDes.setText(consultantInfoBean.getIntroduction());

            houseModel = new DynatownHouseModel();
            houseModel.setBuildingName(consultantInfoBean.getBuildingName());
            houseModel.setId(consultantInfoBean.getBuildingId());

            // Existing images are shown from their URLs, but gzzPath and photoPath stay null, so
            // an edit without new images uploads nothing.
            GlideUtils.getInstance().loadImg(this, consultantInfoBean.getWorkPermitUrl(), tvGzz);

            GlideUtils.getInstance().loadImg(this, consultantInfoBean.getPersonalImageUrl(), imgPhoto);

        }
    }

    @Override
    public void setListener() {

        // Unlocks the phone field so a different number can be entered.
        click(tvSwichPhone).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                tvPhone.setEnabled(true);
                tvPhone.setPadding(20, 0, 20, 0);
                tvSwichPhone.setVisibility(View.GONE);
            }
        });
        // Opens the building picker; the chosen building comes back through onActivityResult.
        click(tvHouseNameStuts).subscribe(o -> startActivityForResult(new Intent(getContext(),
                        DynatownHouseAct.class),
                REQUEST_CODE));

        click(tvGzz).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                cSelect = 0;
                // Both image pickers use the same request code; cSelect is set just before, to record
                // which image the result is for.
                PictureSelector.create(RregisterDynatownAct.this)
                        .openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        click(imgPhoto).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                cSelect = 1;
                PictureSelector.create(RregisterDynatownAct.this)
                        .openGallery(PictureMimeType.ofImage()).maxSelectNum(1).forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        click(btnRegister).subscribe(o -> {

            // Checks run in order and the first one that fails shows a toast and stops, for
            // example a 10-character phone number.
            String name = tvName.getText().toString().trim();
            String phone = tvPhone.getText().toString().trim();
            String wechat = tvWx.getText().toString().trim();
            String intro = tvDes.getText().toString().trim();

            if (TextUtils.isEmpty(name)) {
                showToast("请输入姓名");
                return;
            }
            if (houseModel == null) {
                showToast("请输入所属楼盘");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号");
                return;
            }
            // Only the length is checked: exactly 11 characters passes whatever they are.
            if (phone.length() != 11) {
                showToast("请输入正确的手机号");
                return;
            }
            if (TextUtils.isEmpty(wechat)) {
                showToast("请输入正确的微信号");
                return;
            }

            if (TextUtils.isEmpty(intro)) {
                showToast("请输入自我介绍");
                return;
            }

            // Length is counted in chars, so a 31-character introduction is refused and a
            // 30-character one is accepted.
            if (intro.length() > 30) {
                showToast("请输入30个字以内的自我介绍");
                return;
            }

            // Both images are required only when registering.
            if (status == 0) {
                if (gzzPath == null && TextUtils.isEmpty(gzzPath)) {
                    showToast("请选择工作证");
                    return;
                }
                if (photoPath == null && TextUtils.isEmpty(photoPath)) {
                    showToast("请选择形象照");
                    return;
                }
            }

            mRegisterDyModel.setRealName(name);
            mRegisterDyModel.setBuildingId(houseModel.getId());
            mRegisterDyModel.setWechatNumber(wechat);
            mRegisterDyModel.setPhoneNumber(phone);
            mRegisterDyModel.setIntroduction(intro);

            // Resets the upload step so the first upload result is treated as the work permit; a
            // photo sent alone goes straight to the photo step.
            cSelect = 0;
            // Edit mode uploads only what changed. For example, with only a new photo, cSelect
            // becomes 1, the photo goes up as type "2", and its reply leads straight to
            // getChangeDyInfo.
            if (status == 1) {
                if (gzzPath != null) {
                    actionsCreator().updataFile(this, gzzPath, "1");
                } else if (photoPath != null) {
                    cSelect = 1;
                    actionsCreator().updataFile(this, photoPath, "2");
                } else {
                    // 直接修改
                    actionsCreator().getChangeDyInfo(this, mRegisterDyModel);
                }
            } else {
                // Registration always starts with the work permit; updateView then uploads the
                // photo.
                actionsCreator().updataFile(this, gzzPath, "1");
            }


        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The image picker returns RESULT_OK, while the building picker returns its own
        // RESULT_CODE, which is why that case sits in the else branch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // maxSelectNum(1) allows one image, so only the first entry is read.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (cSelect == 0) {
                    gzzPath = selectList.get(0).getPath();
                    Glide.with(this).load(gzzPath).into(tvGzz);
                } else {
                    photoPath = selectList.get(0).getPath();
                    Glide.with(this).load(photoPath).into(imgPhoto);
                }

            }
        } else {
            if (REQUEST_CODE ==
                    requestCode
                    && RESULT_CODE
                    == resultCode) {

                // Replaces any building from initView with the one just picked.
                houseModel = (DynatownHouseModel) data.getSerializableExtra(DynatownHouseAct.HOUSE_INFO);
                if (houseModel.getBuildingName() != null
                        && !TextUtils.isEmpty(houseModel.getBuildingName())) {
                    tvHouseName.setText(houseModel.getBuildingName());
                    tvHouseNameStuts.setText("去更改 >");
                } else {
                    tvHouseNameStuts.setText("去绑定 >");
                }
            }
        }


    }


    @Override
    public int getLayoutId() {
        return R.layout.mine_act_register_dynatown;
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);

        // Any store event ends the loading indicator, whatever its url.
        hideLoading();
        if (event.code == Constants.NOT_CODE) {

            // The register result: it stores the returned status as the user type and broadcasts
            // LoginEvent so other screens refresh.
            if ("getRegisterDy".equals(event.url)) {
                RegisterModel registerModel = (RegisterModel) event.data;
                // Stores the returned status as the user type, then saves the user info again so
                // the change is kept.
                TokenManager.getInstance().getUserInfoModel().setUserType(
                        registerModel.getStatus());
                TokenManager.getInstance().setUserInfoModel(TokenManager.getInstance().getUserInfoModel());

                EventBus.getDefault().post(new LoginEvent());

                showToast("注册成功,请等待后台审核!");
                AppManager.getAppManager().finishActivity(DynatownCardAct.class);
                finish();

            } else if ("getChangeDyInfo".equals(event.url)) {
                // On a successful edit, the cached consultant info is updated from the request
                // that was sent. A new bean is created if none exists, and image URLs are replaced
                // only for images uploaded in this session.
                MeberInfoModel meberInfoModel = TokenManager.getInstance().getMeberInfoModel();

                UserInfoModel.RealtyConsultantInfoBean consultantInfoBean = meberInfoModel.getConsultantInfo();
                if (consultantInfoBean == null) {
                    consultantInfoBean = new UserInfoModel.RealtyConsultantInfoBean();
                }

                consultantInfoBean.setBuildingId(mRegisterDyModel.getBuildingId());
                consultantInfoBean.setBuildingName(houseModel.getBuildingName());


                consultantInfoBean.setIntroduction(mRegisterDyModel.getIntroduction());
                consultantInfoBean.setName(mRegisterDyModel.getRealName());
                if (updataFileModel1 != null)
                    consultantInfoBean.setWorkPermitUrl(updataFileModel1.getFilePath());
                if (updataFileModel2 != null)
                    consultantInfoBean.setPersonalImageUrl(updataFileModel2.getFilePath());
                consultantInfoBean.setWechatNumber(mRegisterDyModel.getWechatNumber());

                // The member info is saved again, and the same bean is also set on the cached user
                // info.
                TokenManager.getInstance().setMeberInfoModel(meberInfoModel);

                UserInfoModel userInfoModel = TokenManager.getInstance().getUserInfoModel();
                userInfoModel.setRealtyConsultantInfo(consultantInfoBean);
                TokenManager.getInstance().setUserInfoModel(userInfoModel);

                showToast("修改成功");
                AppManager.getAppManager().finishActivity(DynatownCardAct.class);
                finish();

            } else if ("updataFile".equals(event.url)) {
                // cSelect 0 means this reply is for the work permit; it becomes 1 so the next
                // upload reply is taken as the photo.
                if (cSelect == 0) {
                    cSelect = 1;
                    updataFileModel1 = (UpdataFileModel) event.data;
                    mRegisterDyModel.setWorkPermitFileId(updataFileModel1.getId());

                    if (status == 1) {
                        // 修改
                        if (photoPath != null && !photoPath.contains("WorkPermit")) {
                            actionsCreator().updataFile(this, photoPath, "2");
                        } else {
                            actionsCreator().getChangeDyInfo(this, mRegisterDyModel);
                        }
                    } else {
                        // Registration always uploads the photo next.
                        actionsCreator().updataFile(this, photoPath, "2");
                    }
                } else {
                    // Photo reply, the last upload step: it sends the edit or the registration
                    // with both file ids set.
                    updataFileModel2 = (UpdataFileModel) event.data;
                    mRegisterDyModel.setPersonalImageFileId(updataFileModel2.getId());

                    if (status == 1) {
                        actionsCreator().getChangeDyInfo(this, mRegisterDyModel);
                    } else {
                        actionsCreator().getRegisterDy(this, mRegisterDyModel);
                    }


                }
            }
        }
    }

    @Override
    protected boolean flux() {
        return true;
    }
}
