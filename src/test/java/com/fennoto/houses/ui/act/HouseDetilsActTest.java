/*
 * Opens project detail screens and checks what they show and start. open shows a project and waits
 * for the expected section count. started takes the next intent off the queue without creating its
 * screen, so taps are checked through their intents. The tests cover the visit record the backend
 * stores, the taps, the opening-notice subscription for a member and for a visitor, and a
 * consultant's share.
 */
package com.fennoto.houses.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.houses.R;
import com.fennoto.houses.ui.fmt.HousesFmt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * A project's detail, its taps, notice subscriptions and share.
 */
public class HouseDetilsActTest extends AppTest {

    /**
     * The extra 200 ms lets the nested lists inside the sections bind their rows, which the tap
     * tests reach through row.
     */
    private HouseDetilsAct open(String projectId, int sections) {
        HouseDetilsAct.show(projectId, 0, "");
        HouseDetilsAct detail = Host.next();
        RecyclerView list = detail.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> list.getAdapter().getItemCount() == sections));
        Host.settle(200);
        return detail;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The position must already be bound; otherwise findViewHolderForAdapterPosition gives null
     * and reading itemView throws.
     */
    private static View row(View list, int position) {
        return ((RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheProjectFromTheHousesTabAndRecordsTheVisit() {
        FragmentActivity main = (FragmentActivity) Host.launch();
        main.findViewById(com.fennoto.biyoufang.R.id.rb_houses).performClick();
        // The houses tab is found by type among the main screen's fragments, since its view holds
        // the list.
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HousesFmt).findFirst().get().getView();
        RecyclerView houses = tab.findViewById(R.id.recycler_content);
        // Row 3 must be bound before it is clicked; it opens project p02, as the visit record
        // below shows.
        assertTrue(Host.waitFor(() -> houses.findViewHolderForAdapterPosition(3) != null));
        row(houses, 3).performClick();
        HouseDetilsAct detail = Host.next();
        RecyclerView sections = detail.findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> sections.getAdapter().getItemCount() == 4));

        List<String> texts = Host.texts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("西溪云庐 二期", "61500", "正在登记", "精装修", "（含4000元/m² 装修)",
                "【西湖区】西湖区文二西路与紫金港路交叉口东南侧", "销售动态", "12.10-12.16", "户型", "样板房", "置业顾问", "王嘉怡")));
        RecyclerView nearby = detail.findViewById(R.id.recycler_house_content);
        assertTrue(Host.waitFor(() -> Host.texts(nearby).contains("运河天地 北区")));
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1).performClick();
        // Selecting the second tab in the tab layout loads a different set of projects into the
        // nearby list.
        assertTrue(Host.waitFor(() -> Host.texts(nearby).contains("江晖府")));
        // The visit is read by reflection from the backend replacement's store, and it may arrive
        // after the screen shows, hence the wait.
        List<Map<String, String>> visits = ReflectionHelpers.getField(ReflectionHelpers.getField(server, "store"), "browseRecords");
        assertTrue(Host.waitFor(() -> visits.size() == 1));
        assertEquals("p02 b01 0 2", visits.get(0).get("ProjectId") + " " + visits.get(0).get("BuildingId") + " "
                + visits.get(0).get("SourceType") + " " + visits.get(0).get("SourcePort"));
    }

    @Test
    public void tapsOpenPhotosConsultantMapBuildingDialerAndRegisterPage() {
        HouseDetilsAct detail = open("p02", 4);
        RecyclerView sections = detail.findViewById(R.id.recycler_content);

        // Sections 1 to 3 each hold a nested list. Rows in the first two open the photo preview
        // with the image in mImg, and a row in the third opens the consultant with id c01.
        row(row(sections, 1).findViewById(R.id.recycler_content), 0).performClick();
        assertTrue(started().getStringExtra("mImg").contains("album-plan1.png"));
        row(row(sections, 1).findViewById(R.id.recycler_content), 1).performClick();
        Intent plan = started();
        assertTrue(plan.getStringExtra("mImg").contains("album-plan2.png"));
        assertEquals(0, plan.getIntExtra("cPage", -1));
        row(row(sections, 2).findViewById(R.id.recycler_content), 1).performClick();
        Intent room = started();
        assertTrue(room.getStringExtra("mImg").contains("album-room2.png"));
        assertEquals(0, room.getIntExtra("cPage", -1));
        row(row(sections, 3).findViewById(R.id.recycler_content), 0).performClick();
        assertEquals("c01", started().getStringExtra("id"));
        // Each remaining tap starts one intent, checked in turn: the map with the project's
        // latitude, the building by id, the dialer with a tel URI, the registration page by title,
        // and the album from the banner's first page.
        detail.findViewById(R.id.tv_house_district).performClick();
        assertEquals(30.28012, started().getDoubleExtra("lat", 0), 1e-9);
        detail.findViewById(R.id.tv_more).performClick();
        assertEquals("b01", started().getStringExtra("buildingId"));
        detail.findViewById(R.id.btn_tell_phone).performClick();
        assertEquals("tel:0571-88776601", started().getDataString());
        detail.findViewById(R.id.btn_house_regitser).performClick();
        assertEquals("购房意向登记", started().getStringExtra("title"));
        ((ViewGroup) ((ViewGroup) detail.findViewById(R.id.ban_adv)).getChildAt(0)).getChildAt(0).performClick();
        Intent album = started();
        assertEquals("b01 0", album.getStringExtra("buildingId") + " " + album.getIntExtra("selectType", -1));
    }

    @Test
    public void aMemberSubscribesToTheOpeningNoticeWithAValidPhoneAndCancelsIt() {
        Host.login(Host.ORDINARY);
        HouseDetilsAct detail = open("p10", 3);
        View rooms = row(detail.findViewById(R.id.recycler_content), 1);
        // The first room photo's position is kept so the check below can show that subscribing
        // left the nested list where it was.
        int left = row(rooms.findViewById(R.id.recycler_content), 0).getLeft();
        detail.findViewById(R.id.card_view_me_know).performClick();
        Host.settle(100);
        // The subscribe dialog is a DialogFragment under the tag "DialogFragment", and its views
        // are read from the dialog window's decor.
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("DialogFragment")).getDialog().getWindow().getDecorView();
        EditText phone = dialog.findViewById(R.id.edt_phone);
        assertEquals("13800000001", phone.getText().toString());
        assertFalse(phone.isEnabled());

        // The phone is filled from the member's profile and locked until the switch link is
        // tapped; a seven-digit number fails with a toast, and an eleven-digit one subscribes.
        dialog.findViewById(R.id.tv_swich_phone).performClick();
        phone.setText("1390000");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertEquals("输入的手机号不合法", ShadowToast.getTextOfLatestToast());
        phone.setText("13900000009");
        dialog.findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.waitFor(() -> "#已订阅#".equals(text(detail.getWindow().getDecorView(), R.id.tv_sub_status))));
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        Host.settle(100);
        // The row is looked up again after the status change in case it was rebound, and its first
        // photo must sit at the same left edge.
        rooms = row(detail.findViewById(R.id.recycler_content), 1);
        assertEquals(left, row(rooms.findViewById(R.id.recycler_content), 0).getLeft());

        // A second tap, now that the member is subscribed, opens the cancel dialog under the tag
        // "cancelSub".
        detail.findViewById(R.id.card_view_me_know).performClick();
        Host.settle(100);
        ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("cancelSub")).getDialog().findViewById(R.id.tv_submit).performClick();
        assertTrue(Host.waitFor(() -> "#未订阅#".equals(text(detail.getWindow().getDecorView(), R.id.tv_sub_status))));
        assertEquals("取消订阅成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoggedOutVisitorIsSentToLogin() {
        HouseDetilsAct detail = open("p10", 3);

        // Without a login, the tap opens the login screen and finishes the detail.
        detail.findViewById(R.id.card_view_me_know).performClick();

        assertEquals("com.fennoto.mine.ui.act.LoginAct", started().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aConsultantSharesTheProjectCardAsItsBroker() {
        // The consultant profile's id is expected as brokerId in the shared link.
        Host.login(Host.CONSULTANT);
        HouseDetilsAct detail = open("p02", 4);

        detail.findViewById(R.id.btn_share).performClick();

        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        assertTrue(shared, shared.contains("title=西溪云庐") && shared.contains("projectId=p02&brokerId=c01&")
                && shared.contains("楼盘均价：61500/㎡"));
        Host.settle(100);
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
