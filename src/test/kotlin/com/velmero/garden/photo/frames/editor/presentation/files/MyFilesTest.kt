/*
 * Robolectric tests of My files: saved pictures listed by kind on background and frame screens
 * with portrait and landscape tabs, a full-screen viewer, deletion after a confirm dialog, a
 * consent flow for a media provider that throws RecoverableSecurityException, and native ad rows
 * placed among the pictures. SavedPictures.mediaStore() runs before each test; SavedPictures.save
 * adds a picture and returns its Uri, and rows counts the stored rows for a Uri. The tab helper
 * selects a tab and returns its resumed page, and answer presses a dialog button and idles the
 * main looper so the button's work is applied. ConsentMediaStore.allowed and the billing state are
 * static, and reset() puts them back after each test.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.app.Activity
import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.app.RemoteAction
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.google.android.material.tabs.TabLayout
import com.velmero.garden.photo.frames.editor.AppTestSupport.checkAdRow
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.navController
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.adaptors.MyFilesPortraitAdaptor
import com.velmero.garden.photo.frames.editor.presentation.files.Frames.FragmentLandscapeFilesFrames
import com.velmero.garden.photo.frames.editor.presentation.files.Frames.FragmentPortraitFilesFrames
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import stubs.media.MediaStoreStandIn

/** My files lists, one full screen, delete after the confirm dialog; from the launcher. */
@RunWith(RobolectricTestRunner::class)
class MyFilesTest {

    @Before
    fun mediaStore() = SavedPictures.mediaStore()

    /**
     * From home, taps My files, checks the files hub and taps card; by default it launches a new
     * activity, or a prepared one such as homeWithAdRows() can be passed in.
     */
    private fun openMyFiles(card: Int, activity: MainActivity = launchToHome().get()): MainActivity {
        click(activity, R.id.card_my_files)
        assertEquals(R.id.fragmentFilesNav, destination(activity))
        click(activity, card)
        return activity
    }

    /** Selects the tab and returns its page (of that type) once it is resumed. */
    private inline fun <reified T : Fragment> tab(activity: MainActivity, position: Int): T {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(position)!!.select()
        // The pages sit in the child manager of the screen that is the nav host's primary
        // navigation fragment.
        val screen = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!
            .childFragmentManager.primaryNavigationFragment!!
        var page: T? = null
        waitUntil("the ${T::class.java.simpleName} tab") {
            // Several pages may have been created, so only a page of type T that is already
            // resumed counts as the selected one.
            page = screen.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
            page != null
        }
        return page!!
    }

    private fun answer(button: Int) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Idling runs what the button posted to the main looper, such as the delete and the list
        // update, before the caller checks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun list(page: Fragment): RecyclerView = page.requireView().findViewById<RecyclerView>(R.id.list_frames)!!

    /** The app at home, My files set to put a native ad row before every fourth picture (second, landscape). */
    private fun homeWithAdRows(): MainActivity = launchToHome().get().also { Pref["native_banner_show_my_files"] = 1 }

    @Test
    fun eachSavedPictureIsListedInTheTabOfItsKindAndAnEmptyKindSaysSo() {
        // One portrait background, one landscape background, two portrait frames and no landscape
        // frame, so the last frame tab is empty and must show no_files_available.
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
        // The viewer receives the saved Uri as its imageUri argument and requests landscape
        // orientation.
        assertEquals(saved, navController(activity).currentBackStackEntry!!.arguments!!.getParcelable("imageUri"))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        val shown = activity.findViewById<ImageView>(R.id.imageset)
        waitUntil("the picture") { shown.drawable is BitmapDrawable }
        val picture = (shown.drawable as BitmapDrawable).bitmap
        // The decoded picture must have a width-to-height ratio of 2/3 within 0.05 and a mostly
        // green centre pixel.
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
        // The negative button keeps both the stored row and the list item; the positive button
        // removes the row, and the list then empties.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, SavedPictures.rows(saved))
        assertEquals(1, items.adapter!!.itemCount)

        remove.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(0, SavedPictures.rows(saved))
        waitUntil("the list to empty") { items.adapter!!.itemCount == 0 && items.childCount == 0 }
    }

    /**
     * The media provider as Android 10+ answers for a picture another app owns: a delete throws
     * RecoverableSecurityException until the user has allowed it.
     */
    class ConsentMediaStore : MediaStoreStandIn() {
        /**
         * Throws RecoverableSecurityException with a RemoteAction whose immutable PendingIntent
         * opens MainActivity until allowed is true; after that it deletes through
         * MediaStoreStandIn.delete.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
            if (!allowed) {
                val ask = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
                val icon = Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
                throw RecoverableSecurityException(SecurityException("not the owner"), "Allow deleting?",
                    RemoteAction(icon, "Allow", "Allow", ask))
            }
            return super.delete(uri, selection, selectionArgs)
        }

        /**
         * allowed is shared by every instance and by the test, so the test can grant consent while
         * the provider stays registered.
         */
        companion object { var allowed = false }
    }

    @After
    fun reset() {
        ConsentMediaStore.allowed = false
        BillingStandIn.reset()
        GardenBilling.isPurchased = false
        GardenBilling.isProUser.value = false
    }

    /** Deletes the first row: the user refuses the system prompt, then deletes again and allows it. */
    private fun deleteWithConsent(activity: MainActivity, items: RecyclerView, saved: Uri) {
        // Set to false at the start of each call, because the previous call left it true.
        ConsentMediaStore.allowed = false
        waitUntil("the item") { items.childCount == 1 }
        val remove = items.getChildAt(0).findViewById<View>(R.id.constraint_remove_layout)
        remove.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // The prompt is up: nothing is deleted and the row stays listed.
        assertEquals(1, SavedPictures.rows(saved))
        assertEquals(1, items.adapter!!.itemCount)
        // The app launched the exception's intent sender; its request code is used to send the
        // user's answer straight to the activity result registry.
        val refused = shadowOf(activity).lastIntentSenderRequest!!
        activity.activityResultRegistry.dispatchResult(refused.requestCode, Activity.RESULT_CANCELED, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, SavedPictures.rows(saved))
        assertEquals(1, items.adapter!!.itemCount)

        remove.performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Set after the second confirm, which throws again, and before the OK result, so the
        // delete that follows the OK result succeeds.
        ConsentMediaStore.allowed = true
        val allowed = shadowOf(activity).lastIntentSenderRequest!!
        activity.activityResultRegistry.dispatchResult(allowed.requestCode, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, SavedPictures.rows(saved))
        waitUntil("the list to empty") { items.adapter!!.itemCount == 0 }
    }

    @Test
    fun aDeleteThatNeedsConsentRemovesThePictureOnlyOnceTheUserAllowsIt() {
        // Registers ConsentMediaStore as the provider for the media store authority, so every
        // delete in this test has to pass the consent check.
        Robolectric.setupContentProvider(ConsentMediaStore::class.java, MediaStore.AUTHORITY)
        // One picture of each kind, as (frame, portrait) pairs, in the order of the four tabs
        // visited below.
        val saved = listOf(true to true, true to false, false to true, false to false)
            .map { (frame, portrait) -> SavedPictures.save(isFrame = frame, isPortrait = portrait) }
        val activity = openMyFiles(R.id.cardView_frame)
        deleteWithConsent(activity, list(tab<FragmentPortraitFilesFrames>(activity, 0)), saved[0])
        deleteWithConsent(activity, list(tab<FragmentLandscapeFilesFrames>(activity, 1)), saved[1])
        activity.onBackPressed()
        waitUntil("my files") { destination(activity) == R.id.fragmentFilesNav }
        click(activity, R.id.cardView_background)
        deleteWithConsent(activity, list(tab<FragmentPortraitFiles>(activity, 0)), saved[2])
        deleteWithConsent(activity, list(tab<FragmentLandscapeFiles>(activity, 1)), saved[3])
    }

    /** Deletes the first row and waits for the list to show [rows] rows. */
    private fun deleteFirst(items: RecyclerView, rows: Int) {
        waitUntil("the rows") { items.childCount > 0 }
        items.getChildAt(0).findViewById<View>(R.id.constraint_remove_layout).performClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        // Waits for the count, then idles and asserts again, so a later update that changes the
        // count still fails the test.
        waitUntil("$rows rows") { items.adapter!!.itemCount == rows }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(rows, items.adapter!!.itemCount)
    }

    @Test
    fun aDeleteKeepsOneAdRowPerPlace() {
        // Portrait lists put an ad row before every fourth picture, landscape backgrounds before every second.
        repeat(5) { SavedPictures.save(isFrame = false, isPortrait = true) }
        repeat(3) { SavedPictures.save(isFrame = false, isPortrait = false) }
        repeat(5) { SavedPictures.save(isFrame = true, isPortrait = false) }
        val activity = openMyFiles(R.id.cardView_background, homeWithAdRows())
        val portrait = list(tab<FragmentPortraitFiles>(activity, 0))
        // Five portrait pictures list as 6 items and four as 4, so the single ad row goes once one
        // picture is deleted.
        assertEquals(6, portrait.adapter!!.itemCount)
        deleteFirst(portrait, 4)            // four pictures: no ad row left
        val landscape = list(tab<FragmentLandscapeFiles>(activity, 1))
        // Three landscape backgrounds list as 4 items and two as 2.
        assertEquals(4, landscape.adapter!!.itemCount)
        deleteFirst(landscape, 2)           // two pictures: no ad row left

        activity.onBackPressed()
        waitUntil("my files") { destination(activity) == R.id.fragmentFilesNav }
        click(activity, R.id.cardView_frame)
        val frames = list(tab<FragmentLandscapeFilesFrames>(activity, 1))
        // Five landscape frames list as 6 items and four as 4.
        assertEquals(6, frames.adapter!!.itemCount)
        deleteFirst(frames, 4)
    }

    @Test
    fun aBuyerSeesNoAdRowsAfterADelete() {
        repeat(6) { SavedPictures.save(isFrame = true, isPortrait = false) }
        val home = homeWithAdRows()
        // Registers a monthly subscription and waits until GardenBilling reports the purchase, so
        // the list is built for a buyer: six pictures give six items and a delete leaves five,
        // with no ad row at either point.
        BillingStandIn.registerPurchase(GardenBilling.ONE_MONTH_SUB!!, BillingClient.ProductType.SUBS)
        waitUntil("the purchase to be verified") { GardenBilling.isPurchased() }
        val activity = openMyFiles(R.id.cardView_frame, home)
        val frames = list(tab<FragmentLandscapeFilesFrames>(activity, 1))
        assertEquals(6, frames.adapter!!.itemCount)
        deleteFirst(frames, 5)
    }

    @Test
    fun theMyFilesAdRowDestroysTheAdItReplacesAndShowsAnAdWithoutMedia() {
        repeat(5) { SavedPictures.save(isFrame = false, isPortrait = true) }
        val activity = openMyFiles(R.id.cardView_background, homeWithAdRows())
        // Position 4 is the ad row among five portrait pictures; the lambda fills the holder
        // through NativeAdViewHolder.populateNativeAdView.
        checkAdRow(list(tab<FragmentPortraitFiles>(activity, 0)), 4) { holder, ad ->
            (holder as MyFilesPortraitAdaptor.NativeAdViewHolder).populateNativeAdView(ad)
        }
    }
}
