/*
 * Full-screen image preview: show() packs a list of image URLs as a JSON string, a title and a
 * start index into an Intent, and initData() parses the list back, sets the toolbar title and
 * fills a ViewPager with one zoomable PhotoView per URL. The adapter reads the shared img field,
 * so the list must be parsed before the adapter is set. Tapping any image closes the screen.
 */
package com.fennoto.common.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bm.library.PhotoView;
import com.fennoto.common.R;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.utils.GlideUtils;
import com.fennoto.common.utils.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreviewPictureAct extends BaseFluxActivity {

    /**
     * Replaced by the parsed list in initData(); getCount() and instantiateItem() read it through
     * the enclosing instance.
     */
    List<String> img = new ArrayList<>();

    /**
     * The list travels as JSON because initData() decodes the "mImg" extra with Gson into
     * List<String>; cPage is the page shown first.
     */
    public static void show(Context context, List<String> img, String title, int cPage) {
        context.startActivity(new Intent(context, PreviewPictureAct.class)
                .putExtra("mImg", GsonUtil.toJsonStr(img))
                .putExtra("title", title)
                .putExtra("cPage", cPage));
    }

    private ViewPager mPager;
    private int cPage;

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = (String) getIntent().getExtras().get("title");
        String imgJson = (String) getIntent().getExtras().get("mImg");
        cPage = getIntent().getIntExtra("cPage", 0);

        Type type = new TypeToken<List<String>>() {
        }.getType();
        this.img = new Gson().fromJson(imgJson, type);

        initToolbar(title);

        // A null parse result, for example from a missing "mImg" extra, leaves the title set but
        // gives the pager no adapter.
        if (this.img == null) return;


        mPager = (ViewPager) findViewById(R.id.pager);

        // Gap between pages is 15dp converted to pixels; at density 3.0 that is 45px.
        mPager.setPageMargin((int) (getResources().getDisplayMetrics().density * 15));

        mPager.setAdapter(new PagerAdapter() {

            @Override
            public int getCount() {
                return img.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page builds a new PhotoView, turns on its zoom with enable(), and loads the
                // URL at the same position.
                PhotoView photoView = new PhotoView(PreviewPictureAct.this);
                photoView.enable();

                photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);

                GlideUtils.getInstance().loadImg(PreviewPictureAct.this, img.get(position), photoView);

                container.addView(photoView);

                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                return photoView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position,
                                    Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem() returns the view itself as the page key, so an identity
                // comparison matches it.
                return view == object;
            }
        });

        // Runs after the adapter is set, so the requested start page exists.
        mPager.setCurrentItem(cPage);
    }


    @Override
    public void setListener() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.common_act_view_pager;
    }


}
