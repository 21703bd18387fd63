/*
 * Shows a building's photo album as swipeable category tabs. On start it asks the action creator
 * to load the album for buildingId. When the store reports a successful getHousePhotoAlbum result,
 * updateView labels each category with its photo count. setPageFmt then builds one two-column
 * photo grid page per category, links the tab strip to the pager and jumps to selectType. Tapping
 * a photo opens a full-screen preview of that category's list.
 */
package com.fennoto.houses.ui.act;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.base.ui.adapter.RecyclerAdapter;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.core.Constants;
import com.fennoto.common.flux.stores.Store;
import com.fennoto.common.model.HouseAlbumModel;
import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.houses.R;
import com.fennoto.houses.ui.actions.HouseAction;
import com.fennoto.houses.ui.adapter.HouseAlbumAdapter;
import com.fennoto.houses.ui.stores.HouseStore;
import com.fennoto.houses.ui.view.HouseItemDecoration1;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

/**
 * The route path must equal the one used in show, or navigation will not reach this screen.
 */
@Route(path = "/House/HouseAlbumAct")
public class HouseAlbumAct extends BaseFluxActivity<HouseStore, HouseAction> {

    @BindView(R.id.slid_tab)
    SlidingTabLayout slidTab;
    @BindView(R.id.vp_album)
    ViewPager vpAlbum;
    /**
     * Only updateView sets this list, and the pager adapter reads it, so setPageFmt must not run
     * before a successful album result arrives.
     */
    List<HouseAlbumModel> houseAlbumModels;

    @Autowired
    String buildingId;

    /**
     * Index of the tab to open first, passed to setCurrentItem.
     */
    @Autowired
    int selectType;

    /**
     * Starts this screen through the router and passes both values as extras, which the generated
     * injector copies into the fields above.
     */
    public static void show(String buildingId, int selectType) {
        ArouterUtils.getInstance().navigationAdd("/House/HouseAlbumAct")
                .withInt("selectType", selectType)
                .withString("buildingId", buildingId)
                .navigation();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("楼盘相册");
        // The result comes back later through updateView, not as a return value.
        actionsCreator().getHousePhotoAlbum(this, buildingId);
    }

    @Override
    public void setListener() {

    }


    public void setPageFmt() {
        vpAlbum.setAdapter(new PagerAdapter() {

            // One decoration instance is created lazily and shared by every page's grid.
            HouseItemDecoration1 houseItemDecoration;

            @Override
            public int getCount() {
                return houseAlbumModels.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }

            @Override
            public View instantiateItem(ViewGroup container, int position) {
                // The page is inflated without attaching and then added to the container by hand,
                // because the pager expects instantiateItem to add the page itself and return the
                // key that destroyItem later removes.
                View view = getLayoutInflater().inflate(R.layout.house_album_fmt, container, false);
                container.addView(view);
                HouseAlbumModel houseAlbumModel = houseAlbumModels.get(position);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_content);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                HouseAlbumAdapter houseAlbumAdapter = new HouseAlbumAdapter();
                houseAlbumAdapter.add(houseAlbumModel.getPhotoUrlList());
                if (houseItemDecoration == null) {
                    houseItemDecoration = new HouseItemDecoration1(30);
                }
                // Removing before adding keeps the shared decoration from being applied twice to
                // the same RecyclerView.
                recyclerView.removeItemDecoration(houseItemDecoration);
                recyclerView.addItemDecoration(houseItemDecoration);
                recyclerView.setAdapter(houseAlbumAdapter);
                houseAlbumAdapter.setListener(new RecyclerAdapter.AdapterListener<String>() {
                    @Override
                    public void onItemClick(RecyclerAdapter.ViewHolder holder, String item, int position) {
                        // position is the index of the tapped photo within this category's list,
                        // so the preview opens on that photo.
                        PreviewPictureAct.show(getContext(), houseAlbumModel.getPhotoUrlList(), "楼盘相册", position);
                    }

                    @Override
                    public void onItemLongClick(RecyclerAdapter.ViewHolder holder, String item) {

                    }

                    @Override
                    public void onAdapterClick(View view, String item) {

                    }
                });

                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Tab titles come from the labels that updateView sets.
                return houseAlbumModels.get(position).getClassName();
            }
        });

        // Called after the adapter is set, since the tab strip builds its tabs from the titles of
        // the pager's adapter.
        slidTab.setViewPager(vpAlbum);

        vpAlbum.setCurrentItem(selectType);

    }

    @Override
    public int getLayoutId() {
        return R.layout.house_act_album;
    }

    @Override
    protected boolean flux() {
        return true;
    }


    @Override
    protected void updateView(Store.StoreChangeEvent event) {
        super.updateView(event);
        // Events with any other url or a failure code are passed only to the superclass.
        if (event.code == Constants.NOT_CODE && "getHousePhotoAlbum".equals(event.url)) {
            // The cast assumes the store delivers a list of HouseAlbumModel for this url.
            houseAlbumModels = (List<HouseAlbumModel>) event.data;
            for (int i = 0; i < houseAlbumModels.size(); i++) {

                HouseAlbumModel model = houseAlbumModels.get(i);

                // Labels depend only on list position. Indexes 0 to 6 get fixed category names,
                // and any later index gets the last name. Each label ends with the photo count, so
                // index 1 with 12 photos becomes 户型图(12).
                if (i == 0) {
                    model.setClassName("鸟瞰图(" + model.getPhotoUrlList().size() + ")");
                } else if (i == 1) {
                    model.setClassName("户型图(" + model.getPhotoUrlList().size() + ")");
                } else if (i == 2) {
                    model.setClassName("样板间(" + model.getPhotoUrlList().size() + ")");
                } else if (i == 3) {
                    model.setClassName("配套图(" + model.getPhotoUrlList().size() + ")");
                } else if (i == 4) {
                    model.setClassName("效果图(" + model.getPhotoUrlList().size() + ")");
                } else if (i == 5) {
                    model.setClassName("实景图(" + model.getPhotoUrlList().size() + ")");
                } else if (i == 6) {
                    model.setClassName("广告图(" + model.getPhotoUrlList().size() + ")");
                } else {
                    model.setClassName("不利因素(" + model.getPhotoUrlList().size() + ")");
                }
                houseAlbumModels.set(i, model);
            }
            // Each result that arrives rebuilds the pager with a new adapter.
            setPageFmt();
        }

    }
}
