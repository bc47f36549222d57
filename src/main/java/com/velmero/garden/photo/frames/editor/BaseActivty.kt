package com.velmero.garden.photo.frames.editor

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Base of the older screens: the storage permission that must be granted before a photo is picked or a picture
 * is saved or listed (the media images permission from Android 13, read/write external storage before).
 */
open class BaseActivty : AppCompatActivity() {

    /**
     * Recomputed on each access from SDK_INT. Check and request share this list, so what is
     * granted is what is checked.
     */
    private val storagePermissions: Array<String>
        get() = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    /**
     * True only when every permission in the list is granted. Before API 29, read alone is not
     * enough.
     */
    fun checkPermission(): Boolean =
        storagePermissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermission() {
        ActivityCompat.requestPermissions(this, storagePermissions, STORAGE_REQUEST)
    }

    companion object {
        /**
         * The request code passed with the permission request. Result handling must compare
         * against this value.
         */
        const val STORAGE_REQUEST = 100
    }
}
