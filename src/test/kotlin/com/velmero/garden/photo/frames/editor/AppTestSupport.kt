package com.velmero.garden.photo.frames.editor

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.catalogue.CatalogueServer

/** What the app tests share: the catalogue stand-in, the network switch, the launcher start and waiting. */
object AppTestSupport {
    private var server: CatalogueServer? = null

    /**
     * Starts the catalogue stand-in once per sandbox (legacy and native graphics tests run in different ones) and
     * points the app at it.
     */
    fun catalogue(): CatalogueServer = (server ?: CatalogueServer.start(0).also { server = it }).also {
        // The URL is set on every call and read back from the running server rather than built
        // here.
        System.setProperty(Constants.CATALOGUE_URL_PROPERTY, it.baseUrl())
    }

    fun setNetwork(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Capabilities without a transport mean offline. Adding wifi means online.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Starts the app from its launcher intent, with the network on and the catalogue up. */
    fun launch(network: Boolean = true): ActivityController<MainActivity> {
        catalogue()
        setNetwork(network)
        val app = RuntimeEnvironment.getApplication()
        // The assertion fails the test if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, or fails after 15 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // Each round advances looper time by 100 ms and sleeps 20 ms of real time for background
        // threads. 300 rounds give 30 s of looper time and at least 6 s of real time.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        // A condition that turns true after the last round still passes. A failure names what was
        // awaited.
        assertTrue("timed out waiting for $what", condition())
    }

    fun navController(activity: FragmentActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment).navController

    fun destination(activity: FragmentActivity): Int? = navController(activity).currentDestination?.id

    fun click(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        // isShown is false when this view or any of its ancestors is hidden or detached.
        assertTrue("view ${activity.resources.getResourceEntryName(id)} is not shown", view != null && view.isShown)
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches the app and goes from the splash to home (intro already seen). */
    fun launchToHome(): ActivityController<MainActivity> {
        // The flag is set before launch so the splash already reads it.
        com.velmero.garden.photo.frames.editor.util.Pref["is_intro_shown"] = true
        val controller = launch()
        val activity = controller.get()
        waitUntil("the go button") { activity.findViewById<View>(R.id.go)?.isShown == true }
        click(activity, R.id.go)
        waitUntil("home") { destination(activity) == R.id.fragmentHome }
        return controller
    }

    /**
     * Reflection reads the ad library's private "nativeAd" field, so this depends on that field
     * name.
     */
    private fun shownAd(view: NativeAdView): NativeAd? =
        NativeAdView::class.java.getDeclaredField("nativeAd").apply { isAccessible = true }.get(view) as NativeAd?

    /**
     * The native ad row at [position] once its ad is shown: rebinding it loads the next ad and destroys the one it
     * replaces, and an ad without media content is shown without a crash.
     */
    fun checkAdRow(list: RecyclerView, position: Int, populate: (RecyclerView.ViewHolder, NativeAd) -> Unit) {
        list.scrollToPosition(position)
        waitUntil("the ad row") { list.findViewHolderForAdapterPosition(position) != null }
        val adView = list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<NativeAdView>(R.id.nativeadre)
        waitUntil("the ad") { shownAd(adView) != null }
        val first = shownAd(adView)!!
        // With no item animator, notifyItemChanged rebinds the same holder instead of swapping in
        // an animation copy. adView then stays the view being watched.
        list.itemAnimator = null
        list.adapter!!.notifyItemChanged(position)
        // Checked by identity, since the next ad is a different object.
        waitUntil("the next ad") { shownAd(adView).let { it != null && it !== first } }
        assertNull(first.mediaContent)
        val holder = list.findViewHolderForAdapterPosition(position)!!
        populate(holder, NativeAd("no media", null))
        assertEquals("no media", holder.itemView.findViewById<TextView>(R.id.ad_headline).text.toString())
    }
}
