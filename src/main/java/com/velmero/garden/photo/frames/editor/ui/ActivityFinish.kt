package com.velmero.garden.photo.frames.editor.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velmero.garden.photo.frames.editor.R

/** Exit screen of the older flow (opened by Back on the home): Exit closes the app, Go back returns to the home. */
class ActivityFinish : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_finish)
        // finishAffinity() closes this activity and the ones beneath it in the task, not just this
        // screen.
        findViewById<View>(R.id.btn_exit).setOnClickListener { finishAffinity() }
        // Only this screen closes, and the one beneath it is shown again.
        findViewById<View>(R.id.btn_go_back).setOnClickListener { finish() }
    }
}
