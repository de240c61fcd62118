/*
 * Wraps a package-visible token string that getToken reads and this class never assigns.
 */
package com.example.yll.model;

public class Credential {
    String token;

    public String getToken() {
        return token;
    }
}
