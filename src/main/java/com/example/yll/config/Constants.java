package com.example.yll.config;

public class Constants {
    public static int typeA;
    public static int typeB;
}
