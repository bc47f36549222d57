/*
 * Drives the app from home into the frame and background lists and checks what each list shows and
 * what a tap opens. The small helpers build on each other: openFromHome sets activity, list
 * switches tab and waits for rows, row and tap scroll to a position, and selected reads the
 * argument handed to the show-selected screen. The tests change static state (catalogue lists,
 * billing flags, ad prefs, the shadow's flag), and reset clears the shared flags and lists after
 * each test. ClosedEarlyAdShadow replaces RewardedAd.show only in the test that lists it in
 * @Config.
 */
package com.velmero.garden.photo.frames.editor.presentation

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.tabs.TabLayout
import com.velmero.garden.photo.frames.editor.AppTestSupport.catalogue
import com.velmero.garden.photo.frames.editor.AppTestSupport.checkAdRow
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.navController
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.model.background.Image
import com.velmero.garden.photo.frames.editor.model.frame.Image as FrameImage
import com.velmero.garden.photo.frames.editor.presentation.adaptors.BackgroundAdapterLandscapeWithAdImlimantation
import com.velmero.garden.photo.frames.editor.presentation.adaptors.BackgroundAdapterPotraitWithAdImlimantation
import com.velmero.garden.photo.frames.editor.presentation.adaptors.FrameAdapter_Landscape
import com.velmero.garden.photo.frames.editor.presentation.adaptors.FrameAdapter_Portrait
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A user who closes the next rewarded ad before its reward; the ones after it play to the end, as the stand-in does. */
@Implements(RewardedAd::class)
class ClosedEarlyAdShadow {
    /**
     * Robolectric injects the RewardedAd being shown, so its fullScreenContentCallback can be
     * reached from the posted block.
     */
    @RealObject
    private lateinit var ad: RewardedAd

    @Implementation
    fun show(activity: Activity?, listener: OnUserEarnedRewardListener?) {
        // The flag is read and cleared in one step, so only the first show after it is set closes
        // early.
        val closeEarly = closeNext
        closeNext = false
        // Posting makes the callbacks arrive after show returns. In both cases the ad is
        // dismissed, but an early close dismisses it without a reward first.
        Handler(Looper.getMainLooper()).post {
            if (!closeEarly) listener?.onUserEarnedReward(object : RewardItem {})
            ad.fullScreenContentCallback?.onAdDismissedFullScreenContent()
        }
    }

    companion object {
        /**
         * Set by a test and cleared again in reset.
         */
        var closeNext = false
    }
}

/** From home's cards to the frame/background lists, the reward unlock and the buyer's path. */
@RunWith(RobolectricTestRunner::class)
class FramesBackgroundsTest {
    /**
     * Assigned by openFromHome or directly by a test; every helper below reads it.
     */
    private lateinit var activity: MainActivity

    @After
    fun reset() {
        BillingStandIn.reset()
        GardenBilling.isPurchased = false
        GardenBilling.isProUser.value = false
        Constants.LIST_FRAME = null
        Constants.LIST_BACKGROUND = null
        ClosedEarlyAdShadow.closeNext = false
    }

    private fun url(path: String) = catalogue().baseUrl().removeSuffix("api/") + "static/$path"

    /** Home, then a card. */
    private fun openFromHome(card: Int, screen: Int, home: MainActivity = launchToHome().get()) {
        // The default launchToHome() runs only when no activity is passed; the ad-row test passes
        // its own so its list edits stay in place.
        activity = home
        click(activity, card)
        waitUntil("the list screen") { destination(activity) == screen }
    }

    private fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
    /**
     * The primary navigation fragment is the screen of the current destination.
     */
    private fun screen() = navHost().childFragmentManager.primaryNavigationFragment!!

    private fun list(page: Int): RecyclerView {
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(page)!!.view.performClick()
        // Clicking a tab does not build its page at once, so this waits until the child fragment
        // tagged f plus the page index is showing.
        waitUntil("tab $page's list") { screen().childFragmentManager.findFragmentByTag("f$page")?.view?.isShown == true }
        val list = screen().childFragmentManager.findFragmentByTag("f$page")!!.requireView().findViewById<RecyclerView>(R.id.list_frames)
        // Waits for position 0 to be bound, so itemCount and rows are read only after the adapter
        // is filled.
        waitUntil("tab $page's rows") { list.findViewHolderForAdapterPosition(0) != null }
        return list
    }

    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        // A view holder exists only once the row has been laid out after the scroll.
        waitUntil("row $position") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun tap(list: RecyclerView, position: Int) {
        // Portrait and landscape rows use different image ids; findViewById gives null for the
        // absent one, and the elvis falls back to the other.
        val item = row(list, position)
        (item.findViewById<View>(R.id.img_item_portrait) ?: item.findViewById(R.id.img_item_landscape)).performClick()
    }

    private fun selected(key: String): Any? {
        waitUntil("the show-selected screen") { destination(activity) == R.id.fragmentShowSelected }
        // The chosen item travels as a Serializable argument of the current back-stack entry.
        return navController(activity).currentBackStackEntry!!.arguments!!.getSerializable(key)
    }

    private fun back(screenId: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("back on the list") { destination(activity) == screenId }
    }

    @Test
    fun framesListPortraitAndLandscapeAndOpenAFreeOne() {
        // In these tests cardSelectBackground1 leads to the frames screen and cardSelectBackground
        // to the backgrounds screen.
        openFromHome(R.id.cardSelectBackground1, R.id.fragmentFrame)
        assertEquals(View.VISIBLE, screen().requireView().findViewById<View>(R.id.banner).visibility)
        val portrait = list(0)
        assertEquals(4, portrait.adapter!!.itemCount)
        // Positions are zero-based and file names one-based, so row 1 opens 2.png. The last Frame
        // argument is true for the portrait pick and false for the landscape one.
        tap(portrait, 1)
        val orange = url("frames/portrait/2.png")
        assertEquals(Frame(orange, orange, false, true), selected("frame"))

        back(R.id.fragmentFrame)
        val landscape = list(1)
        assertEquals(3, landscape.adapter!!.itemCount)
        tap(landscape, 0)
        val teal = url("frames/landscape/1.png")
        assertEquals(Frame(teal, teal, false, false), selected("frame"))
    }

    @Test
    fun backgroundsListPortraitAndLandscapeAndOpenAFreeOne() {
        openFromHome(R.id.cardSelectBackground, R.id.fragmentBackground)
        val portrait = list(0)
        assertEquals(4, portrait.adapter!!.itemCount)
        tap(portrait, 0)
        assertEquals(Background(url("backgrounds/portrait/1.png"), false, true), selected("background"))

        back(R.id.fragmentBackground)
        val landscape = list(1)
        assertEquals(3, landscape.adapter!!.itemCount)
        tap(landscape, 2)
        assertEquals(Background(url("backgrounds/landscape/3.png"), false, false), selected("background"))
    }

    @Test
    fun proFrameUnlocksWithTheRewardedAd() {
        openFromHome(R.id.cardSelectBackground1, R.id.fragmentFrame)
        val portrait = list(0)
        // Row 3 carries the pro badge, so a tap opens the reward dialog instead of the item.
        assertEquals(View.VISIBLE, row(portrait, 3).findViewById<View>(R.id.imgPro).visibility)
        tap(portrait, 3)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Clicking imageFilterView plays the rewarded ad to the end, which opens the frame.
        dialog.findViewById<View>(R.id.imageFilterView).performClick()

        val green = url("frames/portrait/4.png")
        // The opened frame carries false in its third argument even though its row was pro.
        assertEquals(Frame(green, green, false, true), selected("frame"))
        back(R.id.fragmentFrame)
        // After going back, the same row no longer shows the badge, so the unlock outlasts the
        // trip to show-selected.
        assertEquals(View.GONE, row(list(0), 3).findViewById<View>(R.id.imgPro).visibility)
    }

    @Test
    fun closingTheRewardDialogLeavesTheProItemLocked() {
        openFromHome(R.id.cardSelectBackground1, R.id.fragmentFrame)
        val landscape = list(1)
        tap(landscape, 2)
        // imgCross dismisses the dialog without starting an ad.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgCross).performClick()
        waitUntil("the dialog to close") { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals(R.id.fragmentFrame, destination(activity))
        // The item stays locked and the screen stays on the list.
        assertEquals(View.VISIBLE, row(landscape, 2).findViewById<View>(R.id.imgPro).visibility)
    }

    @Test
    fun buyerGetsNoBannerAndOpensProItemsDirectly() {
        RuntimeEnvironment.getApplication()
        waitUntil("billing ready") { GardenBilling.isBillingClientReady() }
        BillingStandIn.registerPurchase(GardenBilling.ONE_MONTH_SUB!!, BillingClient.ProductType.SUBS)
        waitUntil("the purchase to be verified") { GardenBilling.isPurchased() }

        openFromHome(R.id.cardSelectBackground, R.id.fragmentBackground)
        assertEquals(View.GONE, screen().requireView().findViewById<View>(R.id.banner).visibility)
        // Position 2 is a pro background, yet for a buyer it opens directly.
        tap(list(0), 2)
        assertEquals(Background(url("backgrounds/portrait/3.png"), false, true), selected("background"))
        // Passes when no dialog was ever shown or the latest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
    }

    @Test
    fun portraitBackgroundsReadTheirOwnAdRowSetting() {
        activity = launchToHome().get()
        // The frame setting is 1 but the background setting is 0, which checks that the
        // backgrounds list reads only its own key.
        Pref["native_banner_show_recycler_frame"] = 1
        Pref["native_banner_show_recycler_background"] = 0
        (Constants.LIST_BACKGROUND!!.background[0].sub_cats[1].images as MutableList<Image>)
            .add(Image(215, "Extra", false, url("backgrounds/portrait/1_thumb.png"), url("backgrounds/portrait/1.png")))
        // sub_cats[1] is the portrait page, so the added image raises the portrait backgrounds
        // from 4 to 5.
        click(activity, R.id.cardSelectBackground)
        waitUntil("the backgrounds screen") { destination(activity) == R.id.fragmentBackground }
        // Five backgrounds and no ad row: an ad row would go before the fifth under setting 1.
        assertEquals(5, list(0).adapter!!.itemCount)
    }

    @Test
    fun adRowsReplaceTheirAdsAndShowOneWithoutMedia() {
        activity = launchToHome().get()
        Pref["native_banner_show_recycler_frame"] = 1
        Pref["native_banner_show_recycler_background"] = 1
        // one more portrait and two more landscape items of each kind: an ad row goes before the fifth
        val frames = Constants.LIST_FRAME!!.frames[0].sub_cats
        // In both catalogues sub_cats[1] is portrait and sub_cats[0] landscape. Portrait goes from
        // 4 to 5 items and landscape from 3 to 5, so every list has a fifth item and an ad row at
        // position 4.
        val backgrounds = Constants.LIST_BACKGROUND!!.background[0].sub_cats
        for ((page, extra) in listOf(1 to 1, 0 to 2)) repeat(extra) {
            (frames[page].images as MutableList<FrameImage>).add(frames[page].images[0])
            (backgrounds[page].images as MutableList<Image>).add(backgrounds[page].images[0])
        }
        openFromHome(R.id.cardSelectBackground1, R.id.fragmentFrame, activity)
        // Each adapter has its own NativeAdViewHolder type, so the lambda casts to the one that
        // list uses before binding the ad.
        checkAdRow(list(0), 4) { holder, ad -> (holder as FrameAdapter_Portrait.NativeAdViewHolder).populateNativeAdView(ad) }
        checkAdRow(list(1), 4) { holder, ad -> (holder as FrameAdapter_Landscape.NativeAdViewHolder).populateNativeAdView(ad) }
        // Going back to home and reopening from the same activity keeps the edited lists.
        back(R.id.fragmentHome)
        openFromHome(R.id.cardSelectBackground, R.id.fragmentBackground, activity)
        checkAdRow(list(0), 4) { holder, ad -> (holder as BackgroundAdapterPotraitWithAdImlimantation.NativeAdViewHolder).populateNativeAdView(ad) }
        checkAdRow(list(1), 4) { holder, ad -> (holder as BackgroundAdapterLandscapeWithAdImlimantation.NativeAdViewHolder).populateNativeAdView(ad) }
    }

    @Test
    @Config(shadows = [ClosedEarlyAdShadow::class], instrumentedPackages = ["com.google.android.gms.ads.rewarded"])
    fun anAdClosedEarlyThenARewardOpensTheBackgroundPickedLast() {
        activity = launchToHome().get()
        // With the background ad row turned off, the added pro image sits at portrait position 4
        // and not behind an ad row.
        Pref["native_banner_show_recycler_background"] = 0
        val extra = url("backgrounds/portrait/1.png")
        (Constants.LIST_BACKGROUND!!.background[0].sub_cats[1].images as MutableList<Image>)
            .add(Image(215, "Extra", true, url("backgrounds/portrait/1_thumb.png"), extra))
        click(activity, R.id.cardSelectBackground)
        waitUntil("the backgrounds screen") { destination(activity) == R.id.fragmentBackground }
        val portrait = list(0)

        ClosedEarlyAdShadow.closeNext = true
        // Position 2 is pro, so the tap opens the reward dialog; the ad is then closed before its
        // reward.
        tap(portrait, 2)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageFilterView).performClick()
        waitUntil("the failure toast") { ShadowToast.getTextOfLatestToast() == "Something went wrong, Try Again" }
        assertEquals(R.id.fragmentBackground, destination(activity))
        // The count is kept to show that the later, completed ad does not bring a second failure
        // toast.
        val toasts = ShadowToast.shownToastCount()

        tap(portrait, 4)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageFilterView).performClick()
        // The show-selected screen gets the item picked last, not the one from the failed attempt,
        // and it carries false as its second argument.
        assertEquals(Background(extra, false, true), selected("background"))
        assertEquals("no second failure toast", toasts, ShadowToast.shownToastCount())
    }
}
