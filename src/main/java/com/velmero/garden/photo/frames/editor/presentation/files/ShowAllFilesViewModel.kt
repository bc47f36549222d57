package com.velmero.garden.photo.frames.editor.presentation.files

import android.app.Application
import android.content.ContentUris
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image

/**
 * The pictures the editor saved, by kind: each read lists the MediaStore folder of that kind afresh
 * (newest first), so pictures saved since the last visit show up.
 */
class ShowAllFilesViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Keeps the last list handed out for each folder so removeImage can reach it. A new read
     * replaces that folder's list.
     */
    private val shown = HashMap<String, MutableList<Image>>()

    val portraitBackgrounds: MutableList<Image> get() = savedImages(isFrame = false, isPortrait = true)
    val landScapeBackgrounds: MutableList<Image> get() = savedImages(isFrame = false, isPortrait = false)
    val portraitFrames: MutableList<Image> get() = savedImages(isFrame = true, isPortrait = true)
    fun getLandScapeFrames(): MutableList<Image> = savedImages(isFrame = true, isPortrait = false)

    /** Drops a deleted picture from the lists handed out. */
    fun removeImage(image: Image) {
        // Matches by equals in every list handed out.
        shown.values.forEach { it.remove(image) }
    }

    private fun savedImages(isFrame: Boolean, isPortrait: Boolean): MutableList<Image> {
        val folder = relativePath(isFrame, isPortrait)
        val images = mutableListOf<Image>()
        val columns = arrayOf(
            MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
            MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DATE_MODIFIED
        )
        // Only an exact folder match is listed, so subfolders are left out. A null cursor gives an
        // empty list.
        getApplication<Application>().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, "${MediaStore.MediaColumns.RELATIVE_PATH} = ?",
            arrayOf(folder), "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Indexes follow the order of columns.
                val id = cursor.getLong(0)
                images.add(
                    Image(id, cursor.getString(1), folder, cursor.getLong(2), cursor.getString(3), cursor.getLong(4),
                        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id))
                )
            }
        }
        shown[folder] = images
        return images
    }

    /**
     * Must match the RELATIVE_PATH saveToGallery writes, trailing slash included. A landscape
     * frame gives "Pictures/Garden Photo Frames/Frames/Landscape/".
     */
    companion object {
        /** The MediaStore folder (RELATIVE_PATH) the editor saves a picture of each kind in. */
        fun relativePath(isFrame: Boolean, isPortrait: Boolean): String =
            "Pictures/Garden Photo Frames/" + (if (isFrame) "Frames/" else "Backgrounds/") +
                (if (isPortrait) "Portrait/" else "Landscape/")
    }
}
