/*
 * Response of the check request: the common code and message, plus a data object with two boolean
 * flags that stay false when the JSON omits them.
 */
package com.pack.jimu.entity;

import com.pack.jimu.base.BaseRespose;

/**
 * 审核开关
 */
public class CheckAppEntity extends BaseRespose {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        // true 时先走开屏广告
        private boolean is_show_online;
        // true 时非会员进入支付页
        private boolean is_front;

        public boolean isIs_show_online() {
            return is_show_online;
        }

        public boolean isIs_front() {
            return is_front;
        }
    }
}
