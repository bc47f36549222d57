/*
 * Checks the finish screen that follows an edit, using Robolectric in place of a device. Each test
 * opens the home screen, sets the edit result that the editor would leave in the static
 * Editing.editable, and navigates to the portrait finish screen. The tests then check the shown
 * image, the share intents and the wallpaper call. The edit, the media store and the recorded
 * wallpaper are per-process state, so they are set up and cleared around every test; otherwise one
 * test's edit would leak into the next.
 */
package com.velmero.garden.photo.frames.editor.presentation.finish

import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.ImageView
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.navController
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.files.SavedPictures
import com.velmero.garden.photo.frames.editor.util.Editing
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast

/**
 * The host's own WallpaperManager shadow needs classes of a newer Android than the one here, so this one
 * stands in for the wallpaper service: it keeps the bitmap set for each of home and lock screen.
 */
@Implements(WallpaperManager::class)
class WallpaperServiceShadow {
    @Implementation
    protected fun setBitmap(bitmap: Bitmap, visibleCropHint: Rect?, allowBackup: Boolean, which: Int): Int {
        // Kotlin's infix and binds tighter than !=, so this tests the FLAG_SYSTEM bit of which. A
        // call that sets only the lock screen leaves home unchanged.
        if (which and WallpaperManager.FLAG_SYSTEM != 0) home = bitmap
        return 1
    }

    /**
     * Kept static because Robolectric makes its own shadow instances, so the test can only read
     * the value from here; forgetTheEdit clears it.
     */
    companion object {
        var home: Bitmap? = null
    }
}

/** The finish screen: the result, share to an app, wallpaper; the full-screen preview and its share. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperServiceShadow::class])
class FinishTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Installs a fresh media-store provider before each test, so rows saved by one test are not
     * visible to the next.
     */
    @Before
    fun mediaStore() = SavedPictures.mediaStore()

    @After
    fun forgetTheEdit() {
        // sharingWithNoEditShowsTheErrorInsteadOfCrashing depends on this reset, because it never
        // sets an edit itself.
        Editing.editable = null
        WallpaperServiceShadow.home = null
    }

    /** The editor is not in this tree: its result is put in place as it leaves it (Editing.editable and the saved row). */
    private fun finishAfterASave(): MainActivity {
        val activity = launchToHome().get()
        val picture = SavedPictures.picture()
        // One bitmap fills both image slots, so the identity checks later can compare against
        // Editing.editable!!.image.
        Editing.editable = ImageEditable(true, false, picture, picture)
        // Saves the same 40x60 picture as a portrait photo rather than a frame, which decides its
        // folder, so the share step has a saved row to point at.
        SavedPictures.save(isFrame = false, isPortrait = true, picture = picture)
        navController(activity).navigate(R.id.fragmentFinishPortrait)
        // Runs the queued main-thread work, so the finish fragment's views exist before the test
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun finishShowsTheResultSharesItToAnAppAndSetsTheWallpaper() {
        val activity = finishAfterASave()
        val shown = activity.findViewById<ImageView>(R.id.imageView_src).drawable as BitmapDrawable
        // assertSame demands the very Bitmap object held by Editing, not an equal copy.
        assertSame(Editing.editable!!.image, shown.bitmap)

        click(activity, R.id.btn_whatsapp)
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("com.whatsapp", share.`package`)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Reads the shared Uri back through the content resolver. A decoded width of 40 shows the
        // Uri opens a real image of the saved 40x60 picture.
        val sent = app.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
        assertEquals(40, sent.width)

        click(activity, R.id.btn_setwallpaper)
        assertSame(Editing.editable!!.image, WallpaperServiceShadow.home)
    }

    @Test
    fun previewShowsTheEditedPictureAndSharesIt() {
        val activity = finishAfterASave()
        click(activity, R.id.image_preview)
        assertEquals(R.id.fragmentFull, destination(activity))
        waitUntil("the picture") { activity.findViewById<ImageView>(R.id.imageset).drawable != null }
        val shown = (activity.findViewById<ImageView>(R.id.imageset).drawable as BitmapDrawable).bitmap
        // 40/60 is about 0.667; the 0.05 tolerance lets the view scale the picture but rejects
        // stretching to another shape.
        assertEquals("the 40x60 edit, scaled", 40f / 60f, shown.width.toFloat() / shown.height, 0.05f)

        click(activity, R.id.share)
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // Exactly one row proves that the chooser's stream Uri names an existing media-store
        // entry.
        assertEquals(1, SavedPictures.rows(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!))
    }

    @Test
    fun sharingWithNoEditShowsTheErrorInsteadOfCrashing() {
        val activity = launchToHome().get()
        // the screen rebuilt after the edit is gone (Editing lives in memory only)
        navController(activity).navigate(R.id.fragmentFinishPortrait)
        shadowOf(Looper.getMainLooper()).idle()
        // Each of the three share buttons must show the error toast on its own.
        for (button in listOf(R.id.btn_whatsapp, R.id.btn_instagram, R.id.btn_twitter)) {
            click(activity, button)
            assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        }
        // Null here means no share intent reached the system at all.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(R.id.fragmentFinishPortrait, destination(activity))
    }
}
