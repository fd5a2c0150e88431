package com.hyphenate.easeui.utils;

/**
 * 阅后即焚消息：自定义类型值（属性 "AFTER_CHAT_TYPE"）和 AfterChatRow 读取的属性名。
 */
public class AfterMessageHelper {
    public static final String CHATTYPE = "after";
    public static final String AFTER_PIC = "AFTER_PIC";
    //状态："0" 未查看，"1" 已焚毁
    public static final String AFTER_STATUS = "AFTER_STATUS";
}
