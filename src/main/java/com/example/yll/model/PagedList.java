/*
 * A page of categories with a page number, total and title. Each category holds display fields
 * plus sort, status, level and a learn count.
 */
package com.example.yll.model;

import java.util.List;

public class PagedList {
    private int pageNo;
    /**
     * Total is stored as given, and nothing here relates it to the size of list.
     */
    private int total;
    private List<Category> list;
    private String title;

    public List<Category> getList() { return list; }
    public int getTotal() { return total; }
    public int getPageNo() { return pageNo; }
    public String getTitle() { return title; }

    /**
     * Category fields are read-only. Status, level and sort are plain ints whose ranges are not
     * checked here.
     */
    public static class Category {
        private int id;
        private String name;
        private String icon;
        private int sort;
        private int status;
        private int level;
        private String remark;
        private String image;
        private String title;
        private int learnCount;

        public String getIcon() { return icon; }
        public int getSort() { return sort; }
        public String getRemark() { return remark; }
        public int getId() { return id; }
        public int getStatus() { return status; }
        public int getLevel() { return level; }
        public String getName() { return name; }
        public String getImage() { return image; }
        public String getTitle() { return title; }
        public int getLearnCount() { return learnCount; }
    }
}
