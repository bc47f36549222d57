/*
 * Keeps one private SharedPreferences file behind a singleton and exposes typed get and set
 * operators over it. init must run before any other call, because preferences is lateinit and
 * throws until it is assigned. set picks the editor method from the value's runtime type and
 * applies the write asynchronously, while get picks the reader from the reified type.
 */
package com.velmero.garden.photo.frames.editor.util

import android.content.Context
import android.content.SharedPreferences

object Pref {
    private const val APP_PREFERENCES: String = "app_preferences"
    @get:JvmName("preferencesField")
    lateinit var preferences: SharedPreferences

    fun getPreferences(): SharedPreferences = preferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    private fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = this.edit()
        operation(editor)
        editor.apply()
    }

    /**
     * A null value matches the nullable String branch and goes through putString; a type other
     * than String, Int, Boolean, Float or Long throws before anything is written.
     */
    operator fun set(key: String, value: Any?) = when (value) {
        is String? -> preferences.edit { putString(key, value) }
        is Int -> preferences.edit { putInt(key, value) }
        is Boolean -> preferences.edit { putBoolean(key, value) }
        is Float -> preferences.edit { putFloat(key, value) }
        is Long -> preferences.edit { putLong(key,value)}
        else -> {
            throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * When no default is given, a missing key yields 1 for Int, false for Boolean and -1 for Float
     * and Long, so Pref.get<Int>("x") on an empty file returns 1.
     */
    inline operator fun <reified T : Any> get(key: String, defaultValue: T? = null): T {
        return when (T::class) {
            String::class -> preferences.getString(key, defaultValue as? String ?: "") as T
            Int::class -> preferences.getInt(key, defaultValue as? Int ?: 1) as T
            Boolean::class -> preferences.getBoolean(key, defaultValue as? Boolean ?: false) as T
            Float::class -> preferences.getFloat(key, defaultValue as? Float ?: -1f) as T
            Long::class -> preferences.getLong(key, defaultValue as? Long ?: -1L) as T
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    inline fun <reified T : Any> getValue(key: String, defaultValue: T): T = get(key, defaultValue)

    fun getdataSting(key: String, defaultValue: String): String = get(key, defaultValue)

    fun getDataPreference(defaultValue: String, key: String): String = get(key, defaultValue)
}
