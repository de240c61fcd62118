/*
 * Contact type with a single constructor taking type, remark, phone, id and name.
 */
package com.example.yll.model;

public class ContactInfo {
    public ContactInfo(int type, String remark, String phone, int id, String name) {
    }
}
