/*
 * Keeps a static list of activities that callers add and remove themselves; finishAll finishes
 * every one still listed and empties the list.
 */
package com.example.yll.util2;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * The stack of open activities.
 */
public class AppManager {

    private static final Stack<Activity> activities = new Stack<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** Finishes every open activity. */
    public static void finishAll() {
        // Copies and clears first, so a removeActivity call triggered while the loop runs cannot
        // modify the collection being iterated.
        List<Activity> open = new ArrayList<>(activities);
        activities.clear();
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
