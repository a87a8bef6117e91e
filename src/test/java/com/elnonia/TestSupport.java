package com.elnonia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnonia.app.WebPageController;
import com.elnonia.appbase.App;
import com.elnonia.appbase.AppConfig;
import com.elnonia.standin.WebServiceStandIn;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared test plumbing: the web-service stand-in on the manifest's port, waiting on background
 * work while the main looper runs (Volley and AsyncTask deliver there), and clearing the statics
 * that outlive one Robolectric test.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static WebServiceStandIn startStandIn() {
        return WebServiceStandIn.start(WebServiceStandIn.loadSettings(new File(WebServiceStandIn.DEFAULT_SETTINGS_FILE)));
    }

    /**
     * Polls about every 5 ms for up to 20 seconds of wall time. Each round idles the main looper
     * so that callbacks posted there can run. On timeout, fail throws, which ends the loop.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                fail("Timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Empties memoryCache and pendingNotifications in place and turns debug mode off, so each test
     * starts from the same static state. The field names must match the declared fields exactly.
     */
    public static void resetAppState() throws Exception {
        ((Map) read(AppConfig.class, "memoryCache")).clear();
        ((List) read(WebPageController.class, "pendingNotifications")).clear();
        App.setDebugMode(false);
    }

    /**
     * Reads a static field by name, which is why the target passed to get is null. A renamed field
     * makes this throw NoSuchFieldException.
     */
    private static Object read(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
