/*
 * Zodiac-pair response. result carries the men and women values and the data text as plain
 * strings, each null when missing.
 */
package com.pack.jimu.entity;

/**
 * 生肖配对结果
 */
public class ShengXiaoResultEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String men;
        private String women;
        private String data;

        public String getMen() {
            return men;
        }

        public String getWomen() {
            return women;
        }

        public String getData() {
            return data;
        }
    }
}
