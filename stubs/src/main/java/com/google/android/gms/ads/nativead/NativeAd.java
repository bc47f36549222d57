// Stand-in for Google Mobile Ads (not served here): a loaded native ad. The stand-in's ad has a headline
// (the ad unit id it was loaded for) and a still media area; it has no body, call to action,
// icon, price or store, so those read as null, as for a real ad without those assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String headline;
    private MediaContent mediaContent;
    private boolean destroyed;

    /** Made by the stand-in's AdLoader. */
    public NativeAd(String headline, MediaContent mediaContent) {
        this.headline = headline;
        this.mediaContent = mediaContent;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return null;
    }

    public String getCallToAction() {
        return null;
    }

    public Image getIcon() {
        return null;
    }

    public String getPrice() {
        return null;
    }

    public String getStore() {
        return null;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    /** Releases the ad; a destroyed ad no longer has media and is not shown by a NativeAdView. */
    public void destroy() {
        destroyed = true;
        mediaContent = null;
    }

    boolean isDestroyed() {
        return destroyed;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
