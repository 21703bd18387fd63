/*
 * Collects a picture and a card style, then opens ExtensionMakeMapAct to build the card. The
 * horizontal list shows the two drawables in dataList, and tapping one stores its position as the
 * adapter's current index. Choosing a photo opens the PictureSelector gallery. The pick returns
 * through onActivityResult, which stores it in mSelectList and relabels the button. The make
 * button needs a selection, and sends the first picture's path with the current index as makeType.
 */
package com.fennoto.mine.ui.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.fennoto.mine.ui.adapter.ProjectAdapter;
import com.fennoto.mine.ui.view.ScalableCardHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class ExtensionMapAct extends BaseFluxActivity implements ScalableCardHelper.OnPageChangeListener{

    @BindView(R2.id.tv_select_photo)
    TextView tvSelectPhoto;
    @BindView(R2.id.tv_make)
    TextView tvMake;
    @BindView(R2.id.recycler_content)
    RecyclerView recyclerContent;
    ProjectAdapter mProjectAdapter;
    /**
     * The two background drawables offered as choices. The adapter's current index refers to
     * positions in this array.
     */
    @DrawableRes
    int[] dataList = {R.mipmap.mine_zh_bg, R.mipmap.mine_pj_bg};

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("名片拓客图");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerContent.setLayoutManager(layoutManager);
        mProjectAdapter = new ProjectAdapter(this, dataList);
        mProjectAdapter.setOnItemClickListener(new ProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The whole list is rebound so every row sees the new current index.
                mProjectAdapter.setCurrentIndex(position);
                mProjectAdapter.notifyDataSetChanged();
            }
        });
        recyclerContent.setAdapter(mProjectAdapter);
    }

    @Override
    public void setListener() {
        click(tvSelectPhoto).subscribe(a -> {
            // The gallery is limited to images. The pick comes back through onActivityResult with
            // PictureConfig.CHOOSE_REQUEST as the request code.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        });

        click(tvMake).subscribe(a->{
            // mSelectList stays null until a gallery pick succeeds. A null or empty list shows a
            // prompt instead of navigating.
            if (mSelectList != null && mSelectList.size() != 0) {
                // Only the first picked item's path is sent. makeType 0 makes the next screen load
                // into its image view; any other value loads into tvMyCard.
                ArouterUtils.getInstance().navigationAdd("/Mine/ExtensionMakeMapAct")
                        .withInt("makeType", mProjectAdapter.getCurrentIndex())
                        .withString("imgPath", mSelectList.get(0).getPath())
                        .navigation();
            } else {
                showToast("请选择图片");
            }
        });
    }
    /**
     * Set only by onActivityResult. Each new pick replaces the whole list.
     */
    List<LocalMedia> mSelectList;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, meaning any result other than RESULT_OK, leaves mSelectList and the
        // button unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果回调
                case PictureConfig.CHOOSE_REQUEST:
                    mSelectList = PictureSelector.obtainMultipleResult(data);
                    tvSelectPhoto.setText("√ 加载成功！");
                    tvSelectPhoto.setBackgroundResource(R.drawable.res_stroke_s_org);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_extension_map;
    }

    @Override
    public void onPageSelected(int position) {

    }
}
