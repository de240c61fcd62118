package com.example.yll.model;

import java.util.List;

/**
 * Holds a list of integer ids that setIds replaces as a whole.
 */
public class IdList {

    List<Integer> ids;
    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void addId(int id) {

    }
}
