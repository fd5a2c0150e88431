/*
 * Like and comment list parsed by Gson. Each data entry holds a user name, creation time, content
 * and avatar, all kept as the raw strings from the JSON.
 */
package com.pack.jimu.entity;

import java.util.List;

/**
 * 点赞/评论列表
 */
public class MsgCommListEntity {
    private List<DataBean> data;

    public static class DataBean {
        private String username;
        private String created_at;
        private String content;
        private String avatar;

        public String getUsername() {
            return username;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getContent() {
            return content;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
