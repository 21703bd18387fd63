/*
 * Shows one view per image in a ViewPager, with a row of dots overlaid at the bottom centre, and
 * advances pages on a main-thread timer. Callers set images, loader, delay and listener through
 * the chained setters, then call start(), which rebuilds pages and dots and arms the timer. The
 * timer runnable moves one page forward. The page-change listener then recolours the dots and,
 * while playing is true, re-arms the timer, so every page change, swiped or automatic, restarts
 * the full delay.
 */
package com.fennoto.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Image carousel: a ViewPager of pages made by an image loader, a row of indicator dots, and
 * autoplay that steps one page every delay.
 */
public class Banner extends FrameLayout {

    /**
     * ARGB colours: opaque white for the current dot, and white at about half alpha for the
     * others.
     */
    private static final int DOT_SELECTED = 0xFFFFFFFF;
    private static final int DOT_NORMAL = 0x80FFFFFF;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * start() replaces this list as a whole; the adapter keeps the same list, and step reads its
     * size.
     */
    private List<View> pages = new ArrayList<>();
    private List<Object> images = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private int delayTime = 2000;
    /**
     * True between startAutoPlay and stopAutoPlay; the page listener re-arms the timer only while
     * it is set.
     */
    private boolean playing;

    /**
     * Does not repost itself: the move fires onPageSelected, which re-arms it. With one page or
     * none nothing moves, so the timer stops after one tick. Example: with 3 pages on index 2,
     * (2+1)%3 = 0 goes back to the first page.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        // Added first, so getChildAt(0) of the banner is the pager, and the indicator draws on top
        // of it.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = dp(8);
        addView(indicator, params);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
                if (playing) {
                    startAutoPlay();
                }
            }
        });
    }

    public Banner setImages(List<?> imageUrls) {
        // Copies the list, so later edits by the caller are not seen; the change takes effect only
        // at the next start().
        images = imageUrls == null ? new ArrayList<>() : new ArrayList<Object>(imageUrls);
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    /**
     * Callers only ask for youth-banner's centre (6), which is where the dots always are: centred
     * at the bottom.
     */
    public Banner setIndicatorGravity(int type) {
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Builds one page per image (replacing any earlier ones) and the dots, then starts autoplay.
     */
    @SuppressWarnings("unchecked")
    public Banner start() {
        List<View> newPages = new ArrayList<>();
        indicator.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            // imageLoader must be set before start() whenever there are images.
            View page = imageLoader.createImageView(getContext());
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            imageLoader.displayImage(getContext(), images.get(i), page);
            final int index = i;
            // index is the 0-based image position passed to OnBannerClick.
            page.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(index);
                }
            });
            newPages.add(page);
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dp(6), dp(6));
            dotParams.leftMargin = dp(3);
            dotParams.rightMargin = dp(3);
            indicator.addView(dot, dotParams);
        }
        pages = newPages;
        // Dots show only for two or more pages.
        indicator.setVisibility(pages.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new BannerPagerAdapter(pages));
        // Colours the first dot and arms the timer directly, rather than relying on the page
        // listener.
        viewPager.setCurrentItem(0, false);
        selectDot(0);
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        playing = true;
        // Removing first keeps at most one pending step, so repeated calls restart the delay
        // instead of stacking moves.
        handler.removeCallbacks(step);
        handler.postDelayed(step, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(step);
    }

    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? DOT_SELECTED : DOT_NORMAL);
            indicator.getChildAt(i).setBackground(shape);
        }
    }

    private int dp(int value) {
        // Rounds dp to whole pixels; for example, density 1.5 makes dp(3) = round(4.5) = 5.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /**
     * Serves the prebuilt views instead of creating them. Each position's view is added on
     * instantiate and removed on destroy, and the view is itself the key object.
     */
    private static class BannerPagerAdapter extends PagerAdapter {

        private final List<View> pages;

        BannerPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
