/*
 * Reaches the sign-in screen from the avatar on the mine tab and checks three outcomes. A WeChat
 * sign-in stores the token and profile and reopens the main screen. Skip reopens it signed out. A
 * failed or cancelled sign-in only shows a toast. The consent is an alert dialog answered through
 * its buttons, and pointing the wechat.profile property at a missing file makes the sign-in fail.
 */
package com.fennoto.mine.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;

import com.fennoto.biyoufang.ui.main.MainActivity;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.mine.R;
import com.fennoto.ret.http.retrofit.TokenManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * WeChat sign-in from the mine tab, skip, and a failed or cancelled sign-in.
 */
public class LoginActTest extends AppTest {

    private static Activity loginFromTheMineTab() {
        Activity main = Host.launch();
        // The update check's dialog comes first, so that the latest dialog is the consent.
        assertTrue(Host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        main.findViewById(R.id.rb_mine).performClick();
        // Settles so the mine tab is shown before its avatar is tapped.
        Host.settle(300);
        main.findViewById(R.id.img_hander).performClick();
        return Host.next();
    }

    /**
     * Taps a button of the consent dialog, then settles so the sign-in result lands before the
     * caller asserts.
     */
    private static void answerConsent(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        Host.settle(300);
    }

    @Test
    public void signsInWithWeChatKeepsTheTokenAndOpensTheMainScreen() {
        Activity login = loginFromTheMineTab();
        login.findViewById(R.id.btn_login).performClick();
        answerConsent(AlertDialog.BUTTON_POSITIVE);

        // The token arrives after the consent, so the test waits for isLogin before it reads the
        // stored nickname.
        assertTrue(Host.waitFor(() -> TokenManager.getInstance().isLogin()));
        assertEquals("李明", TokenManager.getInstance().getUserInfoModel().getNickName());
        // The sign-in screen finishes, and the next screen is a fresh MainActivity.
        assertTrue(login.isFinishing());
        assertTrue(Host.next() instanceof MainActivity);
    }

    @Test
    public void skipOpensTheMainScreenSignedOut() {
        Activity login = loginFromTheMineTab();
        login.findViewById(R.id.tv_clear).performClick();

        assertTrue(login.isFinishing());
        assertTrue(Host.next() instanceof MainActivity);
        assertFalse(TokenManager.getInstance().isLogin());
    }

    @Test
    public void aFailedOrCancelledSignInShowsItsToast() {
        Activity login = loginFromTheMineTab();
        // The positive answer below fails because the profile file named here does not exist.
        System.setProperty("wechat.profile", "no-such-profile.properties");
        login.findViewById(R.id.btn_login).performClick();
        answerConsent(AlertDialog.BUTTON_POSITIVE);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        login.findViewById(R.id.btn_login).performClick();
        // A negative answer cancels. The user stays signed out and the sign-in screen stays open
        // for another try.
        answerConsent(AlertDialog.BUTTON_NEGATIVE);

        assertEquals("授权取消", ShadowToast.getTextOfLatestToast());
        assertFalse(TokenManager.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }
}
