/*
 * Keeps a one-hour offer window in the private "garden_pref" preferences. setExpiryTime computes
 * the moment sixty minutes ahead, holds it in a field and saves its epoch milliseconds under
 * "offer_expiry". hasWaterMarkTime reads the saved value back and compares it with the current
 * time, so the check still works after a restart.
 */
package com.velmero.garden.photo.frames.editor.presentation.in_app_purchases

import android.content.Context
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DiscountOffer {
    private const val PREF_FILE = "garden_pref"

    val prefrencesKey: String = "offer_expiry"
    private lateinit var waterMarkRemovalExpiry: Date

    // Sets the expiry to 60 minutes from now
    private fun updateWaterMarkExpiry() {
        val date = Calendar.getInstance().time
        try {
            // Date carries minutes past 59 into the hour, so 14:50 plus 60 gives 15:50.
            date.minutes += 60
            val formatted = SimpleDateFormat("yyyy-MM-dd HH:mm").format(date)
            waterMarkRemovalExpiry = date

            Log.d("test_time", "Current time $formatted")

        } catch (e: Exception) {
            Log.d("test_time", "time exception, ${e.message}")
        }
    }

    private fun getWaterMarkExpiry(): Date {
        return waterMarkRemovalExpiry
    }

    private fun getExpiryTime(context: Context): Long {
        return getSharedPreferenceLong(context, prefrencesKey, 0)
    }

    fun setExpiryTime(context: Context) {
        // This must run first, because the next line reads the lateinit field it assigns.
        updateWaterMarkExpiry()
        setSharedPreferenceLong(context, prefrencesKey, getWaterMarkExpiry().time)
    }

    fun hasWaterMarkTime(context: Context): Boolean {
        val expiryTime = getExpiryTime(context)
        val currentTime = Calendar.getInstance().time
        val result = currentTime.compareTo(Date(expiryTime))

        // compareTo gives 1 only when now is after the stored expiry, so true means the window has
        // passed. With nothing saved, the default 0 is the epoch, which also gives true.
        if (result < 1){
            Log.d("test_time", "Time is less to 1")
            return false
        }else{
            Log.d("test_time", "Time is greater to 1")
            return true
        }
    }

    private fun setSharedPreferenceLong(context: Context, key: String, value: Long) {
        val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putLong(key, value)
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply()
    }

    private fun getSharedPreferenceLong(context: Context, key: String, defValue: Long): Long {
        val prefs = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)


        return prefs.getLong(key, defValue)
    }

}
