/*
 * Pairs a list of highlights with a boolean more, read through isMore.
 */
package com.example.yll.model;

import java.util.List;

public class FilterResult {
    private boolean more;
    private List<Highlight> items;

    public List<Highlight> getItems() { return items; }
    public boolean isMore() { return more; }

    /**
     * Each highlight is a read-only title, int count and url.
     */
    public static class Highlight {
        private String title;
        private int count;
        private String url;

        public String getUrl() { return url; }
        public int getCount() { return count; }
        public String getTitle() { return title; }
    }
}
