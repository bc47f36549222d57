/*
 * Collects string keys for premium-offer, banner, interstitial, native and rewarded ad settings.
 * Most values repeat their constant names exactly, so a key can be traced by searching for either
 * the constant or its string.
 */
package com.velmero.garden.photo.frames.editor.data

object RemoteConfigs {
    const val premium_discount_offer_badge = "premium_discount_offer_badge"
    const val premium_discount_offer_badge_text = "premium_discount_offer_badge_text"
    const val home_premium_card_url = "home_premium_card_url"
    const val timer_discount_key = "timer_discount_key "
    const val timer_discount_percent = "timer_discount_percent"

    /**
     * These are banner keys, and several differ only by a suffix or a screen name, so the exact
     * constant matters when wiring a new screen.
     */
    const val banner_exit = "banner_exit"
    const val banner_frame = "banner_frame"
    const val banner_background = "banner_background"
    const val banner_home = "banner_home"
    const val banner_splash = "banner_splash"
    const val dialog_reward_show = "dialog_reward_show"
    const val app_open_app_id = "app_open_app_id"
    const val banner_auto_and_manual = "banner_auto_and_manual"

    const val banner_editafter_auto_and_manal_Frame = "banner_editafter_auto_and_manal_Frame"
    const val banner_editafter_auto_and_manal_Background =
        "banner_editafter_auto_and_manal_Background"
    const val nativeadid_recyclerview_ads = "nativeadid_recyclerview_ads"

    const val banner_shape_and_text_editor = "banner_shape_and_text_editor"


    const val banner_show_save_file_background_frame = "banner_show_save_file_background_frame"

    const val banner_fullscreen = "banner_fullscreen"

    /**
     * This is not the same key as banner_splash above: the two strings differ by the _id suffix
     * and are looked up separately.
     */
    const val banner_splash_id = "banner_splash_id"



    const val banner_ad_show_selectedfile_background = "banner_ad_show_selectedfile_background"

    const val banner_ad_auto_manual_button_remove_background = "banner_ad_auto_manual_button_remove_background"
    const val banner_ad_manual_remove = "banner_ad_manual_remove"
    const val banner_my_save_file = "banner_my_save_file"
    const val banner_ad_id= "banner_ad_id"
    const val banner_ad_selected_medium_rectangle_id= "banner_ad_selected_medium_rectangle_id"

    /**
     * interstitial_counter sits beside interstitial_ad_show; both are plain key names, not the
     * counter or flag values themselves.
     */
    const val interstitial_ad_show= "interstitial_ad_show"
    const val interstitial_counter= "interstitial_counter"
    /**
     * Declared var, unlike its neighbours, so any code may reassign this key at runtime and every
     * later reader sees the new string; it also cannot appear in an annotation argument, which
     * requires a const.
     */
    var interstitial_ad_id= "interstitial_ad_id"
    const val native_ad_id= "native_ad_id"
    const val rewarded_ad_id= "rewarded_ad_id"

    /**
     * Keys in this group share the native_banner_show_ prefix followed by a screen or list name.
     */
    const val native_banner_show_home= "native_banner_show_home"
    const val native_banner_show_image_selected= "native_banner_show_image_selected"
    const val native_banner_show_recycler_background= "native_banner_show_recycler_background"
    const val native_banner_show_recycler_frame= "native_banner_show_recycler_frame"
    const val native_banner_show_my_files= "native_banner_show_my_files"
    const val native_banner_show_recycler_my_files= "native_banner_show_recycler_my_files"
    const val native_banner_show_exit= "native_banner_show_exit"
    const val native_banner_show_image_preview= "native_banner_show_image_preview"

    const val native_home_two= "native_home_two"
    const val native_home_one= "native_home_one"
    const val native_my_save_file= "native_my_save_file"

    const val native_id_must_show= "native_id_must_show"


    const val admob_banner_native_intro= "admob_banner_native_intro"
    const val rewarded_show_dialog_auto_remove_bg= "rewarded_show_dialog_auto_remove_bg"
}
