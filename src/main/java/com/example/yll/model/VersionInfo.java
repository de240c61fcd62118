/*
 * Holds a single version string, read through getVersion and null until filled.
 */
package com.example.yll.model;

public class VersionInfo {
    private String version;

    public String getVersion() { return version; }
}
