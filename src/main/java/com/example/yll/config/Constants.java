package com.example.yll.config;

public class Constants {
    public static int typeA;
    public static int typeB;
    // address of the API server; every API URL is built from it
    public static String BASE_URL = "http://203.0.113.10:4110";
    // address uploads go to instead of the upload SDK's own hosts when set (the stand-in server); null: the SDK's hosts
    public static String UPLOAD_URL;
}
