/*
 * Page of reviews with a hasMore flag. Each review holds the author's nickname and avatar,
 * content, image, sku, score, reply and like counts, and a status.
 */
package com.example.yll.model;

import java.util.List;

public class ReviewList {
    private List<Review> reviews;
    private boolean hasMore;

    public List<Review> getReviews() { return reviews; }
    public boolean isHasMore() { return hasMore; }

    public static class Review {
        private int replyCount;
        private int score;
        /**
         * createdAt is an int, capped at 2147483647, so no larger value can be stored here.
         */
        private int createdAt;
        private String content;
        /**
         * The id is a boxed Integer and may be null, while the other numbers are ints that default
         * to 0.
         */
        private Integer id;
        private String sku;
        private String imageUrl;
        private int likeCount;
        private String avatar;
        private String nickname;
        private int status;

        public int getReplyCount() { return replyCount; }
        public int getScore() { return score; }
        public int getCreatedAt() { return createdAt; }
        public String getContent() { return content; }
        public Integer getId() { return id; }
        public String getSku() { return sku; }
        public String getImageUrl() { return imageUrl; }
        public int getLikeCount() { return likeCount; }
        public String getAvatar() { return avatar; }
        public String getNickname() { return nickname; }
        public int getStatus() { return status; }
    }
}
