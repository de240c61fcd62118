package com.example.yll.view;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.Map;

/**
 * Puts space (in pixels) around every item of a RecyclerView: either one size on all four sides,
 * or per side from a map with the keys top_space, bottom_space, left_space and right_space (a
 * missing key gives 0).
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int topSpace;
    private int bottomSpace;
    private int leftSpace;
    private int rightSpace;

    public SpaceItemDecoration(int space) {
        topSpace = space;
        bottomSpace = space;
        leftSpace = space;
        rightSpace = space;
    }

    public SpaceItemDecoration(Map<String, Integer> spaces) {
        topSpace = valueOf(spaces, "top_space");
        bottomSpace = valueOf(spaces, "bottom_space");
        leftSpace = valueOf(spaces, "left_space");
        rightSpace = valueOf(spaces, "right_space");
    }

    private static int valueOf(Map<String, Integer> spaces, String key) {
        Integer value = spaces.get(key);
        return value == null ? 0 : value;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = topSpace;
        outRect.bottom = bottomSpace;
        outRect.left = leftSpace;
        outRect.right = rightSpace;
    }
}
