/*
 * Holds a list of items, each with a boxed Integer id, a title and an image string; only getters
 * exist, with no setters or constructors.
 */
package com.example.yll.data;

import java.util.List;

public class Banner2 {

    private List<BannerItem> items;

    public List<BannerItem> getItems() {
        return items;
    }

    public static class BannerItem {

        private Integer id;
        private String title;
        private String image;

        public String getTitle() {
            return title;
        }

        public Integer getId() {
            return id;
        }

        public String getImage() {
            return image;
        }
    }
}
