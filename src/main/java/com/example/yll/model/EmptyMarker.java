package com.example.yll.model;

/**
 * Stateless; all instances are interchangeable and carry no data.
 */
public class EmptyMarker {
    public EmptyMarker() {
    }
}
