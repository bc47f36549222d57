/*
 * Sets up app services once onCreate runs, in this order: the billing client, the remote ad
 * switches, the Mobile Ads SDK, Firebase Analytics, then OneSignal. It also subscribes to a
 * messaging topic named after the package.
 */
package com.velmero.garden.photo.frames.editor

import android.app.Application
import android.util.Log

import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal

class MyAppClasss : Application() {
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate() {
        super.onCreate()
        val billingObj = GardenBilling
        billingObj.Initlize_billing_client(this)
        ADSHandle.FettingADSCalling(this)
        MobileAds.initialize(this) { Log.d(ADSHandle.TAGADS, "admob initilization complete") }
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
        // OneSignal receives its context before its app id is set.
        OneSignal.initWithContext(this)
        OneSignal.setAppId(ONESIGNAL_APP_ID)
    }

    companion object {
        private const val ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID"
    }
}
