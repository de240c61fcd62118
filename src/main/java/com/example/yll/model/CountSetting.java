/*
 * Mutable setting of an int index, a text label and an enabled flag. Until set, enabled is false
 * and index is 0.
 */
package com.example.yll.model;

public class CountSetting {
    private int index;
    private String label;
    private boolean enabled;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }


    public void setLabel(String label) {
        this.label = label;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public String getLabel() {
        return label;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
