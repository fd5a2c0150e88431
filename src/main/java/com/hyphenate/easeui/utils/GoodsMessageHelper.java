package com.hyphenate.easeui.utils;

/**
 * 红包消息：自定义类型值（属性 "CHATTYPE"）和 GoodsChatRow 读取的属性名。
 */
public class GoodsMessageHelper {
    public static final String CHATTYPE = "goods";
    public static final String GOODS_NAME = "GOODS_NAME";
    public static final String GOODS_PRICE = "GOODS_PRICE";
    //领取状态："0" 未领取，"1" 已领取，"2" 已过期
    public static final String GOODS_IS_REVICE = "GOODS_IS_REVICE";
}
