/*
 * Runs the app once under Robolectric against a local catalogue server and leaves a PNG of the
 * first screen behind. The server's base URL goes into a system property before the activity is
 * built. The main looper is then driven for a while so loading can finish, and only then are the
 * navigation destination and the view tree read.
 */
package com.velmero.garden.photo.frames.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.velmero.garden.photo.frames.editor.data.Constants.CATALOGUE_URL_PROPERTY
import stubs.catalogue.CatalogueServer
import java.io.File
import java.time.Duration

/**
 * Not a test (surefire's default includes skip it): the README's start command. Starts the catalogue stand-in,
 * launches the launcher activity through its MAIN/LAUNCHER intent (or -Dstart.activity=<class>), lets the main
 * looper run, prints what is shown and saves a screenshot to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        CatalogueServer.start(0).use { server ->
            System.setProperty(CATALOGUE_URL_PROPERTY, server.baseUrl())
            val app = RuntimeEnvironment.getApplication()
            // A -Dstart.activity class name wins; otherwise the manifest's launcher intent is
            // used, and the !! fails if the package declares none.
            val intent = System.getProperty("start.activity")?.let { Intent().setClassName(app, it) }
                ?: app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            // setup() takes the activity through create, start and resume and makes it visible.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The 60 rounds advance the main looper's clock by 6 seconds in all, and the 20 ms
            // real sleeps give other threads about 1.2 seconds to post their results onto it.
            repeat(60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            // A non-fragment activity or a missing nav host leaves the destination null, and the
            // printout then names only the class.
            val host = (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentById(R.id.nav_host_fragment_container)
            val destination = (host as? NavHostFragment)?.navController?.currentDestination
            println("Started ${type.name}" + (destination?.let { ", showing ${app.resources.getResourceEntryName(it.id)}" } ?: ""))
            val root = activity.window.decorView
            // coerceAtLeast(1) keeps createBitmap from rejecting a view that was never laid out
            // and so has zero width or height.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Relative path, resolved against the working directory of the test run.
            val file = File("target/start-screen.png")
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
        }
    }
}
