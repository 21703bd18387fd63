/*
 * Hosts three tabs in one container and switches them by hiding and showing fragments, adding each
 * one the first time it is shown. initData picks the third fragment from the login state and
 * registers for LoginEvent. setListener then checks the home tab, which shows the first fragment.
 * On each LoginEvent the third fragment is replaced if it no longer matches the consultant state,
 * and the registration ends in onDestroy.
 */
package com.fennoto.biyoufang.ui.main;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fennoto.biyoufang.R;
import com.fennoto.common.base.BaseFluxActivity;
import com.fennoto.common.event.LoginEvent;
import com.fennoto.home.ui.fmt.HomeFmt;
import com.fennoto.houses.ui.fmt.HousesFmt;
import com.fennoto.mine.ui.fmt.DynatownFmt;
import com.fennoto.mine.ui.fmt.MineFmt;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.retrofit.TokenManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The home, houses and mine tabs. The mine tab is DynatownFmt for an enabled consultant, else
 * MineFmt; each LoginEvent checks which one is due.
 */
@Route(path = "/app/MainActivity")
public class MainActivity extends BaseFluxActivity {

    /**
     * The third slot is filled in initData, since its fragment depends on the login state at that
     * time.
     */
    private final Fragment[] fragments = {new HomeFmt(), new HousesFmt(), null};
    /**
     * Index of the tab on screen, used to decide whether a replacement third fragment must be
     * added at once.
     */
    private int current;

    @Override
    public int getLayoutId() {
        return R.layout.app_act_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments[2] = isConsultant() ? new DynatownFmt() : new MineFmt();
        EventBus.getDefault().register(this);
    }

    @Override
    public void setListener() {
        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener((group, checkedId) ->
                showTab(checkedId == R.id.rb_home ? 0 : checkedId == R.id.rb_houses ? 1 : 2));
        // check() fires the listener above, so the home tab is shown on start.
        tabs.check(R.id.rb_home);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // Only added fragments can be hidden; the others have never been shown.
            if (fragment.isAdded()) transaction.hide(fragment);
        }
        if (fragments[index].isAdded()) transaction.show(fragments[index]);
        else transaction.add(R.id.fmt_content, fragments[index]);
        transaction.commitNow();
        current = index;
    }

    private boolean isConsultant() {
        MeberInfoModel member = TokenManager.getInstance().getMeberInfoModel();
        // A consultant here needs a login, member info carrying consultant info, and a consultant
        // status of 2.
        return TokenManager.getInstance().isLogin() && member != null && member.getConsultantInfo() != null
                && member.getConsultantInfo().getConsultantStatus() == 2;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Acts only when the consultant state and the kind of fragment in slot 2 disagree.
        if (isConsultant() != fragments[2] instanceof DynatownFmt) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragments[2].isAdded()) transaction.remove(fragments[2]);
            fragments[2] = isConsultant() ? new DynatownFmt() : new MineFmt();
            // When another tab is on screen, the new fragment is added later by showTab when its
            // tab is chosen.
            if (current == 2) transaction.add(R.id.fmt_content, fragments[2]);
            transaction.commitNow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
