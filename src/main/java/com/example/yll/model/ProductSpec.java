/*
 * Read-only product specification with code, name, origin and brand, plus int weight and volume.
 * This class records no units for them.
 */
package com.example.yll.model;

public class ProductSpec {
    private String code;
    private String name;
    private String origin;
    private String brand;

    private int weight;
    private int volume;

    public int getWeight() { return weight; }
    public String getCode() { return code; }
    public String getBrand() { return brand; }
    public int getVolume() { return volume; }
    public String getOrigin() { return origin; }
    public String getName() { return name; }
}
