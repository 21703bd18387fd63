/*
 * Signs in as the consultant and opens the poster maker from the consultant tab. The test checks
 * that making a poster without a photo only shows a toast. It also checks that the chosen style
 * index and photo path reach ExtensionMakeMapAct, and that sharing reports success and logs the
 * share targets. Photo picking goes through RregisterDynatownActTest.pick.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.mine.ui.fmt.DynatownFmt;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The consultant picks a style and a photo, makes the poster and shares it.
 */
public class ExtensionMapActTest extends AppTest {

    @Test
    public void withoutAPhotoNothingIsMadeThenTheChosenStyleAndPhotoMakeThePosterWhichIsShared() {
        RregisterDynatownActTest.mineTab(Host.login(Host.CONSULTANT), DynatownFmt.class)
                .findViewById(R.id.tv_extension_map).performClick();
        ExtensionMapAct act = Host.next();
        act.findViewById(R.id.tv_make).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        RecyclerView styles = act.findViewById(R.id.recycler_content);
        // Taps the speed_view in the style row at position 1. That position is what makeType holds
        // later.
        styles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.speed_view).performClick();
        RregisterDynatownActTest.pick(act, R.id.tv_select_photo, "photo2.png");
        // The photo button's text changes to the loaded message once the file is picked.
        assertEquals("√ 加载成功！", ((TextView) act.findViewById(R.id.tv_select_photo)).getText().toString());
        act.findViewById(R.id.tv_make).performClick();
        ExtensionMakeMapAct make = Host.next();
        assertEquals(1, make.makeType);
        // imgPath is the absolute path of the picked file under the shared FILES directory.
        assertEquals(new File(RregisterDynatownActTest.FILES + "photo2.png").getAbsolutePath(), make.imgPath);

        make.findViewById(R.id.img_share).performClick();
        assertTrue(Host.waitFor(() -> "WEIXIN 分享成功啦".equals(ShadowToast.getTextOfLatestToast())));
        // The first ShareAction log line names the platforms offered, and both WeChat targets must
        // appear in it, in that order.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("WEIXIN, WEIXIN_CIRCLE"));
    }
}
