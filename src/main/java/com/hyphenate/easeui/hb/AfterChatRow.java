/*
 * Draws a chat list row for a burn-after-reading photo message. onInflateView picks the received
 * or sent layout by message direction, onFindViewById looks up the status image, two text lines
 * and the bubble, and onSetUpView styles them. Styling happens only when the message's
 * AFTER_CHAT_TYPE attribute equals AfterMessageHelper.CHATTYPE. Status "0" shows the unviewed
 * background with a title and a hold-to-view hint. Status "1" shows the destroyed background with
 * only the destroyed text.
 */
package com.hyphenate.easeui.hb;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.AfterMessageHelper;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.exceptions.HyphenateException;

/**
 * 阅后即焚功能
 */
public class AfterChatRow extends EaseChatRow {

    /**
     * onSetUpView checks the bubble and both text views for null before using them; it does not
     * touch iv_pic.
     */
    protected ImageView iv_pic;
    protected TextView tv_n1;
    protected TextView tv_n2;
    protected RelativeLayout bubble;

    public AfterChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflateView() {
        // Received messages use the received layout; every other direction uses the sent layout.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.after_chat_row_received_message : R.layout.after_chat_row_sent_message, this);
    }

    @Override
    protected void onFindViewById() {
        iv_pic = findViewById(R.id.iv_after_chat_stus);
        tv_n1 = findViewById(R.id.iv_after_chat_yhjf_tv1);
        tv_n2 = findViewById(R.id.iv_after_chat_yhjf_tv2);
        bubble = findViewById(R.id.bubble);
    }

    @Override
    protected void onSetUpView() {
        try {
            // A failed attribute lookup throws HyphenateException, which is caught below and
            // leaves the row as inflated.
            if (message.getStringAttribute("AFTER_CHAT_TYPE").equals(AfterMessageHelper.CHATTYPE)){//自定义消息
                String picUrl = message.getStringAttribute(AfterMessageHelper.AFTER_PIC);//图片地址

                String status = message.getStringAttribute(AfterMessageHelper.AFTER_STATUS);

                // A status other than "0" or "1" leaves the views as inflated.
                switch (status){
                    case "0":
                        if (bubble!=null){
                            bubble.setBackgroundResource(R.drawable.jifen1);
                        }

                        if (tv_n1!=null){
                            tv_n1.setVisibility(View.VISIBLE);
                            tv_n1.setText("阅后即焚照片");
                        }

                        if (tv_n2!=null){
                            tv_n2.setVisibility(View.VISIBLE);
                            tv_n2.setText("按住查看");
                        }

                        break;
                    case "1":
                        if (bubble!=null){
                            bubble.setBackgroundResource(R.drawable.jifen2);
                        }

                        // The title line is removed from the layout, so only the destroyed text
                        // remains.
                        if (tv_n1!=null){
                            tv_n1.setVisibility(View.GONE);
                        }

                        if (tv_n2!=null){
                            tv_n2.setVisibility(View.VISIBLE);
                            tv_n2.setText("已焚毁");
                        }
                        break;
                }

            }
        } catch (HyphenateException e) {
            // Failure is only logged; the row keeps whatever state it had.
            e.printStackTrace();
        }

    }

    /**
     * Empty, so all styling comes from onSetUpView.
     */
    @Override
    protected void onViewUpdate(EMMessage msg) {

    }

    /**
     * Adding 0.5 before the int cast rounds positive values to the nearest pixel, for example 10
     * dp at density 2.75 gives 27.5 + 0.5, or 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
