/*
 * Works out anchored adaptive banner sizes from the screen width and reports whether the device
 * has a usable network. Both size functions divide a pixel width by the display density to get the
 * dp width that the AdMob sizing call takes. The portrait path gets its width from getScreenWidth,
 * which leaves out system bar insets on Android R and above, while the landscape path reads the
 * raw display width. isNetworkAvailable stands alone and answers false when it cannot confirm a
 * connection.
 */
package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.content.Context
import android.graphics.Insets
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import com.google.android.gms.ads.AdSize

/**
 * Pixels become dp here: for example, 1080 px at density 2.75 is 392.7, and toInt truncates it to
 * 392.
 */
internal fun getAdSizePortrait(activity: Activity): AdSize {
    val adWidth = (getScreenWidth(activity) / activity.resources.displayMetrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}

/** Determines the size of the banner for landscape screen orientation  */
fun getAdSizeLandscape(activity: Activity): AdSize {
    val display = activity.windowManager.defaultDisplay

    val metrics = DisplayMetrics()
    display.getMetrics(metrics)
    // Unlike the portrait path, this uses the full display width with no inset subtraction.
    val adWidth = (metrics.widthPixels / metrics.density).toInt()
    return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
}

/**
 * Returns the screen width in pixels; on Android R and above the
 * system bar insets are left out.
 */
fun getScreenWidth(activity: Activity): Int {
    val windowManager = activity.windowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets
            .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
        // For example, bounds 2400 wide with insets of 0 left and 120 right give 2280.
        windowMetrics.bounds.width() - insets.left - insets.right
    } else {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Before R, this is the display width as reported by the legacy metrics API, with nothing
        // subtracted.
        displayMetrics.widthPixels
    }
}

fun isNetworkAvailable(context: Context?): Boolean {
    // A null context gives false rather than an exception.
    return if (context == null) {
        false
    } else {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // When there is no active network, the capabilities come back null, and the function
            // falls through to false.
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                // Only cellular, Wi-Fi and ethernet count as connected; other transports give false.
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                }
            }
        } else {
            // On releases before Q, the legacy NetworkInfo API is used, and only a connected
            // active network counts.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                return true
            }
        }
        // Reached when no capabilities were found, no accepted transport matched, or the legacy
        // network info was absent or not connected.
        return false
    }
}
