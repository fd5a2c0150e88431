/*
 * Horoscope response read directly at the top level, with no result wrapper. Text fields,
 * including number, stay raw strings. career and finance are string lists, and mima nests a
 * further text list.
 */
package com.pack.jimu.entity;

import java.util.List;

/**
 * 星座运势（平铺的字段，career 和 finance 为列表）
 */
public class Xz1Entity {
    private String name;
    private String datetime;
    private String all;
    private String color;
    private String health;
    private String love;
    private String money;
    private String number;
    /**
     * Gson's default naming uses the field name unchanged, so this matches only the JSON key
     * "QFriend" with capital Q and F.
     */
    private String QFriend;
    private String summary;
    private String work;
    private String job;
    private List<String> career;
    private List<String> finance;
    private MimaBean mima;

    public String getName() {
        return name;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getAll() {
        return all;
    }

    public String getColor() {
        return color;
    }

    public String getHealth() {
        return health;
    }

    public String getLove() {
        return love;
    }

    public String getMoney() {
        return money;
    }

    public String getNumber() {
        return number;
    }

    public String getQFriend() {
        return QFriend;
    }

    public String getSummary() {
        return summary;
    }

    public String getWork() {
        return work;
    }

    public String getJob() {
        return job;
    }

    public List<String> getCareer() {
        return career;
    }

    public List<String> getFinance() {
        return finance;
    }

    public MimaBean getMima() {
        return mima;
    }

    /**
     * Nested object whose text is a list of lines. It is null when the object or the key is
     * absent.
     */
    public static class MimaBean {
        private String info;
        private List<String> text;

        public List<String> getText() {
            return text;
        }
    }
}
