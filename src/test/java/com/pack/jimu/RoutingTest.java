/*
 * Checks where the start-up screens send the user, given only values in the "jimu" shared
 * preferences and StubServer settings. Each case builds SplashActivity, SpAdActivity or
 * SetSexActivity under Robolectric, takes the next started Intent and asserts its target class
 * and, where asked, one string extra.
 */
package com.pack.jimu;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.pack.jimu.appconfig.AppConfig;
import com.pack.jimu.ui.login.FillInfoActivity;
import com.pack.jimu.ui.login.NewLoginActivity;
import com.pack.jimu.ui.login.PayVipActivity;
import com.pack.jimu.ui.login.RegistActivity;
import com.pack.jimu.ui.login.SetSexActivity;
import com.pack.jimu.util.myutils.SharedPrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.StubServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class RoutingTest extends AppTestBase {

    /**
     * Arguments alternate key, value. A Boolean is stored as a boolean and any other value is cast
     * to String, so an odd count or another value type throws.
     */
    private static void put(Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] instanceof Boolean) SharedPrefsUtils.putValue((String) kv[i], (Boolean) kv[i + 1]);
            else SharedPrefsUtils.putValue((String) kv[i], (String) kv[i + 1]);
        }
    }

    /** Stores the values (after clearing the rest) and returns where SpAdActivity goes. */
    private static Intent ad(Object... kv) throws Exception {
        // commit() writes at once, so the activity built next sees only this call's keys and
        // nothing left by an earlier ad() call.
        RuntimeEnvironment.getApplication().getSharedPreferences("jimu", 0).edit().clear().commit();
        put(kv);
        Robolectric.buildActivity(SpAdActivity.class).setup();
        return nextActivity();
    }

    private static void is(Intent i, Class<?> c, String key, String value) {
        assertEquals(c.getName(), i.getComponent().getClassName());
        if (key != null) assertEquals(value, i.getStringExtra(key));
    }

    @Test
    public void freshStartGoesThroughAdToLogin() throws Exception {
        // Emptied first so the next assertion proves that SplashActivity itself sets "jimu" when
        // no channel is set.
        AppConfig.CHANNEL_ID = "";
        Activity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("jimu", AppConfig.CHANNEL_ID);
        Intent i = nextActivity();
        is(i, SpAdActivity.class, null, null);
        assertTrue(s.isFinishing());
        Robolectric.buildActivity(SpAdActivity.class, i).setup();
        is(nextActivity(), NewLoginActivity.class, null, null);
        StubServer.setCheck(true, true, 500);
        Robolectric.buildActivity(SplashActivity.class).setup();
        is(nextActivity(), SpAdActivity.class, null, null);
    }

    @Test
    public void splashOwnRoutingWhenNotOnline() throws Exception {
        // With this check setting, SplashActivity routes by itself and skips SpAdActivity: a user
        // id with no chosen sex goes straight to SetSexActivity.
        StubServer.setCheck(false, true);
        put("UserId30", "7");
        Robolectric.buildActivity(SplashActivity.class).setup();
        is(nextActivity(), SetSexActivity.class, null, null);
    }

    @Test
    public void setSexChoosesAndRoutes() throws Exception {
        SetSexActivity a = Robolectric.buildActivity(SetSexActivity.class).setup().get();
        RadioButton r1 = a.findViewById(R.id.set_sex_radio1), r2 = a.findViewById(R.id.set_sex_radio2);
        click(a, R.id.set_sex_next_tv);
        awaitToast("请选择性别");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Both the radios and their layouts select. k=0 and k=2 must check only radio1, and k=1
        // and k=3 only radio2, so radio2 is left checked and next sends "1".
        int[] clicks = {R.id.set_sex_radio1, R.id.set_sex_layout2, R.id.set_sex_layout1, R.id.set_sex_radio2};
        for (int k = 0; k < 4; k++) {
            click(a, clicks[k]);
            assertEquals(k % 2 == 0, r1.isChecked());
            assertEquals(k % 2 == 1, r2.isChecked());
        }
        click(a, R.id.set_sex_next_tv);
        is(nextActivity(), PayVipActivity.class, "userSex", "1");
        assertEquals("1", SharedPrefsUtils.getValue("is_select_sex"));

        a = Robolectric.buildActivity(SetSexActivity.class).setup().get();
        click(a, R.id.set_sex_radio1);
        click(a, R.id.set_sex_next_tv);
        is(nextActivity(), FillInfoActivity.class, "userSex", "0");
        assertEquals("0", SharedPrefsUtils.getValue("is_select_sex"));
    }

    @Test
    public void adRoutesSexZero() throws Exception {
        // As pinned here for sex "0": no chosen sex goes to SetSexActivity, and filled details
        // with a bound mobile go to MainActivity. An unbound mobile with a WeChat id goes to
        // RegistActivity with that id, and missing details go to FillInfoActivity.
        is(ad("UserId30", "7"), SetSexActivity.class, null, null);
        is(ad("UserId30", "7", "is_select_sex", "0", "is_fill_detail", "1", "is_bind_mobile", "true"), MainActivity.class, null, null);
        is(ad("UserId30", "7", "is_select_sex", "0", "is_fill_detail", "1", "is_bind_mobile", "false", "wx_openId", "wx9"),
                RegistActivity.class, "openId", "wx9");
        is(ad("UserId30", "7", "is_select_sex", "0", "is_bind_mobile", "true"), FillInfoActivity.class, "userSex", "0");
    }

    @Test
    public void adRoutesSexOne() throws Exception {
        // For sex "1", a stored VIP flag reaches MainActivity; without it the same user goes to
        // PayVipActivity.
        is(ad("UserId30", "7", "is_select_sex", "1", "UserIsVip30", true, "is_fill_detail", "1", "is_bind_mobile", "true"),
                MainActivity.class, null, null);
        is(ad("UserId30", "7", "is_select_sex", "1", "is_fill_detail", "1", "is_bind_mobile", "true"),
                PayVipActivity.class, "userSex", "1");
        StubServer.setCheck(true, false);
        is(ad("UserId30", "7", "is_select_sex", "1"), FillInfoActivity.class, "userSex", "1");
    }

    @Test
    public void failedCheckThenReturnAfterStop() throws Exception {
        put("UserId30", "7", "is_select_sex", "1");
        // With the server down, SplashActivity still hands over to SpAdActivity, which must then
        // wait and start nothing.
        StubServer.stop();
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            Intent i = nextActivity();
            is(i, SpAdActivity.class, null, null);
            ActivityController<SpAdActivity> c = Robolectric.buildActivity(SpAdActivity.class, i).setup();
            settle(1500);
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            StubServer.start();
            // Cycling the activity through stop and restart once the server is back makes it route
            // again, here to PayVipActivity.
            c.pause().stop();
            c.restart().start().resume();
            is(nextActivity(), PayVipActivity.class, "userSex", "1");
        } finally {
            // Runs even when an assertion fails, so later tests do not start with the server
            // stopped.
            StubServer.start();
        }
    }
}
