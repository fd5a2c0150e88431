/*
 * Drives PayVipActivity through the JavaScript object its WebView registers as "android", as the
 * pay page would, and checks where each payment outcome or page call sends the user. Every case
 * opens the activity with userSex "1". Payments go through NewPayDialog: the stub PayTask answers
 * Alipay, and WXPayEntryActivity.onResp is fed WeChat results by hand. Routing afterwards reads
 * the same preference keys as the start-up screens.
 */
package com.pack.jimu.ui.login;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alipay.sdk.app.PayTask;
import com.pack.jimu.AppTestBase;
import com.pack.jimu.MainActivity;
import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.util.myutils.SharedPrefsUtils;
import com.pack.jimu.view.dialog.NewPayDialog;
import com.pack.jimu.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class PayVipTest extends AppTestBase {
    /**
     * WebView of the latest open() call; js() reads the interface from it, so open() must come
     * first.
     */
    private WebView wv;

    @After
    public void unpaid() {
        // PayTask keeps its answer in a static flag, so it is reset to unpaid after each test.
        PayTask.answerPaidInTest(false);
    }

    private PayVipActivity open() throws Exception {
        SharedPrefsUtils.putValue("User_Token30", "t1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), PayVipActivity.class).putExtra("userSex", "1");
        PayVipActivity a = Robolectric.buildActivity(PayVipActivity.class, i).setup().get();
        ViewGroup l = a.findViewById(R.id.pay_vip_layout);
        await(() -> l.getChildCount() > 0);
        wv = (WebView) l.getChildAt(0);
        assertEquals(Api.BASE_URL + "app/pay.html", shadowOf(wv).getLastLoadedUrl());
        return a;
    }

    private PayVipActivity.AndroidInterface js() {
        return (PayVipActivity.AndroidInterface) shadowOf(wv).getJavascriptInterface("android");
    }

    private View payDialog(PayVipActivity a) throws Exception {
        // Asks for a purchase as the page would. The dialog shows the JSON price with a "¥"
        // prefix, so "30" becomes "¥30".
        js().payVip("{\"packid\":\"3\",\"price\":\"30\"}");
        DialogFragment[] d = new DialogFragment[1];
        // The dialog is found by its class name as fragment tag and is used only once it is added
        // and has a view. d holds it because a lambda cannot assign a local variable.
        await(() -> (d[0] = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(NewPayDialog.class.getName())) != null
                && d[0].isAdded() && d[0].getView() != null);
        View v = d[0].getView();
        assertEquals("¥30", ((TextView) v.findViewById(R.id.new_pay_money_tv)).getText().toString());
        return v;
    }

    @Test
    public void alipayUnpaidThenPaidOpensMain() throws Exception {
        SharedPrefsUtils.putValue("is_fill_detail", "1");
        SharedPrefsUtils.putValue("is_bind_mobile", "true");
        PayVipActivity a = open();
        payDialog(a).findViewById(R.id.new_pay_zfb_tv).performClick();
        awaitToast("支付失败");
        // Waits so that any later effect of the failed payment would show before asserting that
        // none happened.
        settle(300);
        assertFalse(SharedPrefsUtils.getValue("UserIsVip30", false));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PayTask.answerPaidInTest(true);
        // Now paid, with details filled and a mobile bound, the VIP flag is stored and
        // MainActivity opens.
        payDialog(a).findViewById(R.id.new_pay_zfb_tv).performClick();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        assertTrue(SharedPrefsUtils.getValue("UserIsVip30", false));
    }

    @Test
    public void wechatResultCancelledThenPaidRoutesOn() throws Exception {
        PayVipActivity a = open();
        payDialog(a).findViewById(R.id.new_pay_wx_tv).performClick();
        // The activity is only created, not resumed; the test calls onResp directly. errCode -2
        // gives the cancel toast and 0 gives a paid result.
        WXPayEntryActivity w = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp r = new PayResp();
        r.errCode = -2;
        w.onResp(r);
        awaitToast("支付取消");
        r.errCode = 0;
        w.onResp(r);
        Intent n = nextActivity();
        // A payment with no details yet goes to FillInfoActivity, with the sex passed on.
        assertEquals(FillInfoActivity.class.getName(), n.getComponent().getClassName());
        assertEquals("1", n.getStringExtra("userSex"));
        assertTrue(SharedPrefsUtils.getValue("UserIsVip30", false));
        SharedPrefsUtils.putValue("is_fill_detail", "1");
        SharedPrefsUtils.putValue("wx_openId", "wx9");
        // A second success, with details filled and a WeChat id but no bound mobile, routes to
        // RegistActivity carrying that id.
        w.onResp(r);
        n = nextActivity();
        assertEquals(RegistActivity.class.getName(), n.getComponent().getClassName());
        assertEquals("wx9", n.getStringExtra("openId"));
    }

    @Test
    public void pageCallsGoOnOrClose() throws Exception {
        PayVipActivity a = open();
        js().startNextAct();
        Intent n = nextActivity();
        assertEquals(FillInfoActivity.class.getName(), n.getComponent().getClassName());
        assertEquals("1", n.getStringExtra("userSex"));
        // startNextAct marks the user VIP and finishes the page.
        assertTrue(SharedPrefsUtils.getValue("UserIsVip30", false) && a.isFinishing());
        SharedPrefsUtils.putValue("is_fill_detail", "1");
        SharedPrefsUtils.putValue("wx_openId", "wx9");
        open();
        js().startNextAct();
        assertEquals("wx9", nextActivity().getStringExtra("openId"));
        open();
        js().startMain();
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
        a = open();
        js().closeAct();
        assertTrue(a.isFinishing());
    }
}
