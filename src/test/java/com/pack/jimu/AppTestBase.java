package com.pack.jimu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric against the stub server; waits for its background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startServer() {
        StubServer.start();
        StubServer.setCheck(true, true);
    }

    /** Idles the main looper until the condition holds (the app's requests run on real threads). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Clicks and lets posted work run (ButterKnife's click debouncing resets on the next loop). */
    public static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Waits for the next activity the app starts. */
    public static Intent nextActivity() throws Exception {
        final Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for a toast with this text. */
    public static void awaitToast(String text) throws Exception {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Lets posted work run for a while, for checks that nothing happens. */
    public static void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
