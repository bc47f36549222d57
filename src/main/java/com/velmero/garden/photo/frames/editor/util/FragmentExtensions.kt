/*
 * Small helpers for fragments and activities: a short toast, closing the host activity, and two
 * store intents built from the package name. One shares the app's link through a chooser; the
 * other opens the publisher's app list and shows a toast when no app can open it.
 */
package com.velmero.garden.photo.frames.editor.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.velmero.garden.photo.frames.editor.R

fun Fragment.showToast(message: String) {
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
}

/** Closes the hosting activity. */
fun Fragment.finish() {
    requireActivity().finish()
}

fun storeUrl(activity: Activity): String = "https://play.google.com/store/apps/details?id=${activity.packageName}"

/** Shares the app's store link through the chooser. */
fun shareApp(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
        .putExtra(Intent.EXTRA_TEXT, storeUrl(activity))
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)))
}

/** Opens the store's list of the publisher's other apps. */
fun moreApps(activity: Activity) {
    // Takes the second dot-separated segment of the package name, so "a.b.c" gives "b"; a name
    // with no dot is used whole.
    val publisher = activity.packageName.split('.').getOrElse(1) { activity.packageName }
    try {
        // startActivity throws when no app can handle the view intent, and the catch turns that
        // into a toast.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub:$publisher&c=apps")))
    } catch (e: Exception) {
        Toast.makeText(activity, activity.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
    }
}
