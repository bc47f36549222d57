/*
 * Supplies the pages of a ViewPager2. Position 0 builds a portrait frame fragment and any other
 * position a landscape one. FragmentStateAdapter creates the fragments on demand and keeps their
 * state through the given FragmentManager and Lifecycle.
 */
package com.velmero.garden.photo.frames.editor.presentation.frames

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velmero.garden.photo.frames.editor.presentation.frames.landscape.FragmentLandscapeFrame
import com.velmero.garden.photo.frames.editor.presentation.frames.portrait.FragmentFramePortrait

class ViewPagerAdapterFrame(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Fixing the count at 2 limits positions to 0 and 1, so the else branch below only serves
         * position 1.
         */
        override fun getItemCount(): Int {
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            return if (position == 0) {
                FragmentFramePortrait()
            } else {
                FragmentLandscapeFrame()
            }
        }
    }
