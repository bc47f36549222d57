package com.velmero.garden.photo.frames.editor.presentation

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.ActivityMainBinding
import com.velmero.garden.photo.frames.editor.inappmessageclick.InAppClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The single activity: hosts the nav_main graph, whose start is the splash. The graph is set here, not in
 * activity_main, which the older home screen inflates too.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The cast fails unless activity_main puts a NavHostFragment in
        // nav_host_fragment_container.
        val navHost = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container) as NavHostFragment
        // The graph opens at its start destination, the splash.
        navHost.navController.setGraph(R.navigation.nav_main)
        // Clicks on in-app messages go to InAppClickListener, which is given this activity.
        FirebaseInAppMessaging.getInstance().addClickListener(InAppClickListener(this))
    }

    object ToastUtil {
        /** An empty message shows the generic error text. */
        fun showToast(context: Context, message: String) {
            // The toast is short. Callers pass "" when they want the generic error text.
            Toast.makeText(context, message.ifEmpty { context.getString(R.string.something_went_wrong) }, Toast.LENGTH_SHORT).show()
        }
    }
}
