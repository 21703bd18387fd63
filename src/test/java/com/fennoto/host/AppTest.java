package com.fennoto.host;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennoto.backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * A test of the app against the backend replacement, started for each test on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected BackendServer server;

    @Before
    public void startBackend() {
        server = Host.startBackend();
        // A Robolectric test that is not an AppTest leaves ARouter set up for its own Application.
        Application app = RuntimeEnvironment.getApplication();
        if (ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                "com.alibaba.android.arouter.launcher._ARouter"), "mContext") != app) {
            resetStatics();
            ARouter.init(app);
        }
    }

    /**
     * Each test runs a new Application: ARouter and the default event bus, made once per process
     * on a device, start again with it.
     */
    @After
    public void stopBackend() {
        server.stop();
        resetStatics();
    }

    private static void resetStatics() {
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ClassLoader loader = ARouter.class.getClassLoader();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.core.Warehouse"), "clear");
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }
}
