/*
 * Checks which agreement page XieYiActivity shows for its "ist" extra. Normally it shows a title
 * plus a WebView, added to xieyi_layout, that loads a page from the stub server; on the "mz"
 * channel it shows bundled string text in a scroll view instead.
 */
package com.pack.jimu;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.pack.jimu.appconfig.AppConfig;
import com.pack.jimu.ui.login.XieYiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class XieYiTest extends AppTestBase {

    private static XieYiActivity open(String ist) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), XieYiActivity.class);
        if (ist != null) i.putExtra("ist", ist);
        return Robolectric.buildActivity(XieYiActivity.class, i).setup().get();
    }

    private static String text(XieYiActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void page(String ist, String title, String type) throws Exception {
        XieYiActivity a = open(ist);
        assertEquals(title, text(a, R.id.unified_head_title_tx));
        ViewGroup l = a.findViewById(R.id.xieyi_layout);
        // The WebView may be added only after setup returns, so the test waits before reading its
        // last loaded URL.
        await(() -> l.getChildCount() > 0);
        assertEquals(StubServer.start().url() + "app/xieyi_" + type + ".html", shadowOf((WebView) l.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void istPicksPage() throws Exception {
        page("1", "个人信息保护声明", "user");
        page("2", "隐私声明", "privacy");
        // No extra gives the generic title; its page is not checked.
        assertEquals("协议", text(open(null), R.id.unified_head_title_tx));
    }

    @Test
    public void mzChannelShowsBundledText() throws Exception {
        String c = AppConfig.CHANNEL_ID;
        // CHANNEL_ID is static, so the finally block puts the old value back for later tests.
        AppConfig.CHANNEL_ID = "mz";
        try {
            for (String ist : new String[] {"1", "2"}) {
                XieYiActivity a = open(ist);
                await(() -> a.findViewById(R.id.xieyi_title_scrollview).getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, a.findViewById(R.id.xieyi_layout).getVisibility());
                // Page "1" shows payment_xieyi as it stands, and page "2" shows xieyi2 parsed as
                // HTML, compared as plain text.
                assertEquals("1".equals(ist) ? a.getString(R.string.payment_xieyi)
                        : Html.fromHtml(a.getString(R.string.xieyi2)).toString(), text(a, R.id.xieyi_title_tv));
            }
        } finally {
            AppConfig.CHANNEL_ID = c;
        }
    }
}
