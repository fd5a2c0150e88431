/*
 * Constellation-pair response. result holds nine strings, copied as received with no parsing or
 * checks, and any key the JSON lacks leaves its field null.
 */
package com.pack.jimu.entity;

/**
 * 星座配对结果
 */
public class Xz2Entity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * Each field name must match its JSON key exactly, because Gson maps keys to fields by name.
     */
    public static class ResultBean {
        private String men;
        private String women;
        private String zhishu;
        private String bizhong;
        private String xiangyue;
        private String tcdj;
        private String jieguo;
        private String lianai;
        private String zhuyi;

        public String getMen() {
            return men;
        }

        public String getWomen() {
            return women;
        }

        public String getZhishu() {
            return zhishu;
        }

        public String getBizhong() {
            return bizhong;
        }

        public String getXiangyue() {
            return xiangyue;
        }

        public String getTcdj() {
            return tcdj;
        }

        public String getJieguo() {
            return jieguo;
        }

        public String getLianai() {
            return lianai;
        }

        public String getZhuyi() {
            return zhuyi;
        }
    }
}
