package com.velmero.garden.photo.frames.editor.presentation.files

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.media.MediaStoreStandIn

/** Pictures saved as the editor saves them: a JPEG row in MediaStore, in the folder of its kind. */
object SavedPictures {
    /**
     * A getter, so each use reaches the application of the running test.
     */
    private val resolver get() = RuntimeEnvironment.getApplication().contentResolver

    /** Puts the media provider stand-in in place (each test gets an empty one). */
    fun mediaStore() {
        Robolectric.setupContentProvider(MediaStoreStandIn::class.java, MediaStore.AUTHORITY)
    }

    fun picture(): Bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }

    fun save(isFrame: Boolean, isPortrait: Boolean, picture: Bitmap = picture()): Uri {
        val values = ContentValues()
        // nanoTime keeps names distinct when one test saves several pictures quickly.
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "garden_${System.nanoTime()}.jpg")
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // The path comes from the view model, so the row lands in the folder its tab lists.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, ShowAllFilesViewModel.relativePath(isFrame, isPortrait))
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        resolver.openOutputStream(uri)!!.use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return uri
    }

    /**
     * 1 while the picture exists, 0 after a delete.
     */
    fun rows(uri: Uri): Int = resolver.query(uri, null, null, null, null)!!.use { it.count }
}
