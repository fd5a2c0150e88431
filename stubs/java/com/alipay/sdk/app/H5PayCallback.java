/*
 * Stand-in for the Alipay SDK's H5PayCallback (com.alipay.sdk.app), written for this project
 * from its callers only: receives the answer of PayTask.payInterceptorWithUrl.
 */
package com.alipay.sdk.app;

import com.alipay.sdk.util.H5PayResultModel;

public interface H5PayCallback {
    void onPayResult(H5PayResultModel result);
}
