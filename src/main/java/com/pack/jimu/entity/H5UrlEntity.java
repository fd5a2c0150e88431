/*
 * Response of the h5url request. data.pay holds the payment page address, or null when it is
 * absent.
 */
package com.pack.jimu.entity;

import com.pack.jimu.base.BaseRespose;

/**
 * 支付页面地址
 */
public class H5UrlEntity extends BaseRespose {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pay;

        public String getPay() {
            return pay;
        }
    }
}
