/*
 * Checks what the web screen asks its WebView to load and with which headers. It also covers how
 * page titles reach the title bar, how links and the back key behave, and that opening an activity
 * page while signed in registers the user for it with the server.
 */
package com.fennoto.common.ui.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.TextView;

import com.fennoto.common.R;
import com.fennoto.common.api.AppApiService;
import com.fennoto.common.model.MySubModel;
import com.fennoto.host.AppTest;
import com.fennoto.host.Host;
import com.fennoto.ret.http.api.ServiceManager;
import com.fennoto.ret.http.retrofit.TokenManager;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.HashMap;

/**
 * Web pages in the X5 WebView, which here wraps the system WebView (Robolectric's
 * ShadowWebView records what it loads; no page is rendered). One is opened from the home tab.
 */
public class WebviewActTest extends AppTest {

    /**
     * getView() exposes the wrapped system WebView, which is the view Robolectric shadows.
     */
    private static android.webkit.WebView page(Activity web) {
        return (android.webkit.WebView) ((WebView) web.findViewById(R.id.wb_content)).getView();
    }

    private static String title(Activity web) {
        return ((TextView) web.findViewById(R.id.title_tv)).getText().toString();
    }

    /**
     * Asks the server for the current user's registrations with an empty parameter map, and looks
     * for one whose project name matches.
     */
    private static boolean signedUpFor(String activity) {
        for (MySubModel signUp : ServiceManager.create(AppApiService.class).getRegistrations(new HashMap<>()).blockingFirst().getData()) {
            if (activity.equals(signUp.getProjectName())) return true;
        }
        return false;
    }

    @Test
    public void anActivityPageIsRecordedLoadsWithTheTokenAndBackReturnsToItBeforeClosing() {
        RecyclerView sections = Host.login(Host.ORDINARY).findViewById(com.fennoto.home.R.id.recycler_content);
        // Waits for both the outer section list and the first section's inner list to lay out
        // rows.
        assertTrue(Host.waitFor(() -> sections.getChildCount() > 0
                && ((RecyclerView) sections.getChildAt(0).findViewById(R.id.recycler_content)).getChildCount() > 0));
        // The user is not signed up before the page opens, so the later true comes from opening
        // it.
        assertFalse(signedUpFor("运河天地暖冬市集"));
        ((RecyclerView) sections.getChildAt(0).findViewById(R.id.recycler_content)).getChildAt(0).performClick();
        Activity web = Host.next();
        ShadowWebView shadow = shadowOf(page(web));
        String start = server.baseUrl() + "pages/activity-a05.html";

        // The first activity row opens a05's page under the test server's base URL.
        assertEquals(start, shadow.getLastLoadedUrl());
        // A signed-in load carries a Bearer Authorization header with the stored access token.
        assertEquals("Bearer " + TokenManager.getInstance().getToken(), shadow.getLastAdditionalHttpHeaders().get("Authorization"));
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, page(web).getSettings().getMixedContentMode());
        assertTrue(Host.waitFor(() -> signedUpFor("运河天地暖冬市集")));
        // Fires the title callback by hand, since the shadow renders no page.
        shadow.getWebChromeClient().onReceivedTitle(page(web), "运河天地暖冬市集");
        assertEquals("运河天地暖冬市集", title(web));

        // The screen loads a followed link itself, again with the header.
        shadow.getWebViewClient().shouldOverrideUrlLoading(page(web), server.baseUrl() + "pages/activity-a01.html");
        assertEquals(server.baseUrl() + "pages/activity-a01.html", shadow.getLastLoadedUrl());
        assertTrue(shadow.getLastAdditionalHttpHeaders().containsKey("Authorization"));
        // The first back goes to the previous page without finishing; the second, with no history
        // left, closes the screen.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(web.isFinishing());
        assertEquals(start, shadow.getLastLoadedUrl());
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void theQualificationQueryOpensTheCitysPageWithItsTitleAndNoTokenWhenLoggedOut() {
        Activity main = Host.launch();
        RecyclerView sections = main.findViewById(com.fennoto.home.R.id.recycler_content);
        // The query button is clicked only after the home list shows its four sections.
        assertTrue(Host.waitFor(() -> sections.getAdapter().getItemCount() == 4));
        main.findViewById(com.fennoto.home.R.id.tv_qualificationen_quiry).performClick();
        assertTrue(Host.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Activity web = Host.next();

        assertEquals("资格查询", title(web));
        ShadowWebView shadow = shadowOf(page(web));
        // Loads the city's qualification page under the test server's base URL.
        assertEquals(server.baseUrl() + "pages/qualification-330100.html", shadow.getLastLoadedUrl());
        // Logged out, the screen passes no extra headers, so the shadow records none.
        assertNull(shadow.getLastAdditionalHttpHeaders());
    }
}
