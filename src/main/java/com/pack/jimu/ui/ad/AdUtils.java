package com.pack.jimu.ui.ad;

/**
 * 广告代码位id。
 */
public class AdUtils {
    //开屏广告代码位id（占位，按穿山甲后台填写）
    public static final String KaiPingVideoId = "YOUR_SPLASH_CODE_ID";
}
