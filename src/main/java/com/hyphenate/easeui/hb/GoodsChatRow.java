/*
 * Draws a chat list row for a red-packet message. The layout follows message direction, and the
 * name, price, status text, background image and status overlay are looked up by id. When the
 * CHATTYPE attribute equals GoodsMessageHelper.CHATTYPE, onSetUpView fills in the name and price.
 * It then sets the status from the receive attribute: "0" is unclaimed, "1" claimed and "2"
 * expired, each with its own background.
 */
package com.hyphenate.easeui.hb;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.GoodsMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 红包自定义消息 item
 */
public class GoodsChatRow extends EaseChatRow {

    /**
     * Used without null checks, so both layouts must contain every one of these ids.
     */
    protected ImageView iv_pic;
    protected TextView tv_name;
    protected TextView tv_price;
    protected TextView tv_status;
    protected ImageView statusBgs;

    public GoodsChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received messages use the received layout; every other direction uses the sent layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.goods_chat_row_received_message : R.layout.goods_chat_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        iv_pic = findViewById(R.id.iv_goods_chat_row);
        tv_name = findViewById(R.id.tv_goods_chat_row_name);
        tv_price = findViewById(R.id.tv_goods_chat_row_price);
        tv_status = findViewById(R.id.tv_goods_chat_row_status);
        statusBgs = findViewById(R.id.iv_goods_chat_stus);
    }

    @Override
    protected void onSetUpView() {
        try {
            // Any attribute lookup that throws HyphenateException skips the rest of the setup; the
            // catch below only logs it.
            if (message.getStringAttribute("CHATTYPE").equals(GoodsMessageHelper.CHATTYPE)){//自定义消息

                String title = message.getStringAttribute(GoodsMessageHelper.GOODS_NAME);

                tv_name.setText(title);

                String price = message.getStringAttribute(GoodsMessageHelper.GOODS_PRICE);

                tv_price.setText(price);

                String receiveStatus = message.getStringAttribute(GoodsMessageHelper.GOODS_IS_REVICE);

                // A status other than "0", "1" or "2" leaves the status text, background and
                // overlay as inflated.
                switch (receiveStatus){
                    case "0":
                        tv_status.setText("未领取");
                        iv_pic.setImageResource(R.drawable.hongbao_bg2);

                        // The overlay is hidden only while unclaimed; claimed and expired rows
                        // show it.
                        statusBgs.setVisibility(View.GONE);

                        break;
                    case "1":
                        tv_status.setText("已领取");
                        iv_pic.setImageResource(R.drawable.hongbao_bg5);

                        statusBgs.setVisibility(View.VISIBLE);

                        break;
                    case "2":
                        tv_status.setText("红包已过期");
                        iv_pic.setImageResource(R.drawable.hongbao_bg4);

                        statusBgs.setVisibility(View.VISIBLE);

                        break;
                }

            }
        } catch (HyphenateException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

}
