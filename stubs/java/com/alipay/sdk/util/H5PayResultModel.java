/*
 * Stand-in for the Alipay SDK's H5PayResultModel (com.alipay.sdk.util), written for this project
 * from its callers only: a result code ("9000" paid, "6001" cancelled) and a return URL.
 */
package com.alipay.sdk.util;

public class H5PayResultModel {

    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
