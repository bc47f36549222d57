package com.velmero.garden.photo.frames.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.navController
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.freeview.ViewRemoveCircle
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The editing flow's shared steps: the item a pick on the frame or background screen gives, the
 * show-selected screen reached with it, and a gallery photo answered to the picker.
 */
object EditingTestSupport {

    /**
     * sub_cats[1] feeds the portrait tab and sub_cats[0] the landscape one; the last argument is
     * true only for portrait. The catalogue must already be loaded, or the !! throws.
     */
    fun portraitBackground() = Background(Constants.LIST_BACKGROUND!!.background[0].sub_cats[1].images[0].img_url, false, true)
    fun landscapeBackground() = Background(Constants.LIST_BACKGROUND!!.background[0].sub_cats[0].images[0].img_url, false, false)
    /**
     * A pick passes the same image URL as both of the frame's first two values, so these do too.
     */
    fun portraitFrame() = Constants.LIST_FRAME!!.frames[0].sub_cats[1].images[0].img_url.let { Frame(it, it, false, true) }
    fun landscapeFrame() = Constants.LIST_FRAME!!.frames[0].sub_cats[0].images[0].img_url.let { Frame(it, it, false, false) }

    /** Launcher → home, then the show-selected screen as a pick on the frame/background screens opens it. */
    fun launchToHomeActivity(): MainActivity = launchToHome().get()

    fun openShowSelected(activity: MainActivity, frame: Frame? = null, background: Background? = null) {
        // The keys "frame" and "background" are the ones the list screens use. The show-selected
        // screen reads them back from its back stack entry.
        navController(activity).navigate(R.id.fragmentShowSelected, Bundle().apply {
            putSerializable("frame", frame)
            putSerializable("background", background)
        })
        // navigate() returns before the screen is shown, so callers wait here until it is the
        // current destination.
        waitUntil("show selected") { destination(activity) == R.id.fragmentShowSelected }
    }

    /** A photo: left half green, right half red. */
    fun photo(width: Int = 40, height: Int = 60): Bitmap =
        Bitmap.createBitmap(IntArray(width * height) { if (it % width < width / 2) GREEN else Color.RED }, width, height, Bitmap.Config.ARGB_8888)

    /**
     * This literal is a Long, above Int.MAX_VALUE, so toInt() is needed to get the ARGB Int that
     * createBitmap takes.
     */
    const val GREEN = 0xFF00C000.toInt()

    /** Taps "choose from gallery" and answers the picker with the photo saved as a file. */
    fun pickFromGallery(activity: MainActivity, photo: Bitmap) {
        // The nanoTime suffix gives each pick its own cache file.
        val file = File(activity.cacheDir, "picked_${System.nanoTime()}.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
        click(activity, R.id.btn_choose_from_gallery)
        val request = shadowOf(activity).nextStartedActivityForResult
        // The button must start a GET_CONTENT picker. Its result carries the file's Uri as data,
        // as a gallery answer would.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil("the pre-editor") { destination(activity) == R.id.preEditorFragment }
    }

    /** The picture in work and the manual remover's tool live in process-wide singletons. */
    fun resetEditing() {
        Editing.changeBackground = null
        Editing.addFrame = null
        Editing.editable = null
        // The remover starts each test in erase mode.
        ViewRemoveCircle.mode = ViewRemoveCircle.ERASE_MODE
    }

    /**
     * The primary navigation fragment is the shown destination; the !! throws if nothing has been
     * navigated to yet.
     */
    fun currentFragment(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!
}
