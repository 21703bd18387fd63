/*
 * Shows one housing project's detail page, opened by route with a project id, a source type and a
 * source id. setListener sends the detail request, and updateView dispatches each store result by
 * its request name. A successful detail runs initView, which fills the header, banner and info
 * rows, then requests consultants, nearby and similar projects and records a browse. The click
 * handlers read the detail model kept in houseDetilsModel once it arrives. Two tabs switch one
 * list between cached nearby and similar results, and the subscription dialogs flip the model's
 * subscribed state only after the server confirms.
 */
package com.fennoto.houses.ui.act;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.base.commom.AppManager;
import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.core.HouseUtils;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.HouseDetilsModel;
import com.fennoto.common.model.HouseInfoModel;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.model.SubRModel;
import com.fennoto.common.model.TJDynamicModel;
import com.fennoto.common.model.req.ProjectBrowseModel;
import com.fennoto.common.model.req.SubscriptionProjectModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.ui.fmt.CancelSubscriptionFmt;
import com.fennoto.common.utils.StringUtils;
import com.fennoto.common.utils.img.GlideImageLoader;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.common.view.Banner;
import com.fennoto.houses.R;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.adapter.HouseDetilsAdapter;
import com.fennoto.houses.ui.adapter.HouseDetilsListAdapter;
import com.fennoto.houses.ui.fmt.HouseDetilsListFmt;
import com.fennoto.houses.ui.fmt.SubscriptionlotteryFmt;
import com.fennoto.houses.ui.stores.HouseStore;
import com.fennoto.houses.ui.view.HouseItemDecoration;
import com.fennoto.houses.ui.view.SpacesItemDecoration;
import com.fennoto.ret.http.bean.UserInfoModel;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.flyco.tablayout.SlidingTabLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.weavey.loading.lib.LoadingLayout;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/House/HouseDetilsAct")
public class HouseDetilsAct extends BaseFluxActivity<HouseStore, HouseAction> {
    @BindView(R2.id.banner)
    Banner banAdv;
    @BindView(R2.id.tv_house_name)
    TextView tvHouseName;
    @BindView(R2.id.tv_house_price)
    TextView tvHousePrice;
    @BindView(R2.id.tv_dw)
    TextView tvDw;
    @BindView(R2.id.tv_house_zx_price)
    TextView tvHouseZxPrice;
    @BindView(R2.id.tv_house_stuts)
    TextView tvHouseStuts;
    @BindView(R2.id.tv_house_district)
    TextView tvHouseDistrict;

    @BindView(R2.id.tv_building_type)
    TextView tvBuildingType;
    @BindView(R2.id.tv_decoration)
    TextView tvDecoration;
    @BindView(R2.id.tv_capital_verification)
    TextView tvCapitalVerification;
    @BindView(R2.id.tv_favourable)
    TextView tvFavourable;
    @BindView(R2.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R2.id.tv_opened)
    TextView tvOpened;
    @BindView(R2.id.tv_time_delivery)
    TextView tvTimeDelivery;
    @BindView(R2.id.tv_property)
    TextView tvProperty;
    @BindView(R2.id.linear_activity)
    RelativeLayout linearActivity;
    @BindView(R2.id.tv_more)
    TextView tvMore;

    @BindView(R2.id.btn_tell_phone)
    Button btnTellPhone;
    @BindView(R2.id.btn_share)
    Button btnShare;
    @BindView(R2.id.btn_house_regitser)
    Button btnHouseRegitser;
    /**
     * Null until the detail request succeeds; it is then kept and changed in place by the
     * subscription results, so the adapter and the buttons see one shared object.
     */
    HouseDetilsModel houseDetilsModel;
    @BindView(R2.id.loadingView)
    LoadingLayout loadingView;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.tv_building_photo_album_count)
    TextView tvBuildingPhotoAlbumCount;
    @BindView(R2.id.tv_activity_name)
    TextView tvActivityName;
    HouseDetilsAdapter houseDetilsAdapter;
    /**
     * Backing list handed to houseDetilsAdapter; sections are appended through the adapter, first
     * by initView and then by the consultant result.
     */
    List<HouseInfoModel> houseInfoModels;
    /**
     * Last consultant response; its phone number is the fallback when the project has no sales
     * hotline.
     */
    TJDynamicModel mTjDynamicModel;
    /**
     * Created on first use and reused for later subscription clicks; updateView dismisses it after
     * a successful subscription.
     */
    SubscriptionlotteryFmt subscriptionlotteryFmt;
    /**
     * Created on first use and reused; updateView dismisses it after a successful cancellation.
     */
    CancelSubscriptionFmt cancelSubscriptionFmt;
    /**
     * Project id from the route; it is sent with the detail request, the reload and the nearby and
     * similar requests.
     */
    @Autowired
    String projectId;
    @BindView(R2.id.tv_house_stuts_v)
    TextView tvHouseStutsV;
    /**
     * Holds the two tab fragments built in initTab; MyPagerAdapter reads its size and items.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Tab titles indexed by page position, so it must have an entry for each fragment in
     * mFagments.
     */
    private String[] mTitles = {"周边楼盘", "同价位楼盘"};
    @BindView(R2.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;
    private HouseDetilsListAdapter houseAdapter;
    @BindView(R2.id.recycler_house_content)
    RecyclerView recyclerHouseContent;
    /**
     * Source id from the route, passed unchanged into the browse record built at the end of
     * initView.
     */
    @Autowired
    public String mSourceId;
    /**
     * Source type from the route; it keeps its initial value of 0 when the extra is missing.
     */
    @Autowired
    public int mSourceType;
    /**
     * @param projectId  楼盘id
     * @param sourceType 进入类型
     * @param sourceId   来源ID
     */
    public static void show(String projectId, int sourceType, String sourceId) {
        // Route extras carry the same keys the @Autowired fields use. For example, show("p1", 0,
        // "") opens a page whose projectId is "p1", mSourceType is 0 and mSourceId is empty.
        ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                .withInt("mSourceType", sourceType)
                .withString("mSourceId", sourceId)
                .withString("projectId", projectId)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Puts the page into its loading state until updateView gets the detail result.
        initToolbar(getResources().getString(R.string.house_info_detils));
        loadingView.setStatus(LoadingLayout.Loading);
        houseInfoModels = new ArrayList<>();
        // The adapter is created here because setListener attaches its child-click listener to it.
        houseDetilsAdapter = new HouseDetilsAdapter(houseInfoModels);
        recyclerContent.setLayoutManager(new LinearLayoutManager(this));
        recyclerContent.addItemDecoration(new SpacesItemDecoration(12));
        recyclerContent.setAdapter(houseDetilsAdapter);
    }

    /**
     * Builds the two tabs and the single similar-projects list below them. The pager supplies the
     * tab strip, but the rows shown come from houseAdapter, whose data is swapped when the
     * selected page changes.
     */
    private void initTab(String buildingId, String projectId) {

        // Type 0 is the nearby tab and type 1 is the similar-price tab, matching the order of
        // mTitles.
        mFagments.add(HouseDetilsListFmt.newInstance(0, buildingId, projectId));
        mFagments.add(HouseDetilsListFmt.newInstance(1, buildingId, projectId));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        tablayout.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Records the selected page in cPage, then shows that page's cached list or, if none
            // has arrived yet, requests it again; the result is applied in updateView only while
            // the same page is still selected.
            @Override
            public void onPageSelected(int position) {
                cPage = position;
                if (cPage == 0) {
                    if (houseListBeans1 != null) {
                        houseAdapter.replace(houseListBeans1);
                    } else {
                        actionsCreator().getNearbyProperty(HouseDetilsAct.this, projectId);
                    }
                } else {
                    if (houseListBeans2 != null) {
                        houseAdapter.replace(houseListBeans2);
                    } else {
                        actionsCreator().getSimilarProperty(HouseDetilsAct.this, projectId);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The list adapter is set up after the pager listener; it is filled by updateView or by
        // onPageSelected.
        houseAdapter = new HouseDetilsListAdapter();
        recyclerHouseContent.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerHouseContent.setAdapter(houseAdapter);
        recyclerHouseContent.addItemDecoration(new HouseItemDecoration(15));
        houseAdapter.setListener(new RecyclerAdapter.AdapterListener<HouseModel>() {
            @Override
            public void onItemClick(RecyclerAdapter.ViewHolder holder, HouseModel model, int position) {
                // Opening a listed project starts a new detail page with source type 0 and an
                // empty source id, and this page is closed.
                HouseDetilsAct.show(model.getProjectId(), 0, "");
                finish();
            }

            @Override
            public void onItemLongClick(RecyclerAdapter.ViewHolder holder, HouseModel model) {

            }

            @Override
            public void onAdapterClick(View view, HouseModel houseModel) {

            }
        });
    }

    @Override
    public void setListener() {

        // Starts the only initial data request; everything else waits until its result reaches
        // updateView.
        actionsCreator().getHouseDetils(this, projectId);
        // Opens the map only when the detail has loaded and both latitude and longitude are
        // non-empty; the stored strings are parsed into doubles.
        click(tvHouseDistrict)
                .subscribe(o -> {
                    if (houseDetilsModel != null) {
                        if (!TextUtils.isEmpty(houseDetilsModel.getLatitude()) && !TextUtils.isEmpty(houseDetilsModel.getLongitude())) {
                            HouseLoctionAct.show(Double.parseDouble(houseDetilsModel.getLatitude()), Double.parseDouble(houseDetilsModel.getLongitude()));
                        }
                    }
                });
        // Opens the full project introduction for the building id of the loaded detail.
        click(tvMore)
                .subscribe(o -> {
                    if (houseDetilsModel != null) {
                        HouseInfoDetilsAct.show(houseDetilsModel.getBuildingId());
                    }
                });
        click(btnTellPhone)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String phone = "";
                        if (houseDetilsModel != null && houseDetilsModel.getSalesHotline() != null && !TextUtils.isEmpty(houseDetilsModel.getSalesHotline())) {
                            phone = houseDetilsModel.getSalesHotline();
                        } else if (mTjDynamicModel != null && mTjDynamicModel.getPhoneNumber() != null && !TextUtils.isEmpty(mTjDynamicModel.getPhoneNumber())) {
                            phone = mTjDynamicModel.getPhoneNumber();
                        }
                        if (!TextUtils.isEmpty(phone)) {
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            startActivity(intent);
                        }
                    }
                });
        click(btnShare)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        share();
                    }
                });
        click(btnHouseRegitser)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the register address in a web view only when it is non-empty;
                        // initView also hides the button in that case.
                        if (houseDetilsModel != null && houseDetilsModel.getRegisterAddress() != null && !TextUtils.isEmpty(houseDetilsModel.getRegisterAddress())) {
                            WebviewAct.show(getContext(), houseDetilsModel.getRegisterAddress(), "购房意向登记");
                        }
                    }
                });

        banAdv.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Banner taps open the album at index 0 only when the project reports at least one
                // album photo.
                if (houseDetilsModel != null && houseDetilsModel.getBuildingPhotoAlbumCount() != 0) {
                    HouseAlbumAct.show(houseDetilsModel.getBuildingId(), 0);
                }
            }
        });
        // Both subscription cards share this handler, and viewId tells them apart. If the project
        // is already subscribed, a cancel dialog opens. Otherwise a logged-in user gets the
        // subscription dialog, and a user who is not logged in is sent to login.
        houseDetilsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.card_view_me_know || viewId == R.id.card_view_call_me) {
                if (houseDetilsModel != null && houseDetilsModel.isIssubscribed()) {
                    if (cancelSubscriptionFmt == null) {
                        cancelSubscriptionFmt = new CancelSubscriptionFmt();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("houseName", houseDetilsModel.getBuildingName());
                    if (viewId == R.id.card_view_me_know) {
                        // The dialog message type follows the card: card_view_me_know gives the
                        // opening notice, card_view_call_me gives the extra-release notice.
                        bundle.putString("msgType", "开盘通知");
                    } else if (viewId == R.id.card_view_call_me) {
                        bundle.putString("msgType", "加推通知");
                    }
                    cancelSubscriptionFmt.setArguments(bundle);
                    cancelSubscriptionFmt.setSubOnClickListener(mobile -> {
                        // Cancelling uses the record id stored by the last successful subscription
                        // or sent with the detail.
                        actionsCreator().cancelSubscription(this, houseDetilsModel.getSubscribedRecordId());
                    });
                    cancelSubscriptionFmt.show(getSupportFragmentManager(), "cancelSub");
                } else {
                    if (TokenManager.getInstance().isLogin()) {
                        // The logged-in user's phone is passed to the dialog as its starting
                        // value; the number the user confirms, toMobile, is what gets submitted.
                        String mobile = TokenManager.getInstance().getUserInfoModel().getPhoneNumber();

                        if (subscriptionlotteryFmt == null)
                            subscriptionlotteryFmt = new SubscriptionlotteryFmt();
                        Bundle bundle = new Bundle();
                        bundle.putString("phone", mobile);
                        subscriptionlotteryFmt.setArguments(bundle);
                        subscriptionlotteryFmt.setSubOnClickListener(toMobile -> {

                            SubscriptionProjectModel model = new SubscriptionProjectModel();
                            model.setPhoneNumber(toMobile);
                            model.setProjectId(houseDetilsModel.getProjectId());
                            // Subscription type 0 is sent for card_view_me_know and 2 for
                            // card_view_call_me.
                            if (viewId == R.id.card_view_me_know)
                                model.setSubscriptionType(0);
                            else
                                model.setSubscriptionType(2);
                            actionsCreator().projectSubscription(this, model);
                        });
                        subscriptionlotteryFmt.show(getSupportFragmentManager(), "DialogFragment");
                    } else {
                        // Without a login, every open activity is finished before the login page
                        // opens, so this page is closed too.
                        AppManager.getAppManager().finishAllActivity();
                        ArouterUtils.getInstance()
                                .navigationAdd("/Mine/LoginAct").navigation();
                    }
                }
            }
        });
        // A reload shows the loading state again and repeats the detail request after a 500 ms
        // delay.
        loadingView.setOnReloadListener(view -> {
            loadingView.setStatus(LoadingLayout.Loading);
            loadingView.postDelayed(() -> actionsCreator().getHouseDetils(this, projectId), 500);
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.house_act_detils;
    }

    /**
     * Fills the page from a loaded detail and then sends the follow-up requests. It runs each time
     * a detail result succeeds.
     */
    public void initView(HouseDetilsModel model) {

        houseDetilsAdapter.setHouseDetilsModel(model);

        tvHouseName.setText(String.valueOf(model.getProjectName()));
        // An average price of 0 means no price yet: a placeholder text is shown and the unit label
        // is hidden.
        if (model.getAveragePrice() != 0) {
            tvHousePrice.setText(String.valueOf(model.getAveragePrice()));
            tvDw.setVisibility(View.VISIBLE);
        } else {
            tvHousePrice.setText("待定");
            tvDw.setVisibility(View.GONE);
        }
        HouseUtils.getInstance().setViewStatu(tvHouseStuts, model.getStatus());
        // The decoration price line appears only when the introduction and its decoration price
        // are both present.
        if (model.getProjectIntroductionInfo() != null && model.getProjectIntroductionInfo().getDecorationPrice() != null) {
            tvHouseZxPrice.setText("（含" + model.getProjectIntroductionInfo().getDecorationPrice() + "元/m² 装修)");
            tvHouseZxPrice.setVisibility(View.VISIBLE);
        } else {
            tvHouseZxPrice.setVisibility(View.GONE);
        }
        tvHouseDistrict.setText("【" + model.getDistrictName() + "】" + model.getAddress());
        if (model.getBuildingPhotoAlbumCount() != 0) {
            tvBuildingPhotoAlbumCount.setText(model.getBuildingPhotoAlbumCount() + "张");
            tvBuildingPhotoAlbumCount.setVisibility(View.VISIBLE);
        } else {
            tvBuildingPhotoAlbumCount.setVisibility(View.GONE);
        }
        List<String> list = new ArrayList<>();
        // Falls back to a single-image banner with the cover URL when the project has no banner
        // list.
        if (model.getBannerUrlList() != null && model.getBannerUrlList().size() > 0) {
            list.addAll(model.getBannerUrlList());
        } else {
            list.add(model.getCoverImageUrl());
        }
        banAdv.setImages(list)
                .setImageLoader(new GlideImageLoader());
        // The banner advances every 3000 ms; autoplay is then started and stopped with the
        // activity's visibility in onStart and onStop.
        banAdv.setDelayTime(3000);
        banAdv.setIndicatorGravity(6);
        banAdv.start();
        if (model.getProjectIntroductionInfo() != null) {
            final HouseDetilsModel.ProjectIntroductionInfoBean introductionInfo = model.getProjectIntroductionInfo();

            StringUtils.getInstance().setVlue(introductionInfo.getBuildingType(), tvBuildingType);
            StringUtils.getInstance().setVlue(introductionInfo.getDecorationType(), tvDecoration);
            StringUtils.getInstance().setVlue(introductionInfo.getCapitalVerification(), tvCapitalVerification);
            StringUtils.getInstance().setVlue(introductionInfo.getPreferentialInfo(), tvFavourable);
            StringUtils.getInstance().setVlue(introductionInfo.getHouseType(), tvHouseType);


            StringUtils.getInstance().setVlue(introductionInfo.getDeliveryDay(), tvTimeDelivery);
        }

        StringUtils.getInstance().setVlue(model.getOpeningTime(), tvOpened);
        // Property types 0, 1 and 2 map to residential, mixed-use and shop labels; any other value
        // leaves the view's existing text.
        if (model.getPropertyType() == 0) {
            tvProperty.setText("住宅");
        } else if (model.getPropertyType() == 1) {
            tvProperty.setText("商住");
        } else if (model.getPropertyType() == 2) {
            tvProperty.setText("商铺");
        }
        if (model.getActivityInfo() != null) {
            linearActivity.setVisibility(View.VISIBLE);
            final HouseDetilsModel.ActivityInfo activityInfo = model.getActivityInfo();
            StringUtils.getInstance().setVlue(activityInfo.getActivityName(), tvActivityName);
            // Activity statuses 1 to 4 each get a label; any other value hides the status label.
            if (activityInfo.getStatus() == 1) {
                tvHouseStutsV.setText("#活动即将开始#");
            } else if (activityInfo.getStatus() == 2) {
                tvHouseStutsV.setText("#活动进行中#");
            } else if (activityInfo.getStatus() == 3) {
                tvHouseStutsV.setText("#活动已结束#");
            } else if (activityInfo.getStatus() == 4) {
                tvHouseStutsV.setText("#报名已结束#");
            } else {
                tvHouseStutsV.setVisibility(View.GONE);
            }
            // The activity row opens the activity URL in a web view, titled with the activity
            // name.
            click(linearActivity)
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            WebviewAct.show(getContext(), activityInfo.getActivityUrl(), activityInfo.getActivityName());
                        }
                    });
        } else {
            linearActivity.setVisibility(View.GONE);
        }
        // The register button is shown only when the project status is 2 and a register address
        // exists.
        if (model.getStatus() == 2 && model.getRegisterAddress() != null && !TextUtils.isEmpty(model.getRegisterAddress())) {
            btnHouseRegitser.setVisibility(View.VISIBLE);
        } else {
            btnHouseRegitser.setVisibility(View.GONE);
        }
        // The sales-dynamics section is added first and unconditionally; the house-type and
        // model-house sections follow only when their lists are non-empty.
        houseDetilsAdapter.addData(new HouseInfoModel(0, HouseDetilsAdapter.SALES_DYNAMICS, "销售动态", model.getStatus(),model.getProjectHouseTypeList(),model.getBuildingId(), model.getProjectId()));
        if (model.getProjectHouseTypeList() != null && model.getProjectHouseTypeList().size() != 0) {
            houseDetilsAdapter.addData(new HouseInfoModel(HouseDetilsAdapter.HOUSE_TYPE, "户型", model.getProjectHouseTypeList(),  model.getBuildingId(), model.getProjectId()));
        }

        if (model.getPrototypeRoomUrlList() != null && model.getPrototypeRoomUrlList().size() != 0) {
            houseDetilsAdapter.addData(new HouseInfoModel(HouseDetilsAdapter.MODEL_HOUSES, "样板房", model.getPrototypeRoomUrlList(), model.getBuildingId(), model.getProjectId()));
        }
        // The consultant section is appended later, when this result reaches updateView, so it
        // comes after the sections added above.
        actionsCreator().realtyConsultantList(this, model.getBuildingId());
        initTab(model.getBuildingId(), model.getProjectId());
        // Both tab lists are requested up front so switching tabs can usually use the cached
        // lists.
        actionsCreator().getNearbyProperty(this, projectId);
        actionsCreator().getSimilarProperty(this, projectId);
        // Records the visit with the route's source type and id and the loaded project and
        // building ids.
        ProjectBrowseModel projectBrowseModel = new ProjectBrowseModel();
        projectBrowseModel.initIemi(this);
        projectBrowseModel.setSourceType(mSourceType);
        projectBrowseModel.setSourceId(mSourceId);
        projectBrowseModel.setProjectId(model.getProjectId());
        projectBrowseModel.setBuildingId(model.getBuildingId());
        actionsCreator().getProjectBrowse(this, projectBrowseModel.params());

    }

    @Override
    public void onError(int code, final String msg, String url) {
        switch (code) {
            // A no-network error on the detail request switches to the no-network view with a
            // reload option. Every other error goes to the base handling.
            case ExceptionEngine.NO_NETWORK_ERROR:
                if ("getHouseDetils".equals(url)) {
                    loadingView.setStatus(LoadingLayout.No_Network);
                    return;
                }
                break;
        }
        super.onError(code, msg, url);
    }


    /**
     * Banner autoplay runs only while the activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        banAdv.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banAdv.stopAutoPlay();
    }

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Results with Constants.NOT_CODE are treated as success, and event.url names the request
        // that produced them.
        if (event.code == Constants.NOT_CODE) {

            if ("getHouseDetils".equals(event.url)) {
                // A null payload on success shows the empty state, and no follow-up requests
                // are made.
                houseDetilsModel = (HouseDetilsModel) event.data;
                if (houseDetilsModel != null) {
                    loadingView.setStatus(LoadingLayout.Success);
                    initView(houseDetilsModel);
                } else {
                    loadingView.setStatus(LoadingLayout.Empty);
                }

            } else if ("realtyConsultantList".equals(event.url)) {
                TJDynamicModel model = (TJDynamicModel) event.data;
                // The returned consultants are added only when no consultant result has been
                // stored yet and the list is non-empty; in any other case an empty consultant
                // section is added.
                if (mTjDynamicModel == null && model.getConsultantList() != null && model.getConsultantList().size() > 0) {
                    houseDetilsAdapter.addData(new HouseInfoModel(HouseDetilsAdapter.DYNATOWN_LIST, "置业顾问", model.getConsultantList(), houseDetilsModel.getBuildingId(), houseDetilsModel.getProjectId()));
                } else {
                    houseDetilsAdapter.addData(new HouseInfoModel(HouseDetilsAdapter.DYNATOWN_LIST, "置业顾问", new ArrayList<>(), houseDetilsModel.getBuildingId(), houseDetilsModel.getProjectId()));
                }
                mTjDynamicModel = model;
                // Uses the same hotline-then-consultant order as the phone button, and hides the
                // button when neither gives a number.
                String phone = "";
                if (houseDetilsModel != null && houseDetilsModel.getSalesHotline() != null && !TextUtils.isEmpty(houseDetilsModel.getSalesHotline())) {
                    phone = houseDetilsModel.getSalesHotline();
                } else if (mTjDynamicModel != null && mTjDynamicModel.getPhoneNumber() != null && !TextUtils.isEmpty(mTjDynamicModel.getPhoneNumber())) {
                    phone = mTjDynamicModel.getPhoneNumber();
                }
                if (phone == null || TextUtils.isEmpty(phone)) {
                    btnTellPhone.setVisibility(View.GONE);
                } else {
                    btnTellPhone.setVisibility(View.VISIBLE);
                }
            } else if ("projectSubscription".equals(event.url)) {
                showToast("订阅成功");
                // After the server confirms, the dialog closes and the model is marked subscribed
                // with the new subscription id, so the next card tap opens the cancel dialog
                // instead.
                SubRModel subRModel = (SubRModel) event.data;
                subscriptionlotteryFmt.dismiss();
                houseDetilsModel.setIssubscribed(true);
                houseDetilsModel.setSubscribedRecordId(subRModel.getSubscriptionId());
                houseDetilsAdapter.setHouseDetilsModel(houseDetilsModel);
                houseDetilsAdapter.notifyDataSetChanged();
            } else if ("cancelSubscription".equals(event.url)) {
                // Clears the subscribed flag and record id, so the next card tap opens the
                // subscription dialog again.
                showToast("取消订阅成功");
                cancelSubscriptionFmt.dismiss();
                houseDetilsModel.setIssubscribed(false);
                houseDetilsModel.setSubscribedRecordId("");
                houseDetilsAdapter.setHouseDetilsModel(houseDetilsModel);
                houseDetilsAdapter.notifyDataSetChanged();
            } else if ("getNearbyProperty".equals(event.url)) {
                // Caches the nearby list and shows it only if page 0 is selected; otherwise
                // onPageSelected shows it from the cache later.
                houseListBeans1 = (List<HouseModel>) event.data;
                if (cPage == 0) {
                    houseAdapter.replace(houseListBeans1);
                }
            } else if ("getSimilarProperty".equals(event.url)) {
                // Caches the similar-price list and shows it only if page 1 is selected.
                houseListBeans2 = (List<HouseModel>) event.data;
                if (cPage == 1) {
                    houseAdapter.replace(houseListBeans2);
                }
            }
        } else {
            // Among failed results, only a failed detail request switches the page to its error
            // view.
            if ("getHouseDetils".equals(event.url)) {
                loadingView.setStatus(LoadingLayout.Error);
            }
        }
    }

    @Override
    protected boolean flux() {
        return true;
    }
    private MyPagerAdapter mAdapter;
    /**
     * Serves the fragments and titles of the two tabs from mFagments and mTitles by position.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }
    /**
     * Cached nearby list for page 0; it stays null until its first result arrives.
     */
    List<HouseModel> houseListBeans1;
    /**
     * Cached similar-price list for page 1; it stays null until its first result arrives.
     */
    List<HouseModel> houseListBeans2;
    /**
     * Index of the selected tab, starting at page 0 and updated by onPageSelected.
     */
    int cPage = 0;
    /**
     * Shares the loaded project as a mini-program card to WeChat and WeChat Moments; it does
     * nothing before the detail has loaded.
     */
    private void share() {

        if (houseDetilsModel != null) {
            // The thumbnail URL is built by appending the project's cover image path to a fixed
            // prefix.
            UMImage image = new UMImage(getContext(), "https://cdn.example/" + houseDetilsModel.getCoverImageUrl());
            UMMin umMin = new UMMin("www.baidu.com");
            umMin.setTitle(houseDetilsModel.getBuildingName());

            umMin.setThumb(image);

            // The mini-program page path is set only for a logged-in user; without a login no path
            // is set.
            if (TokenManager.getInstance().isLogin()) {
                UserInfoModel userInfoModel = TokenManager.getInstance().getUserInfoModel();
                // 置业顾问分享时带上其ID作为brokerId
                if (userInfoModel.getUserType() == 1) {
                    // A user whose type is 1 adds their consultant id as brokerId; any other user
                    // type sends an empty quoted brokerId.
                    umMin.setPath("/pages/detail/detail?projectId=" + houseDetilsModel.getProjectId() + "&brokerId=" + userInfoModel.getRealtyConsultantInfo().getRealtyConsultantId() + "&isShare=1&sourceType=1");
                } else {
                    umMin.setPath("/pages/detail/detail?projectId=" + houseDetilsModel.getProjectId() + "&brokerId=''&isShare=1&sourceType=1");

                }
            }
            umMin.setUserName("YOUR_MINI_PROGRAM_ID"); //小程序原始id，在微信平台查询
            // The description combines the average price and the address; a price of 0 is written
            // as 0 here, not as the placeholder shown on the page.
            umMin.setDescription("楼盘均价："+houseDetilsModel.getAveragePrice()+"/㎡ ；楼盘位置："+houseDetilsModel.getAddress()+"。");    // 小程序描述
            new ShareAction(HouseDetilsAct.this)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umMin)
                    .setCallback(umShareListener)
                    .open();
        }
    }

    /**
     * Reports each share outcome to the user with a toast naming the platform; errors also log the
     * throwable's message.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            Toast.makeText(getContext(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(getContext(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(getContext(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    };



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the activity result to the share SDK so that it can deliver the outcome of a share
        // to umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        Log.d("result", "onActivityResult");
    }
}
