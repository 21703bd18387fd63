/*
 * Covers the lottery screens reached from the home tab's lottery entry. A search in my lottery
 * opens the query screen, whose rows open a result's detail or a subscribe dialog, and my lottery
 * pages through the user's subscriptions. The subscription tests log in as the ordinary member so
 * the dialog's phone comes from that profile. They wait for the list's refresh to end before
 * reading a row's action label.
 */
package com.fennoto.home.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.fennoto.common.api.AppApiService;
import com.fennoto.common.model.req.SubscriptionlotteryModel;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.home.R;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.ret.http.api.ServiceManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * Lottery query and my lottery, both reached from the home tab's lottery entry (a search in my
 * lottery opens the query).
 */
public class YaohaoQueryActTest extends AppTest {

    /** The home tab's lottery entry (my lottery), then a search there (query mode). */
    static Activity query(Activity main, String key) {
        // Two screens are created here: my lottery from the entry, then the query screen its
        // search starts. The search action is sent to the field directly instead of through a
        // keyboard.
        main.findViewById(R.id.tv_yaohao).performClick();
        EditText search = Host.next().findViewById(R.id.edt_search);
        search.setText(key);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return Host.next();
    }

    /**
     * A row's tv_select_time view holds its subscribe or cancel label, which the tests read to see
     * the subscription state.
     */
    private static String action(RecyclerView rows, int row) {
        return ((TextView) rows.getChildAt(row).findViewById(R.id.tv_select_time)).getText().toString();
    }

    @Test
    public void aQueryByIdNumberShowsItsRegistrationsAndAResultOpensItsDetail() {
        Activity query = query(Host.launch(), "330106199001011234");
        RecyclerView rows = query.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 2));
        assertTrue(Host.texts(rows).containsAll(Arrays.asList("翡翠湾花园 二期", "暂无数据", "订阅摇号结果", "翡翠湾花园 一期", "第36号")));

        // The row without a result starts nothing, so the queue holds no intent; the result row
        // opens its detail with the registration id.
        rows.getChildAt(0).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        rows.getChildAt(1).performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("r04", detail.getStringExtra("registrationId"));

        EditText search = query.findViewById(R.id.edt_search);
        // A key of only a space counts as empty and gets the prompt toast.
        search.setText(" ");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入登记编号，或身份证号查询", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subscribingToAResultChecksThePhoneAndCancellingShowsTheNewState() {
        Activity query = query(Host.login(Host.ORDINARY), "DJ2026112000017");
        RecyclerView rows = query.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = query.findViewById(R.id.smartRefresh);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1 && !refresh.isRefreshing()));
        // The action label opens the subscribe dialog, which needs some looper time before it
        // shows.
        rows.getChildAt(0).findViewById(R.id.tv_select_time).performClick();
        Host.settle(300);
        Dialog subscribe = ShadowDialog.getLatestDialog();
        EditText phone = subscribe.findViewById(R.id.edt_phone);
        assertEquals("13800000001", phone.getText().toString());
        assertFalse(phone.isEnabled());

        // The switch link unlocks the phone; a seven-digit number fails the check with a toast,
        // and an eleven-digit one goes through.
        subscribe.findViewById(R.id.tv_swich_phone).performClick();
        phone.setText("1391234");
        subscribe.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入的手机号不合法", ShadowToast.getTextOfLatestToast());
        phone.setText("13912345678");
        subscribe.findViewById(R.id.tv_submit).performClick();
        // Subscribing reloads the list, so the wait needs both the changed label and the end of
        // the refresh before the toast is read.
        assertTrue(Host.waitFor(() -> "取消订阅".equals(action(rows, 0)) && !refresh.isRefreshing()));
        assertEquals("订阅成功！", ShadowToast.getTextOfLatestToast());
        assertFalse(subscribe.isShowing());

        // The same label now opens the cancel confirmation; submitting it brings back the
        // subscribe label and leaves the row count unchanged.
        rows.getChildAt(0).findViewById(R.id.tv_select_time).performClick();
        Host.settle(300);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.waitFor(() -> "订阅摇号结果".equals(action(rows, 0)) && !refresh.isRefreshing()));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("取消订阅成功！", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Eleven subscriptions are made straight through the API before the screen opens.
     * blockingFirst waits for each response, so all of them exist when my lottery loads, filling a
     * page of ten plus one more.
     */
    @Test
    public void myLotteryListsTheSubscribedRegistrationsPageByPage() {
        Activity main = Host.login(Host.ORDINARY);
        AppApiService api = ServiceManager.create(AppApiService.class);
        for (String no : Arrays.asList("DJ2026112000017", "DJ2026112000058", "DJ2026112300021", "DJ2026111000036",
                "DJ2026111001208", "DJ2026110200088", "DJ2026092700015", "DJ2026082800402", "DJ2026121000009",
                "DJ2026121100031", "DJ2026121200012")) {
            SubscriptionlotteryModel subscription = new SubscriptionlotteryModel();
            subscription.setRegistrationNo(no);
            subscription.setPhoneNumber("13800000001");
            api.getSubscriptionlottery(subscription).blockingFirst();
        }
        main.findViewById(R.id.tv_yaohao).performClick();
        Activity mine = Host.next();
        assertEquals("我的摇号", ((TextView) mine.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView rows = mine.findViewById(R.id.recycler_content);
        SmartRefreshLayout refresh = mine.findViewById(R.id.smartRefresh);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 10 && !refresh.isRefreshing()));

        // Scrolling far past the end triggers the next page load.
        rows.scrollBy(0, 100000);
        assertTrue(Host.waitFor(() -> rows.getAdapter().getItemCount() == 11));
        Host.settle(600);
        // A second scroll at the end, with settling time on both sides, must load nothing more, so
        // the count stays at eleven.
        rows.scrollBy(0, 100000);
        Host.settle(600);
        assertEquals(11, rows.getAdapter().getItemCount());
        // The last row shown is the last registration subscribed above.
        assertEquals("DJ2026121200012", ((TextView) rows.getChildAt(rows.getChildCount() - 1).findViewById(R.id.tv_dj_number)).getText().toString());
    }

    /**
     * Opening my lottery first must not leave its mode behind: the query route opened with only a
     * project id shows the query title.
     */
    @Test
    public void theQueryOpenedWithoutAModeAfterMyLotteryIsTheQuery() {
        Host.launch().findViewById(R.id.tv_yaohao).performClick();
        assertEquals("我的摇号", ((TextView) Host.next().findViewById(R.id.title_tv)).getText().toString());

        // As the registration statistics' search opens it.
        ArouterUtils.getInstance().navigationAdd("/Home/YaohaoQueryAct").withString("projectId", "p04").navigation();
        assertEquals("摇号查询", ((TextView) Host.next().findViewById(R.id.title_tv)).getText().toString());
    }
}
