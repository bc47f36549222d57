/*
 * Holds ad unit ids and per-placement switches as mutable process-wide strings, filled from
 * Firebase Remote Config. FettingADSCalling fetches and activates the config and copies each key
 * into its matching field. If any of the banner, interstitial or native ids is still empty, it
 * replaces those three with bundled string resources and sets the placement switches through
 * AllowTrueAll. Either way it then calls ADsClass.loadAd unless GardenBilling.isPurchase() is
 * true, and dumps the values via ShowLogs. Code reading these fields sees empty strings until one
 * of the listeners has run.
 */
package com.velmero.garden.photo.frames.editor

import android.content.Context
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object ADSHandle {
    /**
     * Every field starts empty and stays so until a fetch listener assigns it, so code that reads
     * it earlier gets an empty string.
     */
    var Admob_Interstial_ID: String = ""
    var Admob_Native_ID: String= ""
    var Admob_Banner_ID: String= ""
    var Admob_Splash_Native: String = ""
    var Admob_Splash_Interstial: String = ""
    var Admob_InApp_Interstial: String = ""
    var Admob_Main_Frames_Interstial: String = ""
    var Admob_Main_Native: String = ""
    var Admob_Main_Background_Interstial: String = ""
    var Admob_Main_Mywork_Interstial: String = ""
    var Admob_MyWork_Banner: String = ""
    var Admob_MyWork_SmallBanner: String = ""
    var Admob_MyWork_Interstial: String = ""
    var Admob_Frames_Banner: String = ""
    var Admob_Frames_SmallBanner: String = ""
    var Admob_DownlaodBtn_Interstial: String = ""
    var Admob_Exit_Interstial: String = ""
    var Admob_Exit_Native: String = ""


    /**
     * Assigned from FirebaseRemoteConfig.getInstance() on each call, and the listeners read it
     * back from here rather than from a local.
     */
    var firebaseRemoteConfig: FirebaseRemoteConfig? = null
    var TAGADS = "ADSCalling"
    fun FettingADSCalling(context: Context) {
        Log.d(TAGADS,"Call FetchAdIds")
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // A minimum fetch interval of zero lets every call go to the server instead of reusing a
        // cached fetch.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(0)
            .build()

        firebaseRemoteConfig!!.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig!!.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    Log.d(TAGADS, "Config Successful")
                    try {
                        // Remote Config returns an empty string for a key that is not defined, so
                        // an absent key leaves its field empty rather than null.
                        Admob_Interstial_ID = firebaseRemoteConfig?.getString("Admob_Interstial_ID")!!
                        Admob_Banner_ID = firebaseRemoteConfig?.getString("Admob_Banner_ID")!!
                        Admob_Native_ID = firebaseRemoteConfig?.getString("Admob_Native_ID")!!
                        Admob_Splash_Native = firebaseRemoteConfig?.getString("Admob_Splash_Native")!!
                        Admob_Splash_Interstial =
                            firebaseRemoteConfig?.getString("Admob_Splash_Interstial")!!
                        Admob_InApp_Interstial =
                            firebaseRemoteConfig?.getString("Admob_InApp_Interstial")!!
                        Admob_Main_Native =
                            firebaseRemoteConfig?.getString("Admob_Main_Native")!!
                        Admob_Main_Frames_Interstial =
                            firebaseRemoteConfig?.getString("Admob_Main_Frames_Interstial")!!
                        Admob_Main_Mywork_Interstial =
                            firebaseRemoteConfig?.getString("Admob_Main_Mywork_Interstial")!!
                        Admob_Main_Background_Interstial =
                            firebaseRemoteConfig?.getString("Admob_Main_Background_Interstial")!!
                        Admob_Exit_Interstial=
                            firebaseRemoteConfig?.getString("Admob_Exit_Interstial")!!
                        Admob_MyWork_Banner=
                            firebaseRemoteConfig?.getString("Admob_MyWork_Banner")!!
                        Admob_MyWork_SmallBanner=
                            firebaseRemoteConfig?.getString("Admob_MyWork_SmallBanner")!!
                        Admob_MyWork_Interstial=
                            firebaseRemoteConfig?.getString("Admob_MyWork_Interstial")!!
                        Admob_Frames_Banner =
                            firebaseRemoteConfig?.getString("Admob_Frames_Banner")!!
                        Admob_Frames_SmallBanner =
                            firebaseRemoteConfig?.getString("Admob_Frames_SmallBanner")!!
                        Admob_DownlaodBtn_Interstial =
                            firebaseRemoteConfig?.getString("Admob_DownlaodBtn_Interstial")!!
                        Admob_Exit_Native=
                            firebaseRemoteConfig?.getString("Admob_Exit_Native")!!

                        // Missing remote ids: fall back to the bundled ids and enable every placement
                        if ("" == Admob_Banner_ID || "" == Admob_Interstial_ID || "" == Admob_Native_ID ) {
                            // Any one empty id is enough: if the remote banner id is missing but
                            // the other two are set, all three are still replaced by the bundled
                            // values.
                            Log.d(TAGADS,"value null apply if ")
                            Admob_Interstial_ID = context.getResources().getString(R.string.interstitial_id)
                            Admob_Native_ID = context.getResources().getString(R.string.native_id)
                            Admob_Banner_ID = context.getResources().getString(R.string.banner_id)
                            // Runs after the remote copies above, so the switch values it writes
                            // overwrite whatever the config supplied.
                            AllowTrueAll()
                        }

                        // Ad loading starts only when isPurchase() returns false; otherwise the
                        // method just logs.
                        if (!GardenBilling.isPurchase()) ADsClass.loadAd(context) else Log.d(TAGADS,"InApp Not initilize")
                        ShowLogs()


                    } catch (e: Exception) {
                    }
                } else {
                    Log.d(TAGADS, " not successful" +task.exception)
                }
            }
            .addOnFailureListener { e ->
                Log.i(TAGADS, "onFailure: "+e.localizedMessage)
                // The fields here still hold their previous values. On a first launch they are all
                // empty, so the bundled ids apply, but after an earlier successful fetch the
                // remote ids are kept.
                if ("" == Admob_Banner_ID || "" == Admob_Interstial_ID || "" == Admob_Native_ID ) {
                    Log.d(TAGADS,"value null apply if ")
                    Admob_Interstial_ID = context.getResources().getString(R.string.interstitial_id)
                    Admob_Native_ID = context.getResources().getString(R.string.native_id)
                    Admob_Banner_ID = context.getResources().getString(R.string.banner_id)
                    AllowTrueAll()
                }
                if (!GardenBilling.isPurchase()) ADsClass.loadAd(context) else Log.d(TAGADS,"InApp Not initilize")
                ShowLogs()
            }
    }

    /**
     * Logs only nine of the eighteen fields; the MyWork, Frames, InApp, Main_Frames, Main_Native
     * and Exit_Native values are not printed.
     */
    fun ShowLogs() {
        Log.d(TAGADS, "Admob_Banner_ID  :"+Admob_Banner_ID)
        Log.d(TAGADS, "Admob_Interstial_ID  :"+Admob_Interstial_ID)
        Log.d(TAGADS, "Admob_Native_ID  :"+Admob_Native_ID)
        Log.d(TAGADS, "Admob_Splash_Interstial  :"+Admob_Splash_Interstial)
        Log.d(TAGADS, "Admob_Splash_Native  :"+Admob_Splash_Native)
        Log.d(TAGADS, "Admob_Main_Background_Interstial  :"+Admob_Main_Background_Interstial)
        Log.d(TAGADS, "Admob_Exit_Interstial  :"+Admob_Exit_Interstial)
        Log.d(TAGADS, "Admob_Main_Mywork_Interstial  :"+Admob_Main_Mywork_Interstial)
        Log.d(TAGADS, "Admob_DownlaodBtn_Interstial  :"+Admob_DownlaodBtn_Interstial)
    }

    /**
     * Sets every placement switch to "Yes" except the two full banner switches, MyWork and Frames,
     * which get "No"; the three id fields are not touched.
     */
    fun AllowTrueAll() {
        Admob_Splash_Native = "Yes"
        Admob_Splash_Interstial  = "Yes"
        Admob_InApp_Interstial = "Yes"
        Admob_Main_Frames_Interstial = "Yes"
        Admob_Main_Native = "Yes"
        Admob_Main_Background_Interstial = "Yes"
        Admob_Main_Mywork_Interstial = "Yes"
        Admob_MyWork_Banner = "No"
        Admob_MyWork_SmallBanner = "Yes"
        Admob_MyWork_Interstial = "Yes"
        Admob_Frames_Banner = "No"
        Admob_Frames_SmallBanner = "Yes"
        Admob_DownlaodBtn_Interstial = "Yes"
        Admob_Exit_Interstial = "Yes"
        Admob_Exit_Native = "Yes"
    }
}
