/*
 * Joke list response nested two levels deep. result.data is the list that xiaohuaAdapter binds,
 * and each item gives its content and update time.
 */
package com.pack.jimu.entity;

import java.util.List;

/**
 * 笑话列表
 */
public class XiaohuaEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Null when the response has no "data" key inside result.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private String hashId;
            private String content;
            private String updatetime;

            public String getContent() {
                return content;
            }

            public String getUpdatetime() {
                return updatetime;
            }
        }
    }
}
