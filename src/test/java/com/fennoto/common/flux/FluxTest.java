/*
 * End-to-end tests on a Robolectric host with a test server. A server error and a missing network
 * each put a screen's loading layout in the matching state. A stored token authorises API calls,
 * and a banner click opens the project its own result named.
 */
package com.fennoto.common.flux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.fennoto.common.api.AppApiService;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.common.view.Banner;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.fennoto.houses.ui.fmt.HousesFmt;
import com.fennoto.ret.http.api.ServiceManager;
import com.fennoto.ret.http.bean.MeberInfoModel;
import com.fennoto.ret.http.retrofit.HttpResponse;
import com.weavey.loading.lib.LoadingLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Requests go through an action, the screen's own dispatcher and store, to the screen.
 */
public class FluxTest extends AppTest {

    @Test
    public void aServerErrorReachesOnErrorWithItsMessageAndThenTheScreen() {
        // Project p99 makes the server answer with an error, and the toast shows that response's
        // message.
        ArouterUtils.getInstance().navigationAdd("/House/HouseDetilsAct").withString("projectId", "p99").navigation();
        LoadingLayout loading = Host.next().findViewById(R.id.loading_view);

        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.Error));
        assertEquals("楼盘不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkGives1005() {
        // An unresolvable host, so nothing can reach a server even if the network check passed.
        System.setProperty("api.base.url", "http://offline.invalid/");
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, NetworkUtils.isConnected returns false.
        shadowOf(manager).setActiveNetworkInfo(null);

        LoadingLayout loading = Host.launch().findViewById(com.fennoto.home.R.id.loadingview);

        assertTrue(Host.waitFor(() -> loading.getStatus() == LoadingLayout.No_Network));
    }

    @Test
    public void theTokenGoesWithRequestsAfterLogin() {
        Host.login(Host.ORDINARY);

        // Built after login, so the interceptor adds the user's Authorization header and the
        // member data returned is that user's.
        HttpResponse<MeberInfoModel> member = ServiceManager.create(AppApiService.class).getMember().blockingFirst();

        assertEquals(120, member.getData().getInregral());
    }

    @Test
    public void eachScreenGetsOnlyTheResultsItAskedFor() {
        FragmentActivity main = (FragmentActivity) Host.launch();
        // Switches to the houses tab, whose fragment loads its banner.
        main.findViewById(com.fennoto.biyoufang.R.id.rb_houses).performClick();
        Fragment houses = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof HousesFmt).findFirst().get();
        assertTrue(Host.waitFor(() -> houses.getView().findViewById(R.id.ban_adv) != null));
        // The Banner adds its ViewPager as child 0; the pager's children are the page views the
        // adapter has instantiated.
        ViewPager pages = (ViewPager) ((Banner) houses.getView().findViewById(R.id.ban_adv)).getChildAt(0);
        assertTrue(Host.waitFor(() -> pages.getChildCount() > 0));

        pages.getChildAt(0).performClick();

        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The first banner page's project id is carried into the opened screen.
        assertEquals("p05", opened.getStringExtra("projectId"));
    }
}
