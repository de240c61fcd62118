/*
 * Holds one process-wide position callback in a static field; each set replaces the previous one.
 */
package com.example.yll.fragment;

public class ListenerHolder {
    public static PositionCallback listener;

    public static void setListener(PositionCallback listenerParam) {
        listener = listenerParam;
    }

    public interface PositionCallback {
        void onPositionSelected(int position);
    }
}
