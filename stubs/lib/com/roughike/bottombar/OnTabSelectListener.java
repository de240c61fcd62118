// Stand-in for BottomBar (com.roughike.bottombar), which no registry here serves: just what the app calls.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
