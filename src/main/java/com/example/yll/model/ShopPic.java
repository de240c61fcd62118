/*
 * Mutable picture entry with pic and size strings. Size has a setter but no getter, so only
 * toString shows it.
 */
package com.example.yll.model;

public class ShopPic {

    String size;
    String pic;

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "ShopPicBean{" +
                "pic='" + pic + '\'' +
                ", size='" + size + '\'' +
                '}';
    }
}
