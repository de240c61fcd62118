/*
 * Page of records with a hasMore flag. Each record has a title, tag, url, int score and an untyped
 * payload.
 */
package com.example.yll.model;

import java.util.List;

public class RecordList {
    private boolean hasMore;
    private List<Record> records;

    public List<Record> getRecords() { return records; }
    public boolean isHasMore() { return hasMore; }

    public static class Record {
        private String title;
        private String tag;
        private int score;
        private String url;
        /**
         * Payload is an Object, so callers must check its runtime type before casting it.
         */
        private Object payload;

        public Object getPayload() { return payload; }
        public String getTitle() { return title; }
        public String getUrl() { return url; }
        public String getTag() { return tag; }
        public int getScore() { return score; }
    }
}
