/*
 * Builds chat rows from message attributes with the goods and after presenters and checks what
 * they show. row creates a received message, switches it to sent when asked, sets the key/value
 * attributes given in kv, and lets the presenter create the row. It then asserts that the row's
 * first child is right-aligned for sent messages and left-aligned for received ones. text and vis
 * read a child of the last row built, which is held in r.
 */
package com.hyphenate.easeui.hb;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.pack.jimu.AppTestBase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.hyphenate.easeui.utils.AfterMessageHelper.*;
import static com.hyphenate.easeui.utils.GoodsMessageHelper.*;
import static org.junit.Assert.*;

public class ChatRowTest extends AppTestBase {
    private LinearLayout r;

    /**
     * kv is read as key, value, key, value, so its length must be even.
     */
    private void row(EaseChatRowPresenter p, boolean send, String... kv) {
        EMMessage m = EMMessage.createReceiveMessage();
        if (send) m.setDirection(EMMessage.Direct.SEND);
        for (int i = 0; i < kv.length; i += 2) m.setAttribute(kv[i], kv[i + 1]);
        r = p.createChatRow(RuntimeEnvironment.getApplication(), m, 0, null);
        // Only the horizontal gravity bits are compared, so a vertical gravity on that container
        // does not affect the check.
        int g = ((LinearLayout) r.getChildAt(0)).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
        assertEquals(send ? Gravity.RIGHT : Gravity.LEFT, g);
    }

    private String text(int id) {
        return ((TextView) r.findViewById(id)).getText().toString();
    }

    private int vis(int id) {
        return r.findViewById(id).getVisibility();
    }

    @Test
    public void goodsRowByClaimState() {
        String[] st = {"未领取", "已领取", "红包已过期"};
        // The claim state i runs from 0 to 2 and selects the expected status text st[i]; only i ==
        // 1 is a sent message. The status icon is expected to be hidden only for state 0.
        for (int i = 0; i < 3; i++) {
            row(new GoodsChatRowPresenter(), i == 1, "CHATTYPE", "goods", GOODS_NAME, "红包" + i, GOODS_PRICE, i + "元", GOODS_IS_REVICE, "" + i);
            assertEquals("红包" + i, text(R.id.tv_goods_chat_row_name));
            assertEquals(i + "元", text(R.id.tv_goods_chat_row_price));
            assertEquals(st[i], text(R.id.tv_goods_chat_row_status));
            assertEquals(i == 0 ? View.GONE : View.VISIBLE, vis(R.id.iv_goods_chat_stus));
        }
        // With no price attribute, a row in claim state 1 still shows the name, but it shows no
        // status text and no icon.
        row(new GoodsChatRowPresenter(), false, "CHATTYPE", "goods", GOODS_NAME, "n", GOODS_IS_REVICE, "1");
        assertEquals("n", text(R.id.tv_goods_chat_row_name));
        assertEquals("", text(R.id.tv_goods_chat_row_status));
        assertEquals(View.GONE, vis(R.id.iv_goods_chat_stus));
    }

    @Test
    public void afterRowByBurnState() {
        // Status "0" with a picture: the first label is visible and both labels carry their
        // unburned texts.
        row(new AfterChatRowPresenter(), false, "AFTER_CHAT_TYPE", "after", AFTER_PIC, "p", AFTER_STATUS, "0");
        assertEquals(View.VISIBLE, vis(R.id.iv_after_chat_yhjf_tv1));
        assertEquals("阅后即焚照片", text(R.id.iv_after_chat_yhjf_tv1));
        assertEquals("按住查看", text(R.id.iv_after_chat_yhjf_tv2));
        // Status "1" with a picture: the first label is hidden and the second shows the burned
        // text.
        row(new AfterChatRowPresenter(), true, "AFTER_CHAT_TYPE", "after", AFTER_PIC, "p", AFTER_STATUS, "1");
        assertEquals(View.GONE, vis(R.id.iv_after_chat_yhjf_tv1));
        assertEquals("已焚毁", text(R.id.iv_after_chat_yhjf_tv2));
        // Status "1" without a picture shows the same labels as status "0".
        row(new AfterChatRowPresenter(), true, "AFTER_CHAT_TYPE", "after", AFTER_STATUS, "1");
        assertEquals(View.VISIBLE, vis(R.id.iv_after_chat_yhjf_tv1));
        assertEquals("按住查看", text(R.id.iv_after_chat_yhjf_tv2));
    }
}
