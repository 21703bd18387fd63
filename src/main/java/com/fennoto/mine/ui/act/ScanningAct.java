/*
 * Shows a scanning screen. initData colours the status bar and toolbar, then puts a
 * CaptureFragment from the lib_zxing library into the fmt_layout container. The fragment gets a
 * custom camera layout and reports each decode outcome to analyzeCallback, either the bitmap with
 * the decoded text or a failure.
 */
package com.fennoto.mine.ui.act;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.fennoto.base.commom.StatusBarUtil;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.mine.R;
import com.fennoto.mine.R2;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ScanningAct extends BaseFluxActivity {
    @BindView(R2.id.title_tv)
    TextView titleTv;
    @BindView(R2.id.left_text)
    TextView leftText;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;

    private CaptureFragment captureFragment;

    @Override
    public int getLayoutId() {
        return R.layout.mine_act_scanning;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status-bar colour call runs only on API 23 (M) and above, so older devices keep
        // their default bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setStatusBarColor(this, R.color.res_gray_1a);
        }
        initToolbar("扫一扫");
        toolbar.setBackgroundResource(R.color.res_gray_1a);
        titleTv.setTextColor(getResources().getColor(R.color.res_colorPrimaryDark));

        captureFragment = new CaptureFragment();
        // The arguments are set before the fragment is committed, so it uses mine_my_camera as its
        // camera view when it inflates.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.mine_my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        // replace removes any fragment already in fmt_layout, so this leaves one scanner in that
        // container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fmt_layout,captureFragment).commit();
    }

    @Override
    public void setListener() {

    }

    CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String result) {

        }

        @Override
        public void onAnalyzeFailed() {

        }
    };
}
