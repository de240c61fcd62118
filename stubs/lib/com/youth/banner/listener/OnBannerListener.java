// Stand-in for Youth Banner (com.youth.banner), which no registry here serves: just what the app calls.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
