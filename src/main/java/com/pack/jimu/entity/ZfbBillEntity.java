/*
 * Alipay order response. data.orderInfo is the order string exactly as the server sent it, or null
 * when absent.
 */
package com.pack.jimu.entity;

import com.pack.jimu.base.BaseRespose;

/**
 * 支付宝订单
 */
public class ZfbBillEntity extends BaseRespose {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderInfo;

        public String getOrderInfo() {
            return orderInfo;
        }
    }
}
