package com.pack.jimu.appconfig;

/**
 * 全局配置
 */
public class AppConfig {
    // 渠道号，启动时由 ChannelUtil 从清单的 meta-data 读取
    public static String CHANNEL_ID = "";
}
