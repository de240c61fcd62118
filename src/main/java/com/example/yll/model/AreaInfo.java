/*
 * Mutable pair of an area name and its code, set and read through plain accessors.
 */
package com.example.yll.model;

public class AreaInfo {

    String area;
    String code;

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Prints the code under the key bm, so logged output shows bm rather than code.
     */
    @Override
    public String toString() {
        return "AreaBean{" +
                "area='" + area + '\'' +
                ", bm='" + code + '\'' +
                '}';
    }

}
