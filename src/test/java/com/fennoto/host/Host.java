package com.fennoto.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennoto.backend.BackendServer;
import com.fennoto.biyoufang.ui.splash.SplashActivity;
import com.fennoto.common.utils.route.ArouterUtils;
import com.fennoto.mine.R;
import com.fennoto.ret.http.retrofit.TokenManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the device does for the app under Robolectric: starts the screens the app asks for, lets
 * the main looper run while the network answers, and reads what is shown.
 */
public class Host {

    /**
     * Starts the backend replacement on a free port and points the app at it.
     */
    public static BackendServer startBackend() {
        // Port 0 lets the server pick a free port. baseUrl() carries the chosen port.
        BackendServer server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        return server;
    }

    public static final String ORDINARY = "stubs/wechat-profile.properties";
    public static final String CONSULTANT = "src/test/resources/consultant-profile.properties";

    /**
     * Signs in on the login screen with the WeChat profile in the file and returns the main screen
     * the app opens then.
     */
    public static Activity login(String profile) {
        // Set before the login screen opens, so the sign-in uses this profile.
        System.setProperty("wechat.profile", profile);
        ArouterUtils.getInstance().navigationAdd("/Mine/LoginAct").navigation();
        next().findViewById(R.id.btn_login).performClick();
        // Signing in asks for confirmation in an alert. Its positive button goes on.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> TokenManager.getInstance().isLogin());
        // Read only after the token is stored, so this is the screen opened after sign-in.
        return next();
    }

    /**
     * Starts the launcher and the screen it opens.
     */
    public static Activity launch() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        return next();
    }

    /**
     * Creates and shows the activity the app started last.
     */
    public static <T extends Activity> T next() {
        // Takes the next started intent still unread. If none is left, intent is null and the next
        // line throws NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() creates, starts and resumes the activity and makes it visible.
            T activity = Robolectric.buildActivity(type, intent).setup().get();
            settle(300);
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, with its clock, for the given real time.
     */
    public static void settle(long millis) {
        // Uses real time, not looper time: network answers come from other threads while the
        // looper runs.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /**
     * Runs the main looper until the condition holds; false after 10 s.
     */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The condition is checked before the clock, so a condition that already holds returns
            // true at once.
            if (System.currentTimeMillis() > end) return false;
            step();
        }
        return true;
    }

    private static void step() {
        // Advances the looper clock 20 ms and runs what is due, then sleeps 20 ms so background
        // threads can answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // Restores the interrupt flag; the caller keeps looping until its deadline.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The texts of the shown TextViews under the view.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view hides all its children's texts as well. Empty texts are skipped.
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first, parents before children, so the list follows view order. Some tests
                // compare it in order.
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
