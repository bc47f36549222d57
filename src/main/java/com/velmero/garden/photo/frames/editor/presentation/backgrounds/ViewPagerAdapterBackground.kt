/*
 * Feeds a two-page pager with fragments: position 0 gets the portrait background fragment and any
 * other position gets the landscape one. Each call builds a new fragment, and the state adapter
 * ties the pages to the given manager and lifecycle.
 */
package com.velmero.garden.photo.frames.editor.presentation.backgrounds

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.velmero.garden.photo.frames.editor.presentation.backgrounds.landscape.FragmentLandscapeBackground
import com.velmero.garden.photo.frames.editor.presentation.backgrounds.portrait.FragmentPortraitBackground

import java.io.IOException

class ViewPagerAdapterBackground(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle
) {
    override fun createFragment(position: Int): Fragment {
        try {
            if (position == 0)
                return FragmentPortraitBackground()
            else
                return FragmentLandscapeBackground()
        } catch (e: IOException) {
            return FragmentPortraitBackground()
        }
    }

    /**
     * The count is fixed at two, so createFragment only sees positions 0 and 1.
     */
    override fun getItemCount(): Int = 2
}
