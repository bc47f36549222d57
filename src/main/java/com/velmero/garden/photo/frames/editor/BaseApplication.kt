/*
 * Sets up process-wide services when the app starts, and shows an app-open ad each time the app
 * process comes back to the foreground. onCreate first stores this instance in the companion
 * fields and calls Pref.init. It then starts Mobile Ads, Firebase, billing and remote config.
 * Last, it registers activity lifecycle callbacks and a process lifecycle observer.
 * onActivityStarted keeps currentActivity up to date, and the ON_START observer hands that
 * activity to AppOpenAdManager. The companion also holds one shared Moshi instance, built on first
 * use.
 */
package com.velmero.garden.photo.frames.editor

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import com.velmero.garden.photo.frames.editor.ads.AppOpenAdManager
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.RewardedAdHelper
import com.velmero.garden.photo.frames.editor.presentation.in_app_purchases.DiscountActivity
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.getRemoteConfigValues
import com.google.android.gms.ads.MobileAds
import com.google.firebase.FirebaseApp
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.onesignal.OneSignal
import com.squareup.moshi.Moshi
import dagger.hilt.android.HiltAndroidApp

@Suppress("deprecation")
@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication(), Application.ActivityLifecycleCallbacks {


    /**
     * Set from onActivityStarted, so it stays null until the first activity starts. The ON_START
     * observer reads it with !!.
     */
    private var currentActivity: Activity? = null
    /**
     * There is one manager for the process. Its isShowingAd flag decides whether a started
     * activity replaces currentActivity.
     */
    private val appOpenAdManager: AppOpenAdManager = AppOpenAdManager()
    var appContext: Context? = null


    override fun onCreate() {
        super.onCreate()
        // These are assigned before any other startup call, so code those calls reach through
        // BaseApplication.context or baseApplication already sees this instance.
        context = this
        baseApplication = this
        Pref.init(this)

        // The completion callback is empty, so startup goes on without waiting for the
        // initialization status.
        MobileAds.initialize(context) { initializationStatus ->
        }
        FirebaseApp.initializeApp(this)
        GardenBilling.setup_billing_client(this)
        getRemoteConfigValues()
        FirebaseInAppMessaging.getInstance().isAutomaticDataCollectionEnabled = true
        // Runs after Pref.init because showAppOpen reads the ad unit id from Pref.preferences.
        showAppOpen()
        initAndLoadInterstitial()
    }


    /**
     * Posts the Mobile Ads initialization to the main looper instead of running it in place.
     */
    private fun initAdmob() {
        val applicationContext = this
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { MobileAds.initialize(applicationContext) }
    }

    private fun initAndLoadInterstitial() {
    }


    private fun showAppOpen() {

        // Read once when the observer is registered, so a later change to this preference is not
        // seen until the process restarts. A missing or empty value falls back to
        // R.string.app_open_id.
        val appOpenId: String = Pref.preferences.getString("app_open_app_id", "") as String
        val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START){
                // No app-open ad is shown after a purchase, or while an interstitial or rewarded
                // ad is already on screen.
                if (!GardenBilling.isPurchased() && !InterstitialADShow.isInterstialAdShowing() && !RewardedAdHelper.isRewardedAdShowing()) {
                    appOpenAdManager.showAdIfAvailable(
                        currentActivity!!,
                        if (appOpenId.isNotEmpty()) {
                            appOpenId
                        } else {
                            getString(R.string.app_open_id)
                        })
                }
            }
        }
        // The activity callbacks fill currentActivity, which the observer below needs when
        // ON_START arrives.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleEventObserver)
    }

    /**
     * Sets up OneSignal push with the app id from resources. It turns on verbose logcat logging
     * and installs the foreground and opened handlers.
     */
    private fun oneSignalSetup() {
        OneSignal.initWithContext(applicationContext)
        OneSignal.setAppId(getString(R.string.garden_one_signal_app_id))
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        val tagsHandler = OneSignal.OSGetTagsHandler { tags -> Log.e("TAG", "Json Data: $tags") }
        // A notification that carries additional data is shown while the app is in the foreground.
        // Passing null to complete suppresses a notification that has none.
        OneSignal.setNotificationWillShowInForegroundHandler { event ->
            val notification = event.notification
            val additionalData = notification.additionalData
            if (additionalData != null) {
                event.complete(notification)
                Log.e("TAG", "Json Data: $additionalData")
            } else {
                event.complete(null)
            }
        }
        // Both branches open DiscountActivity. The url is only logged. When there is no additional
        // data, CLEAR_TASK and NO_HISTORY are also added, so DiscountActivity starts in a cleared
        // task and is not kept once left.
        OneSignal.setNotificationOpenedHandler { result ->
            val notification = result.notification
            result.toString()
            val additionalData = notification.additionalData
            val url: String
            if (additionalData != null) {
                url = additionalData.get("url").toString()
                result.action.actionId
            } else {
                url = ""
            }
            result.notification
            result.action.type
            val title = result.notification.title
            result.notification.additionalData
            val body = result.notification.body
            if (additionalData != null) {
                Log.e("TAG", "additionalData body: $body Title: $title data: ${additionalData.get("url")}")
            }
            if (additionalData != null) {
                Log.e("TAG", "additionalData body: if ")
                Log.e("TAG", "Json Data here: $url")
                val intent = Intent(this, DiscountActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
                // Application context, not from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(intent)
            } else {
                Log.e("TAG", "additionalData body: else ")
                val intent = Intent(this, DiscountActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            }
        }
    }


    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {

        // Updating the currentActivity only when an ad is not showing.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {

        //Singleton Pattern
        private var instanceOrNull: BaseApplication? = null

        var baseApplication: BaseApplication? = null

        /**
         * Creates and caches a BaseApplication on first access. It does not read baseApplication.
         */
        val instance: BaseApplication
            get() {
                if (instanceOrNull == null) {
                    instanceOrNull =
                        BaseApplication()
                }
                return instanceOrNull!!
            }

        private var moshiOrNull: Moshi? = null

        /**
         * The first call builds the instance under the class lock, and every later call returns
         * the same one.
         */
        val moshi: Moshi
            get() {
                synchronized(BaseApplication::class.java) {
                    if (moshiOrNull == null) {
                        moshiOrNull = Moshi.Builder().build()
                    }
                }
                return moshiOrNull!!
            }

        private val TAG: Class<BaseApplication> = BaseApplication::class.java
        /**
         * Assigned in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }

}
