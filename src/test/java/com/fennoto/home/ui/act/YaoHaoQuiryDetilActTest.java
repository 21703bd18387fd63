/*
 * Follows a lottery query to one result's detail, checks the odds and the other fields the backend
 * replacement sent, then shares the detail as a bitmap.
 */
package com.fennoto.home.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennoto.biyoufang.R;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/**
 * A lottery result's detail, as the server computed it, shared as an image.
 */
public class YaoHaoQuiryDetilActTest extends AppTest {

    @Test
    public void aResultShowsTheOddsOfItsGroupAndIsSharedAsAnImage() {
        // Reuses the query helper from YaohaoQueryActTest, so the search runs through my lottery
        // first.
        RecyclerView rows = YaohaoQueryActTest.query(Host.launch(), "DJ2026111000036").findViewById(R.id.recycler_content);
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1));
        rows.getChildAt(0).performClick();
        Activity detail = Host.next();
        TextView odds = detail.findViewById(R.id.tv_gl1);
        // The odds field is filled only after the detail request answers, so the wait needs a
        // non-empty text.
        assertTrue(Host.waitFor(() -> odds.getText().length() > 0));

        assertEquals("13.3%", odds.getText().toString());
        assertTrue(Host.texts(detail.findViewById(R.id.relat_content1)).containsAll(Arrays.asList(
                "翡翠湾花园", "张伟，您的摇号顺序号为", "36", "160套", "1200人", "2026-12-15", "翡翠湾花园售楼处（文一西路1500号）")));

        detail.findViewById(R.id.btn_shoar1).performClick();
        Host.settle(100);
        // The share library's first log line names both targets and a bitmap payload.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.startsWith("share to [WEIXIN, WEIXIN_CIRCLE]: bitmap"));
        assertEquals("WEIXIN 分享成功啦", ShadowToast.getTextOfLatestToast());
    }
}
