/*
 * Agreement response. data.url holds the agreement page address, or null when it is absent.
 */
package com.pack.jimu.entity;

import com.pack.jimu.base.BaseRespose;

/**
 * 协议地址
 */
public class XieYiEntity extends BaseRespose {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
