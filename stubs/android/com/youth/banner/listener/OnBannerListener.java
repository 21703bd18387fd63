// Replacement for youth-banner 1.4.x: the banner click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
