/*
 * Dream query response shown by JieMengAdapter. Each entry carries an id, a title and a
 * description, and result is null if the key is missing.
 */
package com.pack.jimu.entity;

import java.util.List;

/**
 * 解梦查询结果
 */
public class Jiemeng2Entity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String title;
        private String des;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDes() {
            return des;
        }
    }
}
