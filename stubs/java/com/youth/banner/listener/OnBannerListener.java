// Stand-in for Banner 1.x's OnBannerListener (1.x not served).
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index into the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
