/*
 * Loads ad and display settings from Firebase Remote Config and copies them into Pref, so other
 * code can read them from SharedPreferences. getRemoteConfigValues fetches the config, reads one
 * JSON parameter, parses it with Gson into RemoteConfigValues and passes the result to
 * setRemoteConfigValues. A null parse result or any exception falls back to
 * getDefaultRemoteConfig. setRemoteConfigValues either writes each field to its Pref key or, when
 * isTestingMode is true, writes the fixed set from setDebugModeOn instead. Pref.init must have run
 * before any of these writes.
 */
package com.velmero.garden.photo.frames.editor.util

import android.util.Log

import com.velmero.garden.photo.frames.editor.data.RemoteConfigs
import com.velmero.garden.photo.frames.editor.domain.model.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

/**
 * The log tag that every function in this file uses.
 */
val TAG_REMOTE = "test_remote"

fun getDefaultRemoteConfig(): RemoteConfigValues {
    Log.d(TAG_REMOTE, "getDefaultRemoteConfig(): returning default values")
    // The arguments are positional, so their order must follow the RemoteConfigValues constructor;
    // inserting or removing a field there shifts every value after it onto the wrong property.
    return RemoteConfigValues(
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        1,
        3,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        1,
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        1,
        1,
        "",
        1,
        1,
        "",
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        0,
        1,
        "oneweeks",
        0

    )
}

/**
 * Each assignment goes through Pref.set, which opens and applies its own editor, so the keys are
 * committed one at a time rather than as one batch.
 */
fun setRemoteConfigValues(remoteConfigValues: RemoteConfigValues) {
    if (!isTestingMode()) {
        Pref["app_open_app_id"] = remoteConfigValues.app_open_app_id
        Pref["banner_splash_id"] = remoteConfigValues.banner_splash_id
        Pref["banner_ad_id"] = remoteConfigValues.banner_ad_id
        Pref["banner_ad_selected_medium_rectangle_id"] =
            remoteConfigValues.banner_ad_selected_medium_rectangle_id
        // This key comes from the RemoteConfigs constant, while every other key here is a string
        // literal; setDebugModeOn uses the same constant, so both paths write the same entry.
        Pref[RemoteConfigs.interstitial_ad_id] = remoteConfigValues.interstitial_ad_id
        Pref["native_ad_id"] = remoteConfigValues.native_ad_id
        Pref["rewarded_ad_id"] = remoteConfigValues.rewarded_ad_id
        Pref["premium_discount_offer_badge"] =
            remoteConfigValues.premium_discount_offer_badge
        Pref["premium_discount_offer_badge_text"] =
            remoteConfigValues.premium_discount_offer_badge_text
        Pref["dialog_reward_show"] = remoteConfigValues.dialog_reward_show
        Pref["native_id_must_show"] = remoteConfigValues.native_id_must_show
        Pref["interstitial_ad_show"] =
            remoteConfigValues.interstitial_ad_show
        Pref["interstitial_counter"] =
            remoteConfigValues.interstitial_counter

        // The per-screen banner and native values are written with whatever type the field has,
        // and Pref.set throws for types other than String, Int, Boolean, Float and Long.
        Pref["banner_home"] = remoteConfigValues.banner_home
        Pref["banner_background"] = remoteConfigValues.banner_background
        Pref["banner_frame"] = remoteConfigValues.banner_frame
        Pref["banner_shape_and_text_editor"] =
            remoteConfigValues.banner_shape_and_text_editor
        Pref["banner_editafter_auto_and_manal_Frame"] =
            remoteConfigValues.banner_editafter_auto_and_manal_Frame
        Pref["native_home_one"] = remoteConfigValues.native_home_one
        Pref["banner_exit"] = remoteConfigValues.banner_exit
        Pref["native_home_two"] = remoteConfigValues.native_home_two
        Pref["native_my_save_file"] = remoteConfigValues.native_my_save_file
        Pref["banner_auto_and_manual"] = remoteConfigValues.banner_auto_and_manual
        Pref["banner_ad_manual_remove"] = remoteConfigValues.banner_ad_manual_remove
        Pref["banner_ad_auto_manual_button_remove_background"] =
            remoteConfigValues.banner_ad_auto_manual_button_remove_background
        Pref["banner_ad_show_selectedfile_background"] =
            remoteConfigValues.banner_ad_show_selectedfile_background
        Pref["banner_editafter_auto_and_manal_Background"] =
            remoteConfigValues.banner_editafter_auto_and_manal_Background
        Pref["banner_my_save_file"] = remoteConfigValues.banner_my_save_file
        Pref["banner_show_save_file_background_frame"] =
            remoteConfigValues.banner_show_save_file_background_frame
        Pref["nativeadid_recyclerview_ads"] =
            remoteConfigValues.nativeadid_recyclerview_ads
        Pref["banner_splash"] = remoteConfigValues.banner_splash
        Pref["banner_fullscreen"] = remoteConfigValues.banner_fullscreen
        Pref["home_premium_card_url"] = remoteConfigValues.home_premium_card_url
        Pref["native_banner_show_home"] =
            remoteConfigValues.native_banner_show_home
        Pref["native_banner_show_exit"] =
            remoteConfigValues.native_banner_show_exit
        Pref["native_banner_show_image_selected"] =
            remoteConfigValues.native_banner_show_image_selected
        Pref["native_banner_show_image_preview"] =
            remoteConfigValues.native_banner_show_image_preview
        Pref["rewarded_show_dialog_auto_remove_bg"] =
            remoteConfigValues.rewarded_show_dialog_auto_remove_bg
        Pref["native_banner_show_recycler_frame"] =
            remoteConfigValues.native_banner_show_recycler_frame
        Pref["native_banner_show_recycler_background"] =
            remoteConfigValues.native_banner_show_recycler_background
        Pref["native_banner_show_recycler_my_files"] =
            remoteConfigValues.native_banner_show_recycler_my_files
        Pref["native_banner_show_my_files"] =
            remoteConfigValues.native_banner_show_my_files
        Pref["admob_banner_native_intro"] =
            remoteConfigValues.admob_banner_native_intro
        Pref["timer_discount_key "] =
            remoteConfigValues.timer_discount_key
        Pref["timer_discount_percent"] =
            remoteConfigValues.timer_discount_percent

    } else {
        // In testing mode the fetched values are ignored entirely and only the fixed values from
        // setDebugModeOn are stored.
        setDebugModeOn()
    }
}

/**
 * Writes fixed ad unit ids, which the log marks as test ids, along with fixed flags and discount
 * settings. Only part of the keys from setRemoteConfigValues are written, so keys such as
 * interstitial_ad_show, interstitial_counter, banner_splash and banner_fullscreen keep their
 * stored value or fall back to the Pref.get default.
 */
fun setDebugModeOn() {
    Log.d(TAG_REMOTE, "set test ids")
    Pref["app_open_app_id"] = "ca-app-pub-3940256099942544/3419835294"
    Pref["banner_splash_id"] = "ca-app-pub-3940256099942544/6300978111"
    Pref["banner_ad_id"] = "ca-app-pub-3940256099942544/6300978111"
    Pref["banner_ad_selected_medium_rectangle_id"] = "ca-app-pub-3940256099942544/6300978111"
    Pref[RemoteConfigs.interstitial_ad_id] = "ca-app-pub-3940256099942544/1033173712"
    Pref["native_ad_id"] = "ca-app-pub-3940256099942544/2247696110"
    Pref["native_id_must_show"] = "ca-app-pub-3940256099942544/2247696110"
    Pref["nativeadid_recyclerview_ads"] = "ca-app-pub-3940256099942544/2247696110"
    Pref["rewarded_ad_id"] = "ca-app-pub-3940256099942544/5224354917"
    Pref["home_premium_card_url"] = ""
    Pref["dialog_reward_show"] = 1
    Pref["premium_discount_offer_badge"] = 2
    Pref["premium_discount_offer_badge_text"] = "-45% OFF"


    // Every display flag written here is 1, so each listed banner or native slot receives the same
    // value.
    Pref["banner_home"] = 1
    Pref["banner_exit"]= 1
    Pref["banner_background"]= 1
    Pref["banner_frame"]= 1
    Pref["banner_ad_show_selectedfile_background"]= 1
    Pref["native_home_one"]=1
    Pref["native_home_two"]=1
    Pref["native_banner_show_home"]=1
    Pref["native_banner_show_exit"]= 1
    Pref["native_banner_show_image_selected"]=1
    Pref["native_banner_show_image_preview"]=1
    Pref["rewarded_show_dialog_auto_remove_bg"]=1
    Pref["native_banner_show_recycler_frame"]=1
    Pref["native_banner_show_recycler_background"]=1
    Pref["native_banner_show_recycler_my_files"]= 1
    Pref["native_banner_show_my_files"]=1
    Pref["admob_banner_native_intro"]=1

    Pref["timer_discount_key "] = "oneweeks"
    Pref["timer_discount_percent"] = 50

}

/**
 * Nothing is returned, and the results arrive only through Pref once the asynchronous task
 * completes. If the fetch fails, only an error is logged and no key is written, so Pref keeps the
 * values from the previous run.
 */
fun getRemoteConfigValues() {
    val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    // A minimum fetch interval of zero lets every call go to the server rather than reuse a cached
    // fetch.
    val setting = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(0)
        .build()
    firebaseRemoteConfig.setConfigSettingsAsync(setting)

    // An unsuccessful task skips the whole block, so no values and no defaults are written on that
    // path.
    firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
        if (task.isSuccessful) {
            Log.i(TAG_REMOTE, "Remote task.isSuccessful called")
            firebaseRemoteConfig.activate()
            // The whole configuration lives in this single JSON string parameter rather than in
            // separate Remote Config keys.
            val configValuesJson = firebaseRemoteConfig.getString("config_new_3")
            val gson = Gson()
            try {
                var remoteConfigValues =
                    gson.fromJson(configValuesJson, RemoteConfigValues::class.java)
                // Gson returns null when the input holds no JSON value, so this branch substitutes
                // the defaults before anything is stored.
                if (remoteConfigValues == null) {
                    Log.i(TAG_REMOTE, "remoteConfigValues was null")
                    remoteConfigValues = getDefaultRemoteConfig()
                } else {
                    Log.i(TAG_REMOTE, "remoteConfigValues: $remoteConfigValues")
                }
                // If any Pref write throws partway through, the catch below runs
                // setRemoteConfigValues again with the defaults, overwriting the keys already
                // written from the remote values.
                setRemoteConfigValues(remoteConfigValues!!)
            } catch (e: Exception) {
                Log.e(
                    TAG_REMOTE,
                    "Exception occur while assigning remote values: ${e.localizedMessage}"
                )
                // The default values also go through setRemoteConfigValues, so in testing mode
                // this fallback writes the fixed test values as well.
                setRemoteConfigValues(getDefaultRemoteConfig())
            }
        }
    }.addOnFailureListener { exception ->
        Log.e(TAG_REMOTE, "Remote addOnFailureListener error called")
    }
}



/**
 * setRemoteConfigValues calls this on every write pass to choose between storing the given values
 * and calling setDebugModeOn.
 */
fun isTestingMode(): Boolean{
return false
}
