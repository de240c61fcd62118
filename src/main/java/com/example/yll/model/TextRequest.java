package com.example.yll.model;

/**
 * The search box text that Search_Activity posts to its search tab.
 */
public class TextRequest {
    private final String path;

    public TextRequest(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
