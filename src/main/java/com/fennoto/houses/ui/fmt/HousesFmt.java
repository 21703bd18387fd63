/*
 * Shows a paged, filterable list of houses under a banner carousel. initData builds the adapter
 * with a banner header and a filter header, then requests cities and banners. setListener connects
 * pull-to-refresh and load-more to getData, which builds the query from the page number and the
 * status, price and district filters. It also builds three pickers, and each choice sets a filter
 * and triggers a refresh. updateView handles store results: house pages replace or extend the
 * list, banners fill the carousel, and cities fill the district picker.
 */
package com.fennoto.houses.ui.fmt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.fennoto.common.api.Contents;
import com.fennoto.common.base.BaseFluxFragment;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.BannerModel;
import com.fennoto.common.model.Businesscitie;
import com.fennoto.common.model.HouseModel;
import com.fennoto.common.ui.act.WebviewAct;
import com.fennoto.common.utils.img.GlideImageLoader;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.common.view.Banner;
import com.fennoto.houses.R;
import com.fennoto.houses.R2;
import com.fennoto.houses.ui.act.HouseDetilsAct;
import com.fennoto.houses.ui.act.HouseSearchAct;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.adapter.HouseClassAdapter;
import com.fennoto.houses.ui.stores.HouseStore;
import com.fennoto.houses.ui.view.HouseItemDecoration3;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HousesFmt extends BaseFluxFragment<HouseStore, HouseAction> {


    @BindView(R2.id.title_tv)
    TextView titleTv;

    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    @BindView(R2.id.linear_status)
    LinearLayout linearStatus;
    @BindView(R2.id.tv_stuts_name)
    TextView tvStutsName;

    @BindView(R2.id.linear_price)
    LinearLayout linearPrice;
    @BindView(R2.id.tv_price)
    TextView tvPrice;

    @BindView(R2.id.linear_address)
    LinearLayout linearAddress;
    @BindView(R2.id.tv_district_name)
    TextView tvDistrictName;

    @BindView(R2.id.edt_search)
    EditText edtSearch;
    @BindView(R2.id.smart_ref)
    SmartRefreshLayout smartRef;

    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;

    /**
     * pageNo is the last page that loaded successfully, and cPageNo is the page being requested.
     * updateView copies cPageNo into pageNo only on a house result. For example, with pageNo 2,
     * load-more requests page 3. If that request fails, pageNo stays 2, so the next load-more asks
     * for page 3 again.
     */
    private int pageNo = 1;
    private int cPageNo = 1;

    //地址
    OptionsPickerView optionsPickeraddress;
    /**
     * These header views are inflated in initData and added to the adapter as list headers.
     */
    View mAdvView;
    View mFitterView;
    Banner banAdv;
    //状态
    OptionsPickerView optionsPickerStatus;

    //预算
    OptionsPickerView optionsPickerPrice;

    /**
     * These are the filter controls inside the header filter view. They are found by id because
     * BindView only binds the fragment's own layout. Each picker updates both copies of its label.
     */
    LinearLayout linearStatus1;
    LinearLayout linearPrice1;
    LinearLayout linearAddress1;
    TextView tvStutsName1;
    TextView tvPrice1;
    TextView tvDistrictName1;
    //筛选菜单
    @BindView(R2.id.linear_sx)
    LinearLayout linearSx;


    /**
     * Stays null until the getBusinesscities result arrives. The price filter checks it before
     * opening its picker.
     */
    List<Businesscitie> mBusinesscities;
    BannerModel mBannerModel;
    HouseClassAdapter houseAdapter;

    List<HouseModel> mdata;
    /**
     * Holds the district picker labels: index 0 is "全部区域", followed by each district name of the
     * first city. A picker index i above 0 therefore maps to district list index i - 1.
     */
    List<String> mDistrictList;
    List<String> adv;

    LinearLayoutManager mLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.house_houses_fmt;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        titleTv.setText(getResources().getString(R.string.house_info));
        mdata = new ArrayList<>();
        houseAdapter = new HouseClassAdapter(mdata);
        mLayoutManager = new LinearLayoutManager(mContext);
        recyclerContent.setLayoutManager(mLayoutManager);
        recyclerContent.setAdapter(houseAdapter);
        recyclerContent.addItemDecoration(new HouseItemDecoration3(15));

        // Results for both requests come back through updateView.
        actionsCreator().getBusinesscities(this);
        actionsCreator().getBanners(this,"1");

        // The views are inflated with no parent and added as headers in this order, so the banner
        // sits at adapter position 0 and the filter bar at position 1. The scroll listener relies
        // on that order.
        mAdvView = LayoutInflater.from(mContext).inflate(R.layout.house_hander_layout,null);
        banAdv = mAdvView.findViewById(R.id.ban_adv);
        mFitterView = LayoutInflater.from(mContext).inflate(R.layout.house_fitter_layout,null);

        linearStatus1 = mFitterView.findViewById(R.id.linear_status);
        linearPrice1 = mFitterView.findViewById(R.id.linear_price);
        linearAddress1 = mFitterView.findViewById(R.id.linear_address);
        tvStutsName1 = mFitterView.findViewById(R.id.tv_stuts_name);
        tvPrice1 = mFitterView.findViewById(R.id.tv_price);
        tvDistrictName1 = mFitterView.findViewById(R.id.tv_district_name);

        houseAdapter.addHeaderView(mAdvView);
        houseAdapter.addHeaderView(mFitterView);
    }

    /**
     * 房子列表
     */
    public void getData() {
        Map map = new HashMap();

        // cPageNo is sent, not pageNo, so that a failed request does not advance the committed
        // page.
        map.put("pageNo", cPageNo);
        map.put("limit", Contents.limit);
        // A status index of 0 means no filter. Picker index n sends status n - 1, so index 2 sends
        // 1.
        if (status != 0){
            map.put("status", status - 1);
        }
        // A price index of 0 means no price limit.
        if (price != 0){
            selectPrice();
            map.put("minPrice", minPrice);
            map.put("maxPrice", maxPrice);
        }

        // A district index of 0 ("全部区域") leaves district out of the query.
        if (dist != 0){
            map.put("district", district);
        }
        actionsCreator().getHouse(this, map);
    }

    private int price;
    private String minPrice;
    private String maxPrice;

    /**
     * Maps the price picker index to bounds; for example, index 3 gives minPrice "20000" and
     * maxPrice "30000". Indexes outside 1–6 leave the previous bounds in place. The
     * house_array_price labels must follow the same order.
     */
    public void selectPrice() {
        switch (price) {
            case 1:
                minPrice = "0";
                maxPrice = "9999";
                break;
            case 2:
                minPrice = "10000";
                maxPrice = "20000";
                break;
            case 3:
                minPrice = "20000";
                maxPrice = "30000";
                break;
            case 4:
                minPrice = "30000";
                maxPrice = "40000";
                break;
            case 5:
                minPrice = "40000";
                maxPrice = "60000";
                break;
            case 6:
                minPrice = "60000";
                maxPrice = "80000";
                break;
        }
    }

    private int dist;
    private String district;

    @Override
    public void setListener() {
        // The search box cannot take focus, so a tap opens no keyboard. The click subscription
        // below opens the search activity instead.
        edtSearch.setCursorVisible(false);
        edtSearch.setFocusable(false);
        edtSearch.setFocusableInTouchMode(false);

        houseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HouseDetilsAct.show(((HouseModel)adapter.getData().get(position)).getProjectId(),0,"");
            }
        });


        // A refresh always restarts from page 1.
        smartRef.setOnRefreshListener(refreshLayout -> {
            pageNo = 1;
            cPageNo = pageNo;
            getData();
        });

        // Load-more requests the page after the last committed one. The page is committed in
        // updateView only when the data arrives.
        smartRef.setOnLoadmoreListener(refreshLayout -> {
            cPageNo = pageNo + 1;
            getData();
        });

        // autoRefresh runs the refresh listener set above, which loads the first page. That is why
        // it comes after the listeners are set.
        smartRef.autoRefresh();


        click(edtSearch).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                startActivity(new Intent(getContext(), HouseSearchAct.class));
            }
        });
        //状态筛选
        click(linearStatus).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                optionsPickerStatus.show();
            }
        });

        click(linearStatus1).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                optionsPickerStatus.show();
            }
        });


        // The picker index is stored directly as status, so index 0 of house_array_status must be
        // the "no filter" entry.
        String[] stringArray = getResources().getStringArray(R.array.house_array_status);
        optionsPickerStatus = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                status = options1;
                tvStutsName.setText(stringArray[options1]);
                tvStutsName1.setText(stringArray[options1]);
                // Each choice updates both labels and refreshes, so getData reloads from page 1
                // with the new filter.
                smartRef.autoRefresh();

            }
        }).setCancelColor(getResources().getColor(R.color.res_gray_888))
                .setSubmitColor(getResources().getColor(R.color.res_green)).build();

        optionsPickerStatus.setPicker(Arrays.asList(stringArray));

        //预算选择
        click(linearPrice).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Until the cities have loaded, a tap only requests them again, and a later tap
                // opens the picker.
                if (mBusinesscities != null) {
                    optionsPickerPrice.show();
                } else {
                    actionsCreator().getBusinesscities(HousesFmt.this);
                }
            }
        });

        click(linearPrice1).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mBusinesscities != null) {
                    optionsPickerPrice.show();
                } else {
                    actionsCreator().getBusinesscities(HousesFmt.this);
                }
            }
        });

        String[] arrayPrce = getResources().getStringArray(R.array.house_array_price);
        optionsPickerPrice = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                price = options1;
                tvPrice.setText(arrayPrce[options1]);
                tvPrice1.setText(arrayPrce[options1]);
                smartRef.autoRefresh();

            }
        }).setCancelColor(getResources().getColor(R.color.res_gray_888))
                .setSubmitColor(getResources().getColor(R.color.res_green)).build();

        optionsPickerPrice.setPicker(Arrays.asList(arrayPrce));

        //地区筛选
        click(linearAddress).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                optionsPickeraddress.show();
            }
        });
        click(linearAddress1).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                optionsPickeraddress.show();
            }
        });
        optionsPickeraddress = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                dist = options1;
                // mDistrictList is filled only by the cities result, and the picker shows no
                // options before that.
                tvDistrictName.setText(mDistrictList.get(options1));
                tvDistrictName1.setText(mDistrictList.get(options1));
                // Index 0 is the added "全部区域" entry, so district is cleared. dist 0 also keeps it
                // out of the query.
                if (options1 == 0){
                    district = "";
                }else {
                    // One is subtracted because of the extra first entry. For example, index 3
                    // picks the first city's district at list index 2.
                    Businesscitie.DistrictListBean districtListBean = mBusinesscities.get(0).getDistrictList().get(options1 - 1);
                    district = districtListBean.getDistrictId();
                }

                smartRef.autoRefresh();

            }
        }).setCancelColor(getResources().getColor(R.color.res_gray_888))
                .setSubmitColor(getResources().getColor(R.color.res_green)).build();

        // The picker starts empty, and updateView swaps in mDistrictList once cities arrive.
        String[] ss = {};

        optionsPickeraddress.setPicker(Arrays.asList(ss));


        //轮播图监听
        banAdv.setOnBannerListener(position -> {
            // A link containing "http" opens in the web view. Any other non-empty link is passed
            // as a project id to the detail screen, with source type 3.
            if (mBannerModel != null) {
                BannerModel.ListBean obBean = mBannerModel.getList().get(position);
                if (obBean.getLinkUrl() != null && !TextUtils.isEmpty(obBean.getLinkUrl())) {
                    if (obBean.getLinkUrl().contains("http")) {
                        WebviewAct.show(getContext(),obBean.getLinkUrl());
                    }else {
                        ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct")
                                .withString("projectId", obBean.getLinkUrl())
                                .withInt("mSourceType", 3)
                                .withString("mSourceId", "").navigation();
                    }
                }

            }
        });


        recyclerContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A first visible position of 1 or more means the banner header has scrolled fully
                // out of view. The filter menu from the layout is then shown in its place.
                if (mLayoutManager.findFirstVisibleItemPosition() >= 1) {
                    linearSx.setVisibility(View.VISIBLE);
                } else {
                    linearSx.setVisibility(View.GONE);
                }
            }
        });


    }

    @Override
    public void initBus() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the banner stops cycling while the
        // fragment is not visible.
        banAdv.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banAdv.stopAutoPlay();
    }

    private int status;

    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Other codes only end the refresh and load-more animations. pageNo is not advanced, so
        // the same page is retried.
        if (event.code == Constants.NOT_CODE){
            if ("get_house".equals(event.url)) {
                // Commits the requested page as the last loaded one.
                pageNo = cPageNo;
                List<HouseModel> mhouseModels = (List<HouseModel>) event.data;
                // A pull or filter refresh replaces the list, and a load-more result is appended
                // to it.
                if (smartRef.isRefreshing()){
                    houseAdapter.replaceData(mhouseModels);
                }else {
                    houseAdapter.addData(mhouseModels);
                }

                // A short page marks the end; for example, 7 items when the limit is 10 turns
                // load-more off. A full page turns it back on.
                if (mhouseModels.size() < Contents.limit) {
                    smartRef.setEnableLoadmore(false);
                } else {
                    smartRef.setEnableLoadmore(true);
                }
                // Both finish calls are made because either a refresh or a load-more may be in
                // progress.
                smartRef.finishRefresh(500);
                smartRef.finishLoadmore(500);
            }else if ("getBanners".equals(event.url)){
                mBannerModel = (BannerModel) event.data;
                // The images, loader and timing are all set before start, which must come last.
                banAdv.setImages(mBannerModel.getList()).setImageLoader(new GlideImageLoader());
                //设置轮播间隔时间
                banAdv.setDelayTime(3000);
                //设置指示器位置（当banner模式中有指示器时）
                banAdv.setIndicatorGravity(6);
                //banner设置方法全部调用完毕时最后调用
                banAdv.start();
            }
            if ("getBusinesscities".equals(event.url)) {
                mBusinesscities = (List<Businesscitie>) event.data;
                // Only the first city's districts are used. A null or empty city list leaves the
                // picker unchanged.
                if (mBusinesscities != null && mBusinesscities.size() > 0) {
                    Businesscitie businesscitie = mBusinesscities.get(0);
                    mDistrictList = new ArrayList<>();
                    mDistrictList.add("全部区域");
                    for (int i = 0; i < businesscitie.getDistrictList().size(); i++) {
                        Businesscitie.DistrictListBean districtListBean = businesscitie.getDistrictList().get(i);
                        mDistrictList.add(districtListBean.getDistrictName());
                    }

                    optionsPickeraddress.setPicker(mDistrictList);
                }
            }
        }else {
            smartRef.finishRefresh(500);
            smartRef.finishLoadmore(500);
        }

    }


    @Override
    protected boolean flux() {
        return true;
    }
}
