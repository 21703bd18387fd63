/*
 * Signs in as an ordinary user and opens the user's consultant list from the mine tab. The test
 * checks the first consultant's detail screen: its texts, and the call, save-contact, copy-WeChat
 * and open-project actions. Each action's effect is read right after its tap, through the next
 * started intent, the clipboard or the latest dialog.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * A consultant and the project of their building: call, save, copy WeChat, open the project.
 */
public class DynatownDetilsActTest extends AppTest {

    /**
     * Takes the next intent the application started and removes it from the queue. Each call
     * consumes one intent, so calls must follow the taps in order.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheConsultantAndTheirProjectAndOpensIt() {
        Activity main = Host.login(Host.ORDINARY);
        main.findViewById(R.id.rb_mine).performClick();
        Host.settle(300);
        main.findViewById(R.id.tv_my_dynatown).performClick();
        RecyclerView rows = Host.next().findViewById(R.id.recycler_content);
        // Two rows confirm the list has loaded before the first row is tapped.
        assertTrue(Host.waitFor(() -> rows.getChildCount() == 2));
        rows.getChildAt(0).performClick();
        Activity detail = Host.next();
        TextView project = detail.findViewById(R.id.tv_house_name);
        // The project name is awaited before the other texts are read.
        assertTrue(Host.waitFor(() -> "西溪云庐 二期".equals(project.getText().toString())));
        assertTrue(Host.texts(detail.getWindow().getDecorView()).containsAll(Arrays.asList("陈思远", "西溪云庐", "正在登记")));

        detail.findViewById(R.id.tv_call_phone).performClick();
        // The call action starts an intent whose data is a tel: URI of the consultant's number.
        // The save action carries the same number in the contacts insert PHONE extra.
        assertEquals("tel:13700001111", started().getDataString());
        detail.findViewById(R.id.tv_sava_phone).performClick();
        assertEquals("13700001111", started().getStringExtra(ContactsContract.Intents.Insert.PHONE));
        detail.findViewById(R.id.tv_add_wx).performClick();
        // Copying the WeChat id also shows a dialog, and settling lets it appear before it is
        // checked.
        Host.settle(300);
        assertEquals("chensiyuan88", ((ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        detail.findViewById(R.id.btn_house_detils).performClick();
        // The project button starts the detail of project p02, the project of the consultant's
        // building.
        assertEquals("p02", started().getStringExtra("projectId"));
    }
}
