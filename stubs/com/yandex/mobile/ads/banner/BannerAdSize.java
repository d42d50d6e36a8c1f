/* Stand-in for the ad SDK, which no registry here serves; ad services are not rebuilt. */
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {

    private final int heightDp;

    private BannerAdSize(int heightDp) {
        this.heightDp = heightDp;
    }

    /** A sticky banner is 15% of its width high, kept between 50 and 90 dp. */
    public static BannerAdSize stickySize(Context context, int widthDp) {
        return new BannerAdSize(Math.max(50, Math.min(90, Math.round(widthDp * 0.15f))));
    }

    public int getHeightInPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }
}
