package com.tellarix.tlplapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.tellarix.tlplapp.base.CmActivityManager;
import com.tellarix.tlplapp.config.AppConfig;
import com.tellarix.tlplapp.stubserver.StubServer;
import com.tellarix.tlplapp.utils.SpUtils;

import androidx.core.content.FileProvider;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Base of the app tests: a fresh backend stand-in per test class on a free loopback port, handed
 * to the app through the tlplapp.base_url and tlplapp.upload_url properties, as the start does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = StubServer.start(0);
        System.setProperty("tlplapp.base_url", server.baseUrl());
        System.setProperty("tlplapp.upload_url", server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * Activities outlive a test in Robolectric; destroying them unregisters their screens from
     * EventBus and from CmActivityManager, and the idle main looper resets ButterKnife's click
     * debouncer, so the next test starts clean. FileProvider keeps each authority's folders for
     * the whole process, while every test gets another data folder: they are forgotten too.
     */
    @After
    public void destroyActivities() throws ReflectiveOperationException {
        Activity top;
        while ((top = CmActivityManager.getInstance().getTopActivity()) != null) {
            CmActivityManager.getInstance().removeActivitie((androidx.appcompat.app.AppCompatActivity) top);
            if (!top.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(top);
            }
        }
        idle();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Runs the main looper (where answers are delivered) until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The status System.exit was called with while the action ran; the exit itself is refused. */
    protected static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            action.run();
        } catch (SecurityException refused) {
            // the process exit, caught here
        } finally {
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Consent given, as on a launch after the privacy popup was agreed to. */
    protected static void agreeConsent() {
        SpUtils.putString(AppConfig.Permissions, "同意");
    }

    /** The seeded account (13800138000 / 123456) stored as logged in, as setUserInfo leaves it. */
    protected static void loginSeededUser() {
        SpUtils.putString(AppConfig.UID, "1001");
        SpUtils.putString(AppConfig.PHONE, "13800138000");
    }
}
