package com.velmero.garden.photo.frames.editor.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.velmero.garden.photo.frames.editor.util.RsDebugger

/** A fragment that knows its screen name and logs when its view is created. */
open class BaseFragment(private val screenName: String) : Fragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs after super, so the view already exists. Subclasses must call super to keep
        // the log.
        RsDebugger.testFragmentLifeCycle(screenName, "onViewCreated")
    }
}
