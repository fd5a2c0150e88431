/*
 * Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app), written for this project from its
 * callers only. A billing stand-in: there is no Alipay here, so it answers UNPAID (6001, user
 * cancelled). Only a test's own call to answerPaidInTest(true) makes it answer paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;

import com.alipay.sdk.util.H5PayResultModel;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PayTask {

    private static volatile boolean sAnswerPaid = false;

    /** The activity is not needed: nothing is shown. */
    public PayTask(Activity activity) {
    }

    /** For tests only: true makes every later answer "paid" (9000), false back to unpaid. */
    public static void answerPaidInTest(boolean paid) {
        sAnswerPaid = paid;
    }

    /** Keys resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<String, String>();
        if (sAnswerPaid) {
            answer.put("resultStatus", "9000");
            answer.put("result", orderInfo == null ? "" : orderInfo);
            answer.put("memo", "");
        } else {
            answer.put("resultStatus", "6001");
            answer.put("result", "");
            answer.put("memo", "用户中途取消");
        }
        return answer;
    }

    /** Takes only Alipay pay URLs (host containing "alipay"); the callback runs on a new thread. */
    public boolean payInterceptorWithUrl(String url, boolean isShowPayLoading, final H5PayCallback callback) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null || !host.toLowerCase(Locale.ROOT).contains("alipay")) {
            return false;
        }
        final String code = sAnswerPaid ? "9000" : "6001";
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onPayResult(new H5PayResultModel(code, ""));
                }
            }
        }).start();
        return true;
    }
}
