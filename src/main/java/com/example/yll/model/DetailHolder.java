/*
 * Nests a detail body, which in turn holds an empty meta type. Each getter returns null unless
 * that level was filled in.
 */
package com.example.yll.model;

public class DetailHolder {
    private DetailBody detail;

    public DetailBody getDetail() { return detail; }

    public static class DetailBody {
        private DetailMeta meta;

        public DetailMeta getMeta() { return meta; }

        public static class DetailMeta {}
    }
}
