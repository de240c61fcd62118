/*
 * Groups a goods record of ten string fields, readable only through getters, inside an outer class
 * that has no members of its own.
 */
package com.example.yll.bean;

import java.io.Serializable;

/**
 * A 抖券 video list; VideoFragment receives one of its goods under the argument "URL".
 */
public class VideoListBean {

    /**
     * Serializable so a Goods can be put into a Bundle with putSerializable. Every field is a
     * String, which is itself Serializable, so no field needs extra handling.
     */
    public static class Goods implements Serializable {
        private String likeCount;
        private String couponAmount;
        private String title;
        private String couponPrice;
        private String originalPrice;
        private String shareReward;
        private String picUrl;
        private String videoUrl;
        private String detail;
        private String copyText;

        public String getLikeCount() {
            return likeCount;
        }

        public String getCouponAmount() {
            return couponAmount;
        }

        public String getTitle() {
            return title;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getShareReward() {
            return shareReward;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getDetail() {
            return detail;
        }

        public String getCopyText() {
            return copyText;
        }
    }
}
