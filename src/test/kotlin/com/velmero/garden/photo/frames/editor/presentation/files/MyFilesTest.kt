package com.velmero.garden.photo.frames.editor.presentation.files

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.navController
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.files.Frames.FragmentLandscapeFilesFrames
import com.velmero.garden.photo.frames.editor.presentation.files.Frames.FragmentPortraitFilesFrames
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog

/** J15 My files lists, J16 one full screen, J17 delete after the confirm dialog; from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MyFilesTest {

    @Before
    fun mediaStore() = SavedPictures.mediaStore()

    private fun openMyFiles(card: Int): MainActivity {
        val activity = launchToHome().get()
        click(activity, R.id.card_my_files)
        assertEquals(R.id.fragmentFilesNav, destination(activity))
        click(activity, card)
        return activity
    }

    /** Selects the tab and returns its page (of that type) once it is resumed. */
    private inline fun <reified T : Fragment> tab(activity: MainActivity, position: Int): T {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment!!
        var page: T? = null
        waitUntil("the ${T::class.java.simpleName} tab") {
            page = screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    private fun answer(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun list(page: Fragment): RecyclerView = page.requireView().findViewById<RecyclerView>(R.id.list_frames)!!

    @Test
    fun eachSavedPictureIsListedInTheTabOfItsKindAndAnEmptyKindSaysSo() {
        SavedPictures.save(isFrame = false, isPortrait = true)
        SavedPictures.save(isFrame = false, isPortrait = false)
        SavedPictures.save(isFrame = true, isPortrait = true)
        SavedPictures.save(isFrame = true, isPortrait = true)

        val activity = openMyFiles(R.id.cardView_background)
        assertEquals(R.id.fragmentShowAllFiles, destination(activity))
        assertEquals(1, list(tab<FragmentPortraitFiles>(activity, 0)).adapter!!.itemCount)
        assertEquals(1, list(tab<FragmentLandscapeFiles>(activity, 1)).adapter!!.itemCount)

        activity.onBackPressed()
        waitUntil("my files") { destination(activity) == R.id.fragmentFilesNav }
        click(activity, R.id.cardView_frame)
        assertEquals(2, list(tab<FragmentPortraitFilesFrames>(activity, 0)).adapter!!.itemCount)
        val landscapeFrames = tab<FragmentLandscapeFilesFrames>(activity, 1)
        assertEquals(0, list(landscapeFrames).adapter!!.itemCount)
        assertTrue(landscapeFrames.requireView().findViewById<View>(R.id.no_files_available).isShown)
    }

    /** The viewer shows the picture as Glide decodes it from the media store (native graphics paint real pixels). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun tappingASavedPictureShowsItFullScreen() {
        val saved = SavedPictures.save(isFrame = false, isPortrait = false)
        val activity = openMyFiles(R.id.cardView_background)
        val items = list(tab<FragmentLandscapeFiles>(activity, 1))
        waitUntil("the item") { items.childCount == 1 }
        items.getChildAt(0).findViewById<View>(R.id.img_item_landscape).performClick()

        waitUntil("the viewer") { destination(activity) == R.id.fragmentFullScreenLandscape }
        assertEquals(saved, navController(activity).currentBackStackEntry!!.arguments!!.getParcelable("imageUri"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        val shown = activity.findViewById<ImageView>(R.id.imageset)
        waitUntil("the picture") { shown.drawable is BitmapDrawable }
        val picture = (shown.drawable as BitmapDrawable).bitmap
        assertEquals(2f / 3, picture.width / picture.height.toFloat(), 0.05f)
        val centre = picture.getPixel(picture.width / 2, picture.height / 2)
        assertTrue(Color.green(centre) > 200 && Color.red(centre) < 50 && Color.blue(centre) < 50)
    }

    @Test
    fun deletingAsksFirstThenRemovesTheRowAndTheItem() {
        val saved = SavedPictures.save(isFrame = true, isPortrait = true)
        val activity = openMyFiles(R.id.cardView_frame)
        val items = list(tab<FragmentPortraitFilesFrames>(activity, 0))
        waitUntil("the item") { items.childCount == 1 }
        val remove = items.getChildAt(0).findViewById<View>(R.id.constraint_remove_layout)

        remove.performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, SavedPictures.rows(saved))
        assertEquals(1, items.adapter!!.itemCount)

        remove.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, SavedPictures.rows(saved))
        waitUntil("the list to empty") { items.adapter!!.itemCount == 0 && items.childCount == 0 }
    }
}
