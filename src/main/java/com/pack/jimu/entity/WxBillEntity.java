/*
 * WeChat order response: the common code and message, plus data holding the seven order fields,
 * including sign, all as strings.
 */
package com.pack.jimu.entity;

import com.google.gson.annotations.SerializedName;
import com.pack.jimu.base.BaseRespose;

/**
 * 微信订单，字段对应 PayReq
 */
public class WxBillEntity extends BaseRespose {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Gson uses the annotation's name both when reading and when writing, so the JSON key stays
     * "package" even though the field and getter use packageX.
     */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        // package 是关键字
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
