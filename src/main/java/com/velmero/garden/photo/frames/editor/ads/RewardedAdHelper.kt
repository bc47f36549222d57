/*
 * Each request runs as one flow. loadAndShowRewardedAd opens a non-cancellable progress dialog and
 * starts a load. On success it closes the dialog and shows the ad; on failure it closes the dialog
 * and posts false. adIsLoading and adIsShowing cover the whole flow, so a second request during it
 * is dropped. The dialog is kept in a field so hideDialog can close it from the load callbacks.
 */
package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import androidx.lifecycle.MutableLiveData
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.data.RemoteConfigs
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Loads a rewarded ad behind a progress dialog and shows it at once. The outcome goes to the one
 * shared isAdShown() LiveData: true when the reward is earned, false when loading or showing
 * fails or the ad is closed without the reward.
 */
object RewardedAdHelper {
    private const val TAG = "test_reward"
    /**
     * LiveData hands a new observer its current value, so an observer attached before any request
     * receives this false at once.
     */
    private val adShown = MutableLiveData(false)
    private var adIsLoading = false
    private var adIsShowing = false
    private var dialog: Dialog? = null

    fun isAdShown(): MutableLiveData<Boolean> = adShown

    fun isRewardedAdShowing(): Boolean = adIsShowing

    fun loadAndShowRewardedAd(activity: Activity) {
        // Buyers get the reward without an ad.
        if (GardenBilling.isPurchased) {
            adShown.value = true
            return
        }
        // A request made while another is loading or showing gets no dialog and no outcome of its
        // own; its caller sees only the running request's result.
        if (adIsLoading || adIsShowing) return
        adIsLoading = true
        showDialog(activity)
        // A stored remote config id wins; an empty one falls back to the bundled id.
        val adId: String = Pref[RemoteConfigs.rewarded_ad_id, ""]
        RewardedAd.load(
            activity,
            adId.ifEmpty { activity.getString(R.string.reward_id) },
            AdRequest.Builder().build(),
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    Log.d(TAG, "Ad was loaded.")
                    adIsLoading = false
                    hideDialog()
                    showAd(activity, rewardedAd)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(TAG, "Ad failed to load: " + loadAdError.message)
                    adIsLoading = false
                    hideDialog()
                    adShown.value = false
                }
            })
    }

    fun hideDialog() {
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            Log.d(TAG, "Dialog dismiss failed: ${e.message}")
        }
        // The field is cleared even when dismiss throws, so a later call does not try the same
        // dialog again.
        dialog = null
    }

    private fun showAd(activity: Activity, rewardedAd: RewardedAd) {
        // This flag is local to this ad, so a reward from an earlier ad cannot suppress this one's
        // false.
        var rewardEarned = false
        adIsShowing = true
        rewardedAd.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                adIsShowing = false
                // After an earned reward, closing the ad posts nothing and leaves true as the last
                // value; if the ad is closed early, it posts false.
                if (!rewardEarned) adShown.value = false
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                Log.d(TAG, "Ad failed to show: " + adError.message)
                adIsShowing = false
                adShown.value = false
            }
        }
        rewardedAd.show(activity) {
            rewardEarned = true
            adShown.value = true
        }
    }

    private fun showDialog(activity: Activity) {
        // Closes any dialog still open from before, so only one dialog is tracked.
        hideDialog()
        dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The dialog is not cancellable, so the back key cannot close it while the load runs;
            // only hideDialog does.
            setCancelable(false)
            setContentView(R.layout.dialog_custom_progress)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }
}
