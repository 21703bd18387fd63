// Replacement for weavey LoadingLayout: shows its one content child or an empty, error, no-network or loading view.
package com.weavey.loading.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The child from XML is the content; it stays hidden until setStatus(Success) unless
 * app:isFirstVisible="true". Tapping the error or no-network view calls the reload listener.
 */
public class LoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Empty = 1;
    public static final int Error = 2;
    public static final int No_Network = 3;
    public static final int Loading = 4;

    public interface OnReloadListener {
        void onReload(View v);
    }

    private final boolean firstVisible;
    private int status = Success;
    private View content;
    private View[] stateViews;
    private OnReloadListener reloadListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingLayout);
        firstVisible = a.getBoolean(R.styleable.LoadingLayout_isFirstVisible, false);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() != 1) {
            throw new IllegalStateException("LoadingLayout hosts exactly one child");
        }
        content = getChildAt(0);
        content.setVisibility(firstVisible ? VISIBLE : GONE);
        // Indexed by status; Success is the content itself.
        stateViews = new View[]{null, message("暂无数据"), message("加载失败，点击重试"),
                message("网络连接异常，点击重试"), new ProgressBar(getContext())};
        stateViews[Error].setOnClickListener(this::reload);
        stateViews[No_Network].setOnClickListener(this::reload);
        // Texts are fixed and there are no images, while the library takes both, and its reload
        // button, from its global config.
        for (int i = Empty; i <= Loading; i++) {
            stateViews[i].setVisibility(GONE);
            addView(stateViews[i], new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    private TextView message(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(15);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private void reload(View v) {
        if (reloadListener != null) {
            reloadListener.onReload(v);
        }
    }

    public void setStatus(int status) {
        this.status = status;
        content.setVisibility(status == Success ? VISIBLE : GONE);
        for (int i = Empty; i <= Loading; i++) {
            stateViews[i].setVisibility(i == status ? VISIBLE : GONE);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setOnReloadListener(OnReloadListener listener) {
        reloadListener = listener;
    }
}
