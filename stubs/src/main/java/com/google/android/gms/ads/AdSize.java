// Stand-in for Google Mobile Ads (not served here): a banner size in dp. The adaptive size keeps the
// width asked for and picks a height from the screen: 15% of the screen height in the current
// orientation, kept between 50 and 90 dp, and never taller than a quarter of the width.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    private static final int MIN_ADAPTIVE_HEIGHT_DP = 50;
    private static final int MAX_ADAPTIVE_HEIGHT_DP = 90;

    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        if (width <= 0) {
            return new AdSize(0, 0);
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeightDp = Math.round(metrics.heightPixels / metrics.density);
        int height = Math.round(screenHeightDp * 0.15f);
        height = Math.max(MIN_ADAPTIVE_HEIGHT_DP, Math.min(MAX_ADAPTIVE_HEIGHT_DP, height));
        height = Math.min(height, Math.max(MIN_ADAPTIVE_HEIGHT_DP, width / 4));
        return new AdSize(width, height);
    }

    int widthPixels(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }

    int heightPixels(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    boolean isEmpty() {
        return widthDp <= 0 || heightDp <= 0;
    }

    @Override
    public String toString() {
        return widthDp + "x" + heightDp + "_as";
    }
}
