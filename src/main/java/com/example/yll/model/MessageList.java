/*
 * Wraps a list of messages, each with title, content and creation time, plus numeric id, uid and
 * type, a url and a boxed count.
 */
package com.example.yll.model;

import java.util.List;

public class MessageList {
    private List<Message2> items;

    public List<Message2> getItems() {
        return items;
    }

    /**
     * Title, content and createTime have setters so callers can adjust the text. Ids, type, url
     * and count are read-only here.
     */
    public static class Message2 {
        private String title;
        private String createTime;
        private String content;

        /**
         * Unlike the int fields, count is an Integer. getCount may return null, and unboxing that
         * into an int throws NullPointerException.
         */
        private Integer count;
        private int id;
        private String url;
        private int uid;
        private int type;

        public Integer getCount() { return count; }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() { return type; }
        public String getUrl() { return url; }
        public int getId() { return id; }
        public String getTitle() { return title; }
        public int getUid() { return uid; }
    }
}
