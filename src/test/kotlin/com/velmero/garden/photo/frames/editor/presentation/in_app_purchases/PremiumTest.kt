package com.velmero.garden.photo.frames.editor.presentation.in_app_purchases

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.model.Action
import com.google.firebase.inappmessaging.model.InAppMessage
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.launch
import com.velmero.garden.photo.frames.editor.AppTestSupport.launchToHome
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Buying premium and the timed discount offer: from the launcher. */
@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears click listeners left by activities from earlier tests, so only this test's
     * MainActivity can receive the message click.
     */
    @Before
    fun forgetOldClickListeners() = FirebaseInAppMessaging.getInstance().resetForTest()

    /**
     * Resets every static that a purchase or a product lookup can set, so the next test starts as
     * an unpaid user with no products.
     */
    @After
    fun resetBilling() {
        GardenBilling.isPurchased = false
        GardenBilling.isProUser.value = false
        GardenBilling.week1ProductDetail = null
        GardenBilling.month1ProductDetail = null
        GardenBilling.month6ProductDetail = null
        GardenBilling.lifetimeProductDetail = null
        BillingStandIn.reset()
        FirebaseInAppMessaging.getInstance().resetForTest()
    }

    @Test
    fun unpaidUserStartsTheLifetimeFlowAndOnlyARegisteredPurchaseOpensTheGates() {
        val lifetime = app.getString(R.string.lifetime)
        // Registers the product under the text of R.string.lifetime; the screen later shows its
        // $9.99 price on the third card.
        BillingStandIn.addProduct(lifetime, BillingClient.ProductType.INAPP, "Lifetime", "Everything", "$9.99")
        val activity = launchToHome().get()
        assertTrue(activity.findViewById<View>(R.id.banner).isShown)

        click(activity, R.id.card_in_app_purchases)
        assertEquals("$9.99", activity.findViewById<TextView>(R.id.card3_description).text.toString())
        click(activity, R.id.cardview_slide3)
        // Comparing the toast count before and after Continue shows that Continue raised no toast.
        val toasts = ShadowToast.shownToastCount()
        click(activity, R.id.btn_premium_continue)
        // no "try again" / "something went wrong": the store accepted the flow for that product
        assertEquals(toasts, ShadowToast.shownToastCount())
        // Moves the looper 30 seconds ahead to show that starting the flow alone never marks the
        // user as paid.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse("the flow never completes by itself", GardenBilling.isPurchased())

        // Only this registration delivers the purchase, so the pro state must follow from it.
        BillingStandIn.registerPurchase(lifetime, BillingClient.ProductType.INAPP)
        waitUntil("the pro state") { GardenBilling.isProUser().value == true }
        assertTrue(GardenBilling.isPurchased())

        click(activity, R.id.img_cross)
        waitUntil("home") { destination(activity) == R.id.fragmentHome }
        // After the purchase, going home must hide both the banner and the upgrade card.
        assertFalse(activity.findViewById<View>(R.id.banner).isShown)
        assertFalse(activity.findViewById<View>(R.id.card_in_app_purchases).isShown)
    }

    @Test
    fun inAppMessageOpensTheDiscountWhichGoesBackToTheLauncherWhenTimeIsUp() {
        val month = app.getString(R.string.month)
        BillingStandIn.addProduct(month, BillingClient.ProductType.SUBS, "Monthly", "A month", "Rs 300.00")
        val main = launch().get()
        // These preferences are written after launch but before the message click, so they only
        // need to be present when the discount screen opens.
        Pref["timer_discount_key "] = month
        Pref["timer_discount_percent"] = 25

        // True shows that a registered listener took the click.
        assertTrue(FirebaseInAppMessaging.getInstance().clickMessageForTest(InAppMessage(), Action()))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DiscountActivity::class.java.name, intent.component!!.className)

        // Robolectric records started intents without launching them, so the discount activity is
        // built by hand from the captured intent.
        val discount = Robolectric.buildActivity(DiscountActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertEquals("25%", discount.findViewById<TextView>(R.id.tvPercent).text.toString())
        // With 25% off a 300.00 price, the expected 400.00 equals 300.00 / (1 − 0.25).
        assertEquals("Just Rs 400.00 Rs 300.00", discount.findViewById<TextView>(R.id.priceDetail).text.toString())

        // 61 more seconds of looper time run the countdown to zero seconds, after which the screen
        // must start MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("00", discount.findViewById<TextView>(R.id.tvSecTime).text.toString())
        assertEquals(MainActivity::class.java.name, shadowOf(discount).nextStartedActivity.component!!.className)
    }
}
