/*
 * Wraps a list of detailed goods records, each with an id, text fields, a cover string and int
 * codes for category, type, stock, status and sort order.
 */
package com.example.yll.data;

import java.io.Serializable;
import java.util.List;

public class GoodsResponse {

    private List<GoodsDetail> items;

    public List<GoodsDetail> getItems() {
        return items;
    }

    /**
     * Static and Serializable, so one record can be written by Java serialization without the
     * wrapper, which is not Serializable; every field is an int or a String, and the int fields
     * hold 0 when never set.
     */
    public static class GoodsDetail implements Serializable {

        private int id;
        private String title;
        private String desc;
        private String cover;
        private int categoryId;
        private int type;
        private String brand;
        private String unit;
        private int stock;
        private int status;
        private int sort;

        public int getStatus() {
            return status;
        }

        public int getStock() {
            return stock;
        }

        public int getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public int getId() {
            return id;
        }

        public String getUnit() {
            return unit;
        }

        public String getBrand() {
            return brand;
        }

        public int getType() {
            return type;
        }

        public String getDesc() {
            return desc;
        }

        public String getCover() {
            return cover;
        }

        public int getCategoryId() {
            return categoryId;
        }
    }
}
