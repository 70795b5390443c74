// Stand-in for AppNext's BannerSize (stubs/): the two banner sizes, in dp.
package com.appnext.banners;

public enum BannerSize {
    BANNER(320, 50),
    LARGE_BANNER(320, 100);

    final int width;
    final int height;

    BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
