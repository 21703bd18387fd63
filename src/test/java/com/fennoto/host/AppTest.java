package com.fennoto.host;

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

    /**
     * Started anew in start() and stopped in stop() for each test.
     */
    protected BackendServer server;

    /**
     * Each test runs a new Application in the same process: ARouter and the default event bus,
     * made once per process on a device, start again with it, and the WeChat profile is the
     * ordinary member's.
     */
    @Before
    public void start() {
        ClassLoader loader = ARouter.class.getClassLoader();
        // Both hasInit flags and the Warehouse are reset. Otherwise ARouter.init would see the
        // state of an earlier test's Application and skip loading routes.
        ReflectionHelpers.setStaticField(ARouter.class, "hasInit", false);
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false);
        ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(loader, "com.alibaba.android.arouter.core.Warehouse"), "clear");
        ARouter.init(RuntimeEnvironment.getApplication());
        // With the default instance gone, EventBus.getDefault() makes a new bus. Subscribers from
        // an earlier test then get no events.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // Drops a profile that Host.login set in an earlier test.
        System.clearProperty("wechat.profile");
        // Started last, so api.base.url points at this server again, even if a test changed it.
        server = Host.startBackend();
    }

    @After
    public void stop() {
        server.stop();
    }
}
