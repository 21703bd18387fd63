/*
 * Launches the app once under Robolectric and reports what it shows: the first screen's class and
 * texts, any open dialog's texts, and a PNG of the screen. Unlike AppTest, it starts no backend.
 */
package com.fennoto.host;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start on this host, run by RunApp: the launcher against the server at the setting
 * api.base.url, the shown screen's texts printed and drawn to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity activity = Host.launch();
        // Three seconds of looper time let the launcher move on and the first responses arrive
        // before anything is read.
        Host.settle(3000);
        View decor = activity.getWindow().getDecorView();
        System.out.println("Shown: " + activity.getClass().getName());
        System.out.println("Texts: " + Host.texts(decor));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + Host.texts(dialog.getWindow().getDecorView()));
        }
        // The bitmap takes the decor view's laid-out size; drawing real pixels into it relies on
        // the native graphics mode set on the class.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/app-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/app-start.png");
    }
}
