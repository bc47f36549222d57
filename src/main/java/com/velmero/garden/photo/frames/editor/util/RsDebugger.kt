package com.velmero.garden.photo.frames.editor.util

import android.app.Activity
import android.util.Log
import android.widget.Toast

/** Logs screen lifecycle steps and reports a caught error to the log and, when a screen is there, a toast. */
object RsDebugger {
    private const val TAG = "RsDebugger"

    fun testFragmentLifeCycle(screen: String, step: String) {
        Log.d(TAG, "$screen: $step")
    }

    fun errorWithToastForFragment(activity: Activity?, e: Exception) {
        Log.e(TAG, "error", e)
        // Without an activity the error is only logged. A null message falls back to the
        // exception's toString().
        if (activity != null) Toast.makeText(activity, e.message ?: e.toString(), Toast.LENGTH_SHORT).show()
    }
}
