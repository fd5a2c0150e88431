/*
 * Drives the real app under Robolectric from its launcher activity and prints what each screen
 * shows; it makes no assertions. start seeds shared preferences from the start.prefs system
 * property. It then builds the activity named by the current intent, lets the main looper run
 * through settle until the app starts another activity, and gathers the visible texts with
 * collect. The loop ends when no new activity starts within the wait, or after ten screens.
 */
package com.pack.jimu;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pack.jimu.util.myutils.SharedPrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Robolectric hosts the app. Launches the manifest's launcher activity with the stub
 * server running, lets the app settle, and prints each screen it reaches. Not run by the plain
 * test command; see README. Stored values: -Dstart.prefs=UserId30=7,is_select_sex=0,is_fill_detail=1,is_bind_mobile=true;
 * UserIsVip30 is not taken: VIP comes only from paying
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Started before any activity exists, so requests made during the first setup reach it.
        StubServer.start();
        // With the property unset, "".split(",") yields one empty string, which has no '=' and is
        // skipped below.
        for (String pair : System.getProperty("start.prefs", "").split(",")) {
            // The limit of 2 keeps any later '=' in the value, so "a=b=c" gives key "a" and value
            // "b=c".
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            if ("UserIsVip30".equals(kv[0])) {
                System.out.println("start.prefs: UserIsVip30 skipped, VIP comes only from paying");
                continue;
            }
            // Only the exact lowercase "true" and "false" are stored as booleans. Everything else
            // is stored as a string, numbers included, so "UserId30=7" saves the string "7".
            if ("true".equals(kv[1]) || "false".equals(kv[1])) {
                SharedPrefsUtils.putValue(kv[0], Boolean.parseBoolean(kv[1]));
            } else {
                SharedPrefsUtils.putValue(kv[0], kv[1]);
            }
        }
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cap of ten stops a chain of redirects from running forever; a null intent from
        // settle ends the loop sooner.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            // The intent's component names the class; asSubclass throws ClassCastException if that
            // class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            intent = settle();
            List<String> texts = new ArrayList<>();
            collect(activity.getWindow().getDecorView(), texts);
            System.out.println("screen: " + cls.getName());
            System.out.println("  texts: " + texts);
        }
    }

    /** Runs the main looper while the app's timers and requests finish; returns the next screen. */
    private static Intent settle() throws InterruptedException {
        // Waits up to 8 seconds of wall time, because the app's requests run on real threads that
        // idling the looper does not drive.
        long end = System.currentTimeMillis() + 8000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The sleep gives background threads time to post their results before the next idle
            // pass.
            Thread.sleep(50);
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible is skipped together with all its children, so hidden parts of
        // a screen add no text.
        if (view.getVisibility() != View.VISIBLE) return;
        // Text views with empty text are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
