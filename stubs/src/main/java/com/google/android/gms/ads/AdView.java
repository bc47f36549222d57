// Stand-in for Google Mobile Ads (not served here): a banner view. Loading needs no network: with an ad
// unit id and a size set, the load succeeds and the view shows one plain grey view of that size;
// an empty id or a missing size fails with a LoadAdError. Results are posted to the main looper,
// so a listener set just after loadAd still hears them. In XML the unit id may be given as the
// res-auto attribute adUnitId.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.mediation.admob.AdMobAdapter;

public class AdView extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private static final String DOMAIN = "com.google.android.gms.ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean destroyed;
    private int loadGeneration;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            adUnitId = attrs.getAttributeValue(RES_AUTO, "adUnitId");
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * A second id simply replaces the first here; the real AdView throws IllegalStateException
     * when the ad unit id is set again.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    /** As with the real view, a size can be set only once. */
    public void setAdSize(AdSize adSize) {
        if (this.adSize != null) {
            throw new IllegalStateException("The ad size can only be set once on AdView.");
        }
        this.adSize = adSize;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        final int generation = ++loadGeneration;
        final String unitId = adUnitId;
        final AdSize size = adSize;
        final Bundle extras = adRequest == null ? null : adRequest.extrasFor(AdMobAdapter.class);
        mainHandler.post(() -> {
            if (destroyed || generation != loadGeneration) {
                return;
            }
            if (unitId == null || unitId.isEmpty()) {
                fail(new LoadAdError(1, "Invalid request: the ad unit id is empty.", DOMAIN));
            } else if (size == null || size.isEmpty()) {
                fail(new LoadAdError(1, "Invalid request: the ad size is not set.", DOMAIN));
            } else {
                showPlainAd(size, extras);
                AdListener listener = adListener;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void destroy() {
        destroyed = true;
        mainHandler.removeCallbacksAndMessages(null);
        removeAllViews();
    }

    private void fail(LoadAdError error) {
        AdListener listener = adListener;
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }

    private void showPlainAd(AdSize size, Bundle extras) {
        removeAllViews();
        View ad = new View(getContext());
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setContentDescription("Ad " + adUnitId);
        // A collapsible banner anchored at the top sits at the top of the view; others at the bottom.
        boolean top = extras != null && "top".equals(extras.getString("collapsible"));
        LayoutParams params = new LayoutParams(size.widthPixels(getContext()), size.heightPixels(getContext()),
                (top ? Gravity.TOP : Gravity.BOTTOM) | Gravity.CENTER_HORIZONTAL);
        addView(ad, params);
    }
}
