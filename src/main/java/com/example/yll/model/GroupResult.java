/*
 * Carries an int total beside a list of members, each a goods entry extended with profile fields
 * and two price texts. The total is stored separately, and nothing here ties it to the list's
 * size.
 */
package com.example.yll.model;

import com.example.yll.bean.VideoListBean;

import java.io.Serializable;
import java.util.List;

public class GroupResult {
    private int total;
    private List<Member> groups;

    public List<Member> getGroups() { return groups; }
    public int getTotal() { return total; }

    /**
     * Adds Serializable on top of VideoListBean.Goods; the fields declared here are all String or
     * int, which Java serialization can write.
     */
    public static class Member extends VideoListBean.Goods implements Serializable {
        private String name;
        private String avatar;
        private String mobile;
        private String email;
        private String signature;
        private String birthday;
        private String gender;
        private String city;
        private String province;
        /**
         * Age and birthday are stored independently, and nothing computes one from the other.
         */
        private int age;
        private String country;
        private String image;
        /**
         * Prices are kept as strings, so no arithmetic or rounding happens in this class.
         */
        private String finalPrice;
        private String shareAmount;

        public String getBirthday() { return birthday; }
        public int getAge() { return age; }
        public String getProvince() { return province; }
        public String getCountry() { return country; }
        public String getGender() { return gender; }
        public String getEmail() { return email; }
        public String getName() { return name; }
        public String getCity() { return city; }
        public String getMobile() { return mobile; }
        public String getAvatar() { return avatar; }
        public String getSignature() { return signature; }
        public String getImage() { return image; }
        public String getFinalPrice() { return finalPrice; }
        public String getShareAmount() { return shareAmount; }
    }
}
