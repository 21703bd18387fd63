/*
 * Drives the home screen: a pull-to-refresh page with an advert banner, four section counters with
 * links, and a list of house sections built from server results. initData and setListener start
 * requests through actionsCreator(), and each result comes back through updateView. updateView
 * dispatches on changeEvent.url, and code Constants.NOT_CODE marks success. A refresh, including
 * the automatic one in setListener, calls getData, which fires the activity, home page and banner
 * requests together, so their results may arrive in either order. The list fields shared by those
 * handlers keep the activity section ahead of the others, and loadingview's status is shared by
 * updateView, onError and the reload listener.
 */
package com.fennoto.home.ui.fmt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.http.custom.CustomUpdateParser;
import com.fennoto.common.model.AcaptivityTopModel;
import com.fennoto.common.model.BannerModel;
import com.fennoto.common.model.HosueRecommendModel;
import com.fennoto.common.model.HouseInfoModel;
import com.fennoto.common.model.UrlModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.img.GlideImageLoader;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.common.view.Banner;
import com.fennoto.home.R;
import com.fennoto.home.R2;
import com.fennoto.home.ui.act.HouseListAct;
import com.fennoto.home.ui.act.SelectDistrictAct;
import com.fennoto.home.ui.actions.HouseAction;
import com.fennoto.home.ui.adapter.HomeAdapter;
import com.fennoto.home.ui.stores.HouseStore;
import com.fennoto.ret.http.api.ServiceManager;
import com.fennoto.ret.http.exception.ExceptionEngine;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.weavey.loading.lib.LoadingLayout;
import com.xuexiang.xupdate.XUpdate;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFmt extends BaseFluxFragment<HouseStore, HouseAction> {

    @BindView(R2.id.tv_qualificationen_quiry)
    TextView tvQualificationenQuiry;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    @BindView(R2.id.tv_yaohao)
    TextView tvYaohao;
    @BindView(R2.id.tv_publicity)
    TextView tvPublicity;
    @BindView(R2.id.tv_register)
    TextView tvRegister;
    @BindView(R2.id.tv_yaohao_num)
    TextView tvYaohaoNum;
    @BindView(R2.id.tv_upcoming_sale)
    TextView tvUpcomingSale;
    @BindView(R2.id.smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R2.id.left_text)
    EditText leftText;
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.ban_adv)
    Banner banAdv;
    @BindView(R2.id.loadingview)
    LoadingLayout loadingview;
    @BindView(R2.id.tv_map_find)
    TextView tvMapFind;
    @BindView(R2.id.linear_publicity)
    LinearLayout linearPublicity;
    @BindView(R2.id.linear_register)
    LinearLayout linearRegister;
    @BindView(R2.id.linear_yaohao)
    LinearLayout linearYaohao;
    @BindView(R2.id.linear_upcoming_sale)
    LinearLayout linearUpcomingSale;
    HomeAdapter mhomeAdapter;
    /**
     * Last successful home_page result; its counts fill the four counters and its lists become
     * sections.
     */
    HosueRecommendModel mHosueRecommendModel;
    /**
     * Activity section from the last non-empty home_activity result; the home_page branch puts it
     * first, so it keeps its place when home_page answers after home_activity.
     */
    HouseInfoModel houseInfoModel;

    AdManager adManager;
    /**
     * Stays 0 until the qualification entry is tapped; only after that does a
     * getQualificationenQuiry result open the web page, so the request made in setListener just
     * caches mUrlModel.
     */
    int quiry=0;
    @Override
    public int getLayoutId() {
        return R.layout.home_home_fmt;
    }

    @Override
    protected boolean flux() {
        return true;
    }

    @Override
    public void initBus() {

    }
    /**
     * houseInfoModels is the list handed to the adapter; houseInfoModels2 holds only the sections
     * built from home_page, so home_activity can rebuild the full list without that result.
     */
    List<HouseInfoModel> houseInfoModels, houseInfoModels2;
    /**
     * Last banner result; the banner click handler indexes its list by the clicked position, so it
     * has to match the images set in updateView.
     */
    BannerModel mBannerModel;

    @Override
    public void initData(Bundle savedInstanceState) {
        // Loading is the same status onError and the reload listener test for, so a
        // NO_NETWORK_ERROR during this first load shows No_Network.
        loadingview.setStatus(LoadingLayout.Loading);
        // Created before any request is sent, because updateView clears and fills them on every
        // result.
        houseInfoModels = new ArrayList<>();
        houseInfoModels2 = new ArrayList<>();
        recyclerContent.setLayoutManager(new LinearLayoutManager(mContext));
        mhomeAdapter = new HomeAdapter();
        recyclerContent.setAdapter(mhomeAdapter);
        // The result is handled under getAtivityTop in updateView, which shows the poster dialog.
        actionsCreator().getAtivityTop(this);
        // Update check against the server's version endpoint; CustomUpdateParser is the parser
        // XUpdate uses for that reply.
        XUpdate.newBuild(getActivity())
                .updateUrl(ServiceManager.baseUrl() + Contents.HOUSE_GET_VERSION)
                .updateParser(new CustomUpdateParser())
                .update();

    }
    /**
     * Sends three requests without waiting for each other: the activity list (page 1, 5 entries),
     * the home page summary and the banners. Their results arrive separately in updateView as
     * home_activity, home_page and getBanners.
     */
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", 1);
        map.put("limit", 5);
        actionsCreator().getHouseActivity(this, map);
        actionsCreator().getHomePage(this);
        actionsCreator().getBanners(this, "0");
    }
    @Override
    public void setListener() {
        click(tvYaohao).subscribe(o -> ArouterUtils.getInstance()
                .navigationAdd("/Home/YaohaoQueryAct")
                .withInt("is_my_yaohao", 1)
                .navigation());
        // quiry is set first, so any result arriving after this tap opens the page; if no URL is
        // cached yet, it is requested again and updateView opens it on arrival.
        click(tvQualificationenQuiry).subscribe(o -> {
            quiry=1;
            if (mUrlModel == null) actionsCreator().getQualificationenQuiry(this, "330100");
            else {
                WebviewAct.show(getActivity(), mUrlModel.getUrl(), "资格查询");
            }

        });
        // Prefetch while quiry is still 0, so this result is only cached.
        actionsCreator().getQualificationenQuiry(this, "330100");
        smartRefresh.setEnableLoadmore(false);
        // Load-more is off, so pulling down is the only gesture that reloads; each pull runs
        // getData.
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            getData();
        });
        // Has to follow setOnRefreshListener, because this automatic refresh is what makes the
        // first getData call.
        smartRefresh.autoRefresh();
        // The search box takes no input here; with focus disabled a tap only reaches the click
        // handler below, which opens the search screen.
        leftText.setCursorVisible(false);
        leftText.setFocusable(false);
        leftText.setFocusableInTouchMode(false);
        click(leftText).subscribe(o -> ArouterUtils.getInstance().navigation(getContext(), "/House/HouseSearchAct"));
        click(titleTv).subscribe(o -> startActivity(new Intent(getContext(), SelectDistrictAct.class)));
        // An empty link is ignored, a link containing "http" opens in the web view, and any other
        // value is used as a projectId. For example, a link of "123" opens the house detail for
        // project 123 with mSourceType 2 and an empty mSourceId.
        banAdv.setOnBannerListener(position -> {
            if (mBannerModel != null) {
                BannerModel.ListBean bannerModel = mBannerModel.getList().get(position);
                if (bannerModel.getLinkUrl() == null || TextUtils.isEmpty(bannerModel.getLinkUrl())) {
                    return;
                } else if (bannerModel.getLinkUrl().contains("http")) {
                    WebviewAct.show(getContext(), bannerModel.getLinkUrl());
                } else {
                    ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                            .withString("projectId", bannerModel.getLinkUrl())
                            .withInt("mSourceType", 2)
                            .withString("mSourceId", "")
                            .navigation();
                }
            }
        });
        // The map screen is always opened with these fixed lat and lon values.
        click(tvMapFind).subscribe(o -> ArouterUtils.getInstance().navigationAdd("/House/HouseMapFindAct")
                .withDouble("lat", 30.26667).withDouble("lon", 120.2)
                .navigation());
        // Each of the four sections opens HouseListAct with a type code and a title. The codes
        // "1", "2" and "0" are the same type numbers the home_page branch gives the publicity,
        // register and presale sections.
        click(linearPublicity).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                HouseListAct.show(getContext(), "1","销售公示");
            }
        });
        click(linearRegister).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                HouseListAct.show(getContext(), "2","正在登记");
            }
        });
        click(linearYaohao).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                HouseListAct.show(getContext(), "3","即将摇号");
            }
        });
        click(linearUpcomingSale).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                HouseListAct.show(getContext(), "0","即将开盘");
            }
        });
         //重试回调
        loadingview.setOnReloadListener(new LoadingLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                // Setting Loading before the delayed getData means onError again turns a
                // NO_NETWORK_ERROR on this retry into No_Network.
                loadingview.setStatus(LoadingLayout.Loading);
                loadingview.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        getData();
                    }
                }, 500);
            }
        });

    }

    @Override
    public void onError(int tag, String response, String url) {
        // NO_NETWORK_ERROR during a refresh or the first load shows No_Network and suppresses the
        // base handling; any other error goes to the base class.
        if (ExceptionEngine.NO_NETWORK_ERROR== tag&&(smartRefresh.isRefreshing()||loadingview.getStatus()==LoadingLayout.Loading))
            loadingview.setStatus(LoadingLayout.No_Network);
        else super.onError(tag, response, url);

    }

    /**
     * Runs after the base class has seen the event.
     */
    @Override
    protected void updateView(Store.StoreChangeEvent changeEvent) {
        super.updateView(changeEvent);
        if (changeEvent.code == Constants.NOT_CODE) {
            if ("home_page".equals(changeEvent.url)) {
                // A successful home_page stops the spinner but leaves loadingview's status alone;
                // only home_activity and getBanners switch it to Success.
                smartRefresh.finishRefresh(500);
                mHosueRecommendModel = (HosueRecommendModel) changeEvent.data;
                tvPublicity.setText(String.valueOf(mHosueRecommendModel.getPublicityNumber()));
                tvRegister.setText(String.valueOf(mHosueRecommendModel.getRegisterNumber()));
                tvYaohaoNum.setText(String.valueOf(mHosueRecommendModel.getWaitingLotteryNumber()));
                tvUpcomingSale.setText(String.valueOf(mHosueRecommendModel.getPreSaleNumber()));
                // Both lists are rebuilt, and a section is added only when its list is non-empty.
                // For example, with two publicity items, no register items and one presale item,
                // houseInfoModels2 holds publicity then presale, and the adapter gets the activity
                // section (if any) followed by those two.
                houseInfoModels2.clear();
                houseInfoModels.clear();
                if (mHosueRecommendModel.getPublicityList() != null && mHosueRecommendModel.getPublicityList().size() > 0) {
                    houseInfoModels2.add(new HouseInfoModel(R.mipmap.home_icn_public, HomeAdapter.HOUSE_PUBLICITY, "销售公示", 1, mHosueRecommendModel.getPublicityList(), "", ""));
                }
                if (mHosueRecommendModel.getRegisterList() != null && mHosueRecommendModel.getRegisterList().size() > 0) {
                    houseInfoModels2.add(new HouseInfoModel(R.mipmap.home_icn_register, HomeAdapter.HOUSE_REGISTER, "正在登记", 2, mHosueRecommendModel.getRegisterList(), "", ""));
                }
                if (mHosueRecommendModel.getPreSaleList() != null && mHosueRecommendModel.getPreSaleList().size() > 0) {
                    houseInfoModels2.add(new HouseInfoModel(R.mipmap.home_icn_presell, HomeAdapter.HOUSE_PRESELL, "即将开盘", 0, mHosueRecommendModel.getPreSaleList(), "", ""));
                }
                if (houseInfoModel != null) houseInfoModels.add(houseInfoModel);
                houseInfoModels.addAll(houseInfoModels2);
                mhomeAdapter.replace(houseInfoModels);
            } else if ("home_activity".equals(changeEvent.url)) {
                loadingview.setStatus(LoadingLayout.Success);
                houseInfoModels.clear();
                List teGaoList = (List) changeEvent.data;
                if (teGaoList != null && teGaoList.size() > 0) {
                    // Type -1 and icon 0 mark the activity section, which has no HouseListAct
                    // code.
                    houseInfoModel = new HouseInfoModel(0, HomeAdapter.HOUSE_ACTIVITY, "楼盘活动", -1, teGaoList, "", "");
                    houseInfoModels.add(houseInfoModel);
                    if (houseInfoModels2.size() > 0) houseInfoModels.addAll(houseInfoModels2);
                    mhomeAdapter.replace(houseInfoModels);
                }
            } else if ("getBanners".equals(changeEvent.url)) {
                loadingview.setStatus(LoadingLayout.Success);
                mBannerModel = (BannerModel) changeEvent.data;
                // mBannerModel is stored before the images are set, so the click handler reads the
                // same list the banner shows.
                banAdv.setImages(mBannerModel.getList()).setImageLoader(new GlideImageLoader());
                banAdv.setDelayTime(3000);
                banAdv.setIndicatorGravity(6);
                banAdv.start();
            }else if ("getAtivityTop".equals(changeEvent.url)) {
                // Shows a single poster in an ad dialog. A tap closes the dialog and routes its
                // target the same way as a banner link: empty is ignored, "http" opens the web
                // view, anything else opens the house detail.
                AcaptivityTopModel data = (AcaptivityTopModel) changeEvent.data;
                List<AdInfo> list = new ArrayList<>();
                AdInfo info = new AdInfo();
                // Only the poster path comes from the server; the image is served from its host.
                info.setActivityImg(ServiceManager.baseUrl() + data.getPosterImage());
                list.add(info);
                adManager = new AdManager(getActivity(), list);
                adManager.setOnImageClickListener((view, adInfo) -> {
                    adManager.dismissAdDialog();
                    if (data.getTargetUrl() == null || TextUtils.isEmpty(data.getTargetUrl())) {
                        return;
                    } else if (data.getTargetUrl().contains("http")) {
                        WebviewAct.show(getContext(), data.getTargetUrl());
                    } else {
                        ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                                .withString("projectId", data.getTargetUrl())
                                .withInt("mSourceType", 2)
                                .withString("mSourceId", "")
                                .navigation();
                    }
                }).setBounciness(10).setPadding(100).setWidthPerHeight(0.4f).showAdDialog(0xfffffff5);
            } else if ("getQualificationenQuiry".equals(changeEvent.url)) {
                // Cached for later taps; the page opens now only if the entry was already tapped.
                mUrlModel = (UrlModel) changeEvent.data;
                if(quiry!=0)  WebviewAct.show(getActivity(), mUrlModel.getUrl(), "资格查询");}
            } else {
                // Failed result: only a failed home_page moves the layout to Error, and not over
                // No_Network set by onError. The refresh spinner always stops.
                if ("home_page".equals(changeEvent.url)) {
                    if(loadingview.getStatus()!=LoadingLayout.No_Network)
                    loadingview.setStatus(LoadingLayout.Error);
                }
                smartRefresh.finishRefresh(500);
            }

    }

    /**
     * Qualification URL; null until the first successful getQualificationenQuiry.
     */
    UrlModel mUrlModel;
    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner does not rotate while the
        // fragment is stopped.
        banAdv.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banAdv.stopAutoPlay();
    }

}
