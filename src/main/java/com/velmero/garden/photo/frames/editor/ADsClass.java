/*
 * Keeps one interstitial ad in a shared static field that loadAd fills and the two show methods
 * use up. loadAd requests an ad asynchronously, using the ID from ADSHandle.INSTANCE, and stores
 * it on success or clears the field on failure. showAdsAndNextActivity shows a ready ad and opens
 * the given activity once the ad is dismissed or fails to show; with no ad it opens that activity
 * at once. showAdsAndNextActivityEditor follows the same flow but finishes the calling activity
 * instead. After an ad has been shown, the field is cleared and a new load starts, so an ad
 * appears only if loadAd ran earlier.
 */
package com.velmero.garden.photo.frames.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ADsClass extends BaseActivty {
    /**
     * Null means no ad is ready; load callbacks and show callbacks both write it.
     */
    static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;

    /**
     * Returns right away, and the result arrives later in one of the callbacks, so the field may
     * still be null just after this call.
     */
    public static void loadAd(final Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, ADSHandle.INSTANCE.getAdmob_Interstial_ID(), adRequest,
               new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The interstitialAd reference stays null until
                        // an ad is loaded.

                        Log.d(Constants.TAG, "onAdLoaded");
                        // The parameter has the same name as the static field, so the
                        // class-qualified name is needed to store the ad in the static field.
                        ADsClass.interstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                        Log.d(Constants.TAG, "onAdFailedToLoad " + error);
                        // Here no parameter has this name, so the unqualified name refers to the
                        // static field.
                        interstitialAd = null;
                    }
                });

    }

    public static void showAdsAndNextActivity(final Class className, final AppCompatActivity activity) {


        Log.d(Constants.TAG, "activity calling : " + activity.getLocalClassName());
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            // Navigation waits for this callback, so the next screen opens only after the ad
            // closes or fails, not while it is on screen.
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // When the ad fails to show, the next screen opens as with no ad, and a new ad
                    // is loaded.
                    interstitialAd = null;
                    Log.d(Constants.TAG, "onAdFailedToShowFullScreenContent :" + adError.getMessage());
                    activity.startActivity(new Intent(activity, className));
                    loadAd(activity);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.d(Constants.TAG, "OnadDismissed");
                    interstitialAd = null;
                    activity.startActivity(new Intent(activity, className));

                    // Only a caller whose local class name is exactly "Splash" is finished; other
                    // callers stay on the back stack under the new screen.
                    if ("Splash".equals(activity.getLocalClassName())) {
                        Log.d(Constants.TAG, "finish splash");
                        activity.finish();
                    }
                    // The load starts after navigation, so a later call may find a fresh ad.
                    loadAd(activity);

                }
            });
        } else {
            Log.d(Constants.TAG, "interstialad not loaded");
            // No load starts on this path, so the field stays null until some other code calls
            // loadAd.
            activity.startActivity(new Intent(activity, className));

        }


    }

    //this for editor ad
    public static void showAdsAndNextActivityEditor(final Activity activity) {

        // The finish calls below close the calling screen rather than open a new one.
        Log.d(Constants.TAG, "activity calling : " + activity.getLocalClassName());
        if (interstitialAd != null) {
            interstitialAd.show(activity);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    interstitialAd = null;
                    Log.d(Constants.TAG, "onAdFailedToShowFullScreenContent :" + adError.getMessage());
                    activity.finish();
                    loadAd(activity);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    Log.d(Constants.TAG, "OnadDismissed");
                    interstitialAd = null;
                    activity.finish();

                    loadAd(activity);

                }
            });
        } else {
            Log.d(Constants.TAG, "interstialad not loaded");
            // With no ad the screen closes at once, and no new ad is requested.
            activity.finish();
        }
    }


}
