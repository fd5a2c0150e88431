/*
 * Walks through the six tabs of the main screen against the stub server. It covers tab switching,
 * the home tab's radio pair, refresh and location button, the horoscope and sign pairing chosen
 * through wheel pickers, zodiac pairing, the profile, a few screens that only need to open, and
 * the toasts for pickers left empty. main builds MainActivity and clicks a tab; pick opens the
 * WhellListDialog of a field and confirms a position; next waits for the next started activity and
 * checks its class. A picker position is the index into that picker's list.
 */
package com.pack.jimu;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pack.jimu.ui.login.UpdatePwdActivity;
import com.pack.jimu.ui.login.UserDataActivity;
import com.pack.jimu.ui.main.JieMengFragment;
import com.pack.jimu.ui.main.LocationActivity;
import com.pack.jimu.ui.main.MainFragment;
import com.pack.jimu.ui.main.MainTwoFragment;
import com.pack.jimu.ui.main.MineTwoFragment;
import com.pack.jimu.ui.main.ShengXiaoFragment;
import com.pack.jimu.ui.main.XiaoHuaFragment;
import com.pack.jimu.ui.main.XzPpResultActivity;
import com.pack.jimu.ui.main.XzResultActivity;
import com.pack.jimu.ui.mine.SetUpActivity;
import com.pack.jimu.util.myutils.SharedPrefsUtils;
import com.pack.jimu.view.dialog.WhellListDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainScreensTest extends AppTestBase {

    /**
     * In the same order as the fragment classes expected in tabsShowTheirFragmentsAndHomeWorks.
     */
    private static final int[] TABS = {R.id.main_tab1, R.id.main_tab2, R.id.main_tab3,
            R.id.main_tab4, R.id.main_tab5, R.id.main_tab6};

    private static MainActivity main(int tab) {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // click idles the looper afterwards, so the tab's fragment change has run by the time main
        // returns.
        click(a, tab);
        return a;
    }

    private static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens the wheel dialog of a field and confirms the item at pos. */
    private static void pick(FragmentActivity a, int field, int pos) {
        click(a, field);
        // The dialog is found by its tag, which is its class name.
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(WhellListDialog.class.getName());
        ((NumberPicker) d.requireView().findViewById(R.id.whell_dialog_picker)).setValue(pos);
        click(d.requireView().findViewById(R.id.whell_dialog_yes_tv));
    }

    private static Intent next(Class<?> cls) throws Exception {
        Intent i = nextActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void tabsShowTheirFragmentsAndHomeWorks() throws Exception {
        MainActivity a = main(R.id.main_tab1);
        Class<?>[] shown = {MainFragment.class, MainTwoFragment.class, ShengXiaoFragment.class,
                JieMengFragment.class, XiaoHuaFragment.class, MineTwoFragment.class};
        // Going from the last tab back to the first changes the tab on every click and ends on the
        // home tab, which the checks below need.
        for (int i = TABS.length - 1; i >= 0; i--) {
            click(a, TABS[i]);
            List<Class<?>> visible = new ArrayList<>();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) visible.add(f.getClass());
            }
            // Exactly one fragment may be visible; the others must be hidden, not merely covered.
            assertEquals("tab " + i, 1, visible.size());
            assertEquals(shown[i], visible.get(0));
        }
        assertEquals(View.VISIBLE, a.findViewById(R.id.main_fg_relayout).getVisibility());
        RadioButton r1 = a.findViewById(R.id.main_fg_radio1), r2 = a.findViewById(R.id.main_fg_radio2);
        // The two radio buttons must exclude each other in both directions.
        click(a, R.id.main_fg_radio2);
        assertTrue(r2.isChecked());
        assertFalse(r1.isChecked());
        click(a, R.id.main_fg_radio1);
        assertTrue(r1.isChecked());
        assertFalse(r2.isChecked());
        SwipeRefreshLayout swf = a.findViewById(R.id.main_swf);
        swf.setRefreshing(true);
        // The listener sits in SwipeRefreshLayout's private mListener field and is called
        // directly, since there is no swipe gesture. The test expects it to end the refreshing
        // state.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swf, "mListener").onRefresh();
        assertFalse(swf.isRefreshing());
        click(a, R.id.main_fg_dingwei_layout);
        next(LocationActivity.class);
    }

    @Test
    public void horoscopeOpensAndShowsTheFortune() throws Exception {
        MainActivity a = main(R.id.main_tab2);
        // Position 4 on the sign list is expected to send "狮子座"; position 2 on the period list
        // must show the week text and send type "week".
        pick(a, R.id.main_two_edit1, 4);
        pick(a, R.id.main_two_edit2, 2);
        assertEquals("本周运势", text(a, R.id.main_two_edit2));
        click(a, R.id.main_two_edit_btn1);
        Intent i = next(XzResultActivity.class);
        assertEquals("狮子座", i.getStringExtra("consName"));
        assertEquals("week", i.getStringExtra("type"));
        XzResultActivity r = Robolectric.buildActivity(XzResultActivity.class, i).setup().get();
        // Waits for the response to fill the first field before the rest is read.
        await(() -> "狮子座".equals(text(r, R.id.xz_res_t1)));
        assertTrue(text(r, R.id.xz_res_t2).contains("-"));
        for (int n = 2; n <= 16; n++) {
            // The ids xz_res_t2 to xz_res_t16 are looked up by name so the loop can walk them in
            // order.
            String t = text(r, r.getResources().getIdentifier("xz_res_t" + n, "id", r.getPackageName()));
            boolean blank = n == 4 || n == 8 || n == 9; // a week has no lucky colour, number or friend
            // Fields 4, 8 and 9 must show the placeholder, and every other field must show
            // something else; no field may be empty.
            assertEquals("xz_res_t" + n, blank, "暂无".equals(t));
            assertFalse("xz_res_t" + n, t.isEmpty());
        }
    }

    @Test
    public void signPairingOpensAndShowsThePair() throws Exception {
        MainActivity a = main(R.id.main_tab2);
        // Positions 3 and 7 must produce the men and women extras checked below.
        pick(a, R.id.main_two_edit11, 3);
        pick(a, R.id.main_two_edit22, 7);
        click(a, R.id.main_two_edit_btn2);
        Intent i = next(XzPpResultActivity.class);
        assertEquals("巨蟹座", i.getStringExtra("men"));
        assertEquals("天蝎座", i.getStringExtra("women"));
        XzPpResultActivity r = Robolectric.buildActivity(XzPpResultActivity.class, i).setup().get();
        await(() -> "巨蟹".equals(text(r, R.id.xz2_res_t1)));
        assertEquals("天蝎", text(r, R.id.xz2_res_t2));
        // Field t3 must be digits only, and t4 two numbers joined by a colon.
        assertTrue(text(r, R.id.xz2_res_t3).matches("\\d+"));
        assertTrue(text(r, R.id.xz2_res_t4).matches("\\d+:\\d+"));
        for (int id : new int[]{R.id.xz2_res_t5, R.id.xz2_res_t6, R.id.xz2_res_t7, R.id.xz2_res_t8, R.id.xz2_res_t9}) {
            String t = text(r, id);
            // The literal text "null" counts as empty, so a missing value turned into text fails
            // here.
            assertFalse(t.isEmpty() || "null".equals(t));
        }
    }

    @Test
    public void zodiacPairingShowsTheAnswer() throws Exception {
        MainActivity a = main(R.id.main_tab3);
        View sv = a.findViewById(R.id.shengxiao_scrollview);
        // The result area stays hidden until a pairing has been asked for.
        assertNotEquals(View.VISIBLE, sv.getVisibility());
        // Positions 0 and 1 pick the first two entries of the zodiac list.
        pick(a, R.id.sx_edit1, 0);
        pick(a, R.id.sx_edit2, 1);
        click(a, R.id.sx_edit_btn1);
        await(() -> sv.getVisibility() == View.VISIBLE);
        assertEquals("鼠", text(a, R.id.sx_res_t1));
        assertEquals("牛", text(a, R.id.sx_res_t2));
        assertTrue(text(a, R.id.sx_res_t3).startsWith("属鼠与属牛是六合"));
    }

    @Test
    public void profileShowsPhoneAndOpensSettings() throws Exception {
        // Stored before the activity is built, so the profile tab reads it when it is created.
        SharedPrefsUtils.putValue("UserPhone30", "13800001234");
        MainActivity a = main(R.id.main_tab6);
        assertEquals("13800001234", text(a, R.id.sx_mine_name_tv));
        click(a, R.id.mine_bt_layout_990);
        next(SetUpActivity.class);
    }

    @Test
    public void layoutOnlyScreensOpen() {
        // These screens are only opened, and their header title is checked.
        assertEquals("修改密码", text(Robolectric.buildActivity(UpdatePwdActivity.class).setup().get(), R.id.unified_head_title_tx));
        assertEquals("个人资料", text(Robolectric.buildActivity(UserDataActivity.class).setup().get(), R.id.unified_head_title_tx));
        LocationActivity l = Robolectric.buildActivity(LocationActivity.class).setup().get();
        assertFalse(l.isFinishing());
        // LocationActivity must open without finishing and with nothing in its content view.
        assertEquals(0, ((ViewGroup) l.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void emptyPickersToastAndStay() throws Exception {
        MainActivity a = main(R.id.main_tab2);
        // Each button checks its first picker, then its second, so the toasts come in that order.
        click(a, R.id.main_two_edit_btn1);
        awaitToast("请选择星座");
        pick(a, R.id.main_two_edit1, 0);
        click(a, R.id.main_two_edit_btn1);
        awaitToast("请选择时间");
        click(a, R.id.main_two_edit_btn2);
        awaitToast("请选择男方星座");
        pick(a, R.id.main_two_edit11, 0);
        click(a, R.id.main_two_edit_btn2);
        awaitToast("请选择女方星座");
        // The zodiac checks run on the third tab of the same activity.
        click(a, R.id.main_tab3);
        click(a, R.id.sx_edit_btn1);
        awaitToast("请选择男方生肖");
        pick(a, R.id.sx_edit1, 0);
        click(a, R.id.sx_edit_btn1);
        awaitToast("请选择女方生肖");
        // After all the toasts, no activity may have started and the zodiac result must still be
        // hidden.
        settle(300);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.shengxiao_scrollview).getVisibility());
    }
}
