/*
 * Robolectric tests that start MainActivity and follow the start screens: the go button after
 * loading, the intro on first run, the offline dialog, a failing catalogue, the home banner, the
 * drawer's share, privacy and rate links, the premium card and the exit screen. Each test drives
 * the activity through the click and waitUntil helpers, then checks the navigation destination,
 * the intents started from the application shadow, or a stored preference. The intro writes the
 * "is_intro_shown" flag in Pref, which the first-run test reads back after the intro's two taps.
 * The catalogue-error test sets the catalogue URL system property before the activity is built and
 * calls catalogue() again in a finally block.
 */
package com.velmero.garden.photo.frames.editor.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.velmero.garden.photo.frames.editor.AppTestSupport.catalogue
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launch
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.setNetwork
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.EditingTestSupport.currentFragment
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.util.Pref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Splash, intro, home, exit and the drawer's links: each from the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Test
    fun firstRunGoesThroughIntroToHomeAndKeepsTheFlag() {
        val activity = launch().get()
        // The assertion below dereferences Constants.LIST_FRAME with !!, so it must run only after
        // loading has shown the go button; before that the catalogue may not be set.
        waitUntil("the go button") { activity.findViewById<View>(R.id.go)?.isShown == true }
        // Reads the loaded catalogue: frames[0].sub_cats[1] must hold exactly 4 images, and a null
        // LIST_FRAME fails here with a NullPointerException rather than an assertion.
        assertEquals(4, Constants.LIST_FRAME!!.frames[0].sub_cats[1].images.size)
        click(activity, R.id.go)
        assertEquals(R.id.fragmentIntro, destination(activity))

        // Two taps on btn_intro lead from the intro to home; the flag check then needs the intro
        // to have stored true, since false is the default returned when the key is absent.
        click(activity, R.id.btn_intro)
        click(activity, R.id.btn_intro)
        assertEquals(R.id.fragmentHome, destination(activity))
        assertTrue(Pref["is_intro_shown", false])
    }

    @Test
    fun laterRunGoesStraightHome() {
        // The whole check lies in launchToHome; this test adds no assertion of its own.
        launchToHome()
    }

    @Test
    fun noNetworkShowsTheDialogAndTryAgainGoesOnOnceOnline() {
        // Starting with network = false makes the activity show the no-network dialog, taken here
        // as the latest dialog from ShadowDialog.
        val activity = launch(network = false).get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.buttonTryAgain).performClick()
        // Try again while offline must leave the dialog up; only after setNetwork(true) does the
        // same button dismiss it, and loading then goes on to show the go button.
        assertTrue("still offline: the dialog stays", dialog.isShowing)

        setNetwork(true)
        dialog.findViewById<View>(R.id.buttonTryAgain).performClick()
        assertTrue(!dialog.isShowing)
        waitUntil("the go button") { activity.findViewById<View>(R.id.go)?.isShown == true }
    }

    @Test
    fun aCatalogueErrorStillShowsTheGoButton() {
        val server = catalogue()
        setNetwork(true)
        // the catalogue answers 404 to both requests
        System.setProperty(Constants.CATALOGUE_URL_PROPERTY, server.baseUrl() + "missing/")
        try {
            val app = RuntimeEnvironment.getApplication()
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            // Builds and sets up MainActivity from the package's own launcher intent; the !! fails
            // the test if the package has no launcher activity.
            val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
            waitUntil("the go button") { activity.findViewById<View>(R.id.go)?.isShown == true }
        } finally {
            // In finally, so catalogue() runs again even when the wait above fails.
            catalogue()
        }
    }

    @Test
    fun homeBannerHidesItsLoadingShimmerOnceLoaded() {
        val activity = launchToHome().get()
        val banner = currentFragment(activity).requireView().findViewById<ViewGroup>(R.id.banner)
        // The banner's second child is the frame that receives the loaded content; its having one
        // child marks the banner as loaded, and only then must the shimmer and the loading text
        // both be GONE.
        val frame = banner.getChildAt(1) as ViewGroup
        waitUntil("the home banner") { frame.childCount == 1 }
        assertEquals(View.GONE, banner.findViewById<View>(R.id.shimmer_view_container).visibility)
        assertEquals(View.GONE, banner.findViewById<View>(R.id.txtAdisLoading).visibility)
    }

    @Test
    fun drawerSharesRatesAndOpensPrivacy() {
        val activity = launchToHome().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        click(activity, R.id.btn_left)
        val root = activity.window.decorView
        // Bitmap.createBitmap needs a non-zero width and height, so this relies on the decor view
        // having been laid out by the time launchToHome returns.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // the drawer slides in as frames are drawn
        waitUntil("the drawer") { root.draw(canvas); activity.findViewById<View>(R.id.layout_share_app).isShown }

        click(activity, R.id.layout_share_app)
        // nextStartedActivity hands over the next intent started in the application; the share row
        // must have started a chooser that wraps an ACTION_SEND whose text ends with "id=" and the
        // package name.
        val chooser = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + activity.packageName))

        click(activity, R.id.layout_privacy)
        // The privacy row starts an intent whose data string is the fixed policy page.
        assertEquals("https://policy.example/privacy.html", app.nextStartedActivity.dataString)

        click(activity, R.id.layout_rate_us)
        // Rate us shows DialogRateUs as a child fragment of the nav host rather than a new
        // activity, so it is looked up by type among the nav host's child fragments; null here
        // means the dialog was not shown.
        val rateUs = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.fragments.firstOrNull { it is com.velmero.garden.photo.frames.editor.presentation.exit.DialogRateUs }
        assertNotNull(rateUs)
        rateUs!!.requireView().findViewById<View>(R.id.btn_rate_us).performClick()
        // The dialog's rate button then starts an intent whose data ends with "id=" and the
        // package name.
        assertTrue(app.nextStartedActivity.dataString!!.endsWith("id=" + activity.packageName))
    }

    @Test
    fun premiumCardOpensPremium() {
        val activity = launchToHome().get()
        click(activity, R.id.card_in_app_purchases)
        assertEquals(R.id.fragmentInAppPurchases, destination(activity))
    }

    @Test
    fun backOnHomeOpensExitWhoseExitFinishes() {
        val activity = launchToHome().get()
        // Back on home reaches the exit destination only after navigation runs, hence the wait;
        // the exit button must then finish the activity.
        activity.onBackPressed()
        waitUntil("exit") { destination(activity) == R.id.fragmentExit }
        click(activity, R.id.btn_exit)
        assertTrue(activity.isFinishing)
    }
}
