/*
 * Dream category response: result is a list of id and name pairs, or null if the key is missing.
 */
package com.pack.jimu.entity;

import java.util.List;

/**
 * 解梦分类
 */
public class Jiemeng1Entity {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
