/*
 * Signs in as the consultant account and opens the card from the consultant tab. The test checks
 * the card's texts, that the status row is hidden and the fab shown, and that the work permit
 * opens the picture preview. The mineTab helper comes from RregisterDynatownActTest.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fennoto.common.ui.act.PreviewPictureAct;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.mine.ui.fmt.DynatownFmt;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * An enabled consultant's card from the consultant tab (the pending card of a new
 * registration: RregisterDynatownActTest).
 */
public class DynatownCardActTest extends AppTest {

    @Test
    public void theConsultantsCardShowsTheCardWithoutAStatusAndPreviewsTheWorkPermit() {
        RregisterDynatownActTest.mineTab(Host.login(Host.CONSULTANT), DynatownFmt.class)
                .findViewById(R.id.tv_my_card).performClick();
        DynatownCardAct card = Host.next();

        assertTrue(Host.texts(card.getWindow().getDecorView()).containsAll(Arrays.asList("我的名片", "王嘉怡",
                "西溪云庐", "13900000002", "wangjiayi_xx", "从业八年，熟悉西溪板块，真诚服务每一位客户")));
        // This consultant is enabled, so linear_status is expected to be GONE.
        assertEquals(View.GONE, card.findViewById(R.id.linear_status).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.fab).getVisibility());

        card.findViewById(R.id.tv_gzz).performClick();
        Intent preview = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The preview receives a title extra and the permit image in mImg. Only the end of that
        // path is checked, so the base address does not affect the test.
        assertEquals(PreviewPictureAct.class.getName(), preview.getComponent().getClassName());
        assertEquals("查看工作证", preview.getStringExtra("title"));
        assertTrue(preview.getStringExtra("mImg").contains("files/permit1.png"));
    }
}
