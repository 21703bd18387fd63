/*
 * Shows a fixed layout under a titled toolbar and adds no listeners or data loading; it extends
 * BaseFluxActivity without store or action types.
 */
package com.fennoto.home.ui.act;

import android.os.Bundle;

import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.home.R;

/**
 * 资格查询
 */
public class QualificationnQuiryAct extends BaseFluxActivity {

    @Override
    public int getLayoutId() {
        return R.layout.home_act_qualificationn_quiry;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initToolbar("资格查询");
    }

    @Override
    public void setListener() {

    }
}
