/*
 * Dream detail response. Gson fills result with an id, a title, a description and a list of detail
 * lines; result is null if the response has no "result" key.
 */
package com.pack.jimu.entity;

import java.util.List;

/**
 * 解梦详情
 */
public class JieMeng3Entity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String title;
        private String des;
        // 详细解释，逐条
        private List<String> list;

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }

        public List<String> getList() {
            return list;
        }
    }
}
