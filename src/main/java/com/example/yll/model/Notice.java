/*
 * Mutable notice with a title, a visibility flag and an image URL. The visible flag stays false
 * until setVisible is called.
 */
package com.example.yll.model;

public class Notice {
    /**
     * Unlike the other fields, title is package-visible, so same-package code can bypass the
     * setter.
     */
    String title;
    private boolean visible;
    private String imageUrl;


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isVisible() {
        return visible;
    }
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
