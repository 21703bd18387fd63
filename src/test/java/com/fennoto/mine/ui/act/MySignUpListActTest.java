package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;

import org.junit.Test;

/**
 * J22: the member's activity sign-ups.
 */
public class MySignUpListActTest extends AppTest {

    @Test
    public void listsTheMembersSignUps() {
        Activity main = Host.login(Host.ORDINARY);
        main.findViewById(R.id.rb_mine).performClick();
        Host.settle(300);
        main.findViewById(R.id.tv_sign_up).performClick();
        RecyclerView rows = Host.next().findViewById(R.id.recycler_content);

        assertTrue(Host.waitFor(() -> rows.getChildCount() == 1));
        assertTrue(Host.texts(rows).contains("翡翠湾花园"));
    }
}
