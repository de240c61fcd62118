/*
 * Read-only message record with id, title, content, time and image URL; time is a String, so
 * sorting or formatting by date is left to the caller.
 */
package com.example.yll.model;

/**
 * A message of the message centre / service chat.
 */
public class MessageItem {
    private String id;
    private String title;
    private String content;
    private String time;
    private String imageUrl;

    public String getId() { return id; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getTime() { return time; }
    public String getImageUrl() { return imageUrl; }
}
