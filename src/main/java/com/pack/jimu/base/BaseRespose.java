/*
 * Common part that Gson fills from each app-server response: a numeric code and a message.
 */
package com.pack.jimu.base;

/**
 * 接口返回的公共部分：code 为 200 时表示成功
 */
public class BaseRespose {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
