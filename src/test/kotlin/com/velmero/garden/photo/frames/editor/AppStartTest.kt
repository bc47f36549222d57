/*
 * Each test first casts the Robolectric application to BaseApplication, so its startup has already
 * run. The first test checks that startup stored the default remote config in Pref and left
 * billing ready but unpaid. The others feed JSON under "config_new_3" through
 * getRemoteConfigValues and check what lands in Pref.
 */
package com.velmero.garden.photo.frames.editor

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.getDefaultRemoteConfig
import com.velmero.garden.photo.frames.editor.util.getRemoteConfigValues
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The process start sets up prefs, remote config into prefs, billing (unpaid). */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * Test values are dropped after every test, so a value set in one test does not feed the next
     * test's getRemoteConfigValues.
     */
    @After
    fun clearRemoteConfig() = FirebaseRemoteConfig.getInstance().clearTestValues()

    @Test
    fun startWritesDefaultConfigAndSetsUpUnpaidBilling() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        // Runs the work that startup posted to the main looper before anything is asserted.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(app, BaseApplication.context)
        val defaults = getDefaultRemoteConfig()
        assertEquals(defaults.app_open_app_id, Pref["app_open_app_id", ""])
        assertEquals(defaults.interstitial_counter, Pref.get<Int>("interstitial_counter", 0))
        assertEquals(defaults.timer_discount_key, Pref["timer_discount_key ", ""])

        assertNotNull(GardenBilling.billingClient)
        assertTrue(GardenBilling.isBillingClientReady())
        assertFalse(GardenBilling.isPurchased())
        assertEquals(false, GardenBilling.isProUser().value)
    }

    @Test
    fun configFromRemoteConfigLandsParsed() {
        RuntimeEnvironment.getApplication() as BaseApplication
        // Three fields differ from the defaults, so each assert can pass only if its value came
        // from the fetched JSON.
        val fetched = getDefaultRemoteConfig().copy(interstitial_counter = 5, banner_home = 0, rewarded_ad_id = "ca-app-pub-1/2")
        FirebaseRemoteConfig.getInstance().setTestValue("config_new_3", Gson().toJson(fetched))
        getRemoteConfigValues()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(5, Pref.get<Int>("interstitial_counter", 0))
        assertEquals(0, Pref.get<Int>("banner_home", 1))
        assertEquals("ca-app-pub-1/2", Pref["rewarded_ad_id", ""])
    }

    @Test
    fun unparsableConfigFallsBackToDefaults() {
        RuntimeEnvironment.getApplication() as BaseApplication
        FirebaseRemoteConfig.getInstance().setTestValue("config_new_3", "{not json")
        // Seeding 9 first shows that the default was written over it, not just left in place.
        Pref["interstitial_counter"] = 9
        getRemoteConfigValues()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(getDefaultRemoteConfig().interstitial_counter, Pref.get<Int>("interstitial_counter", 0))
    }
}
