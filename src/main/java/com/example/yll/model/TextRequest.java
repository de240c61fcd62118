package com.example.yll.model;

/**
 * Carries no state of its own.
 */
public class TextRequest {
    public TextRequest(String path) {
    }
}
