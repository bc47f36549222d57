/*
 * Holds the tab icon drawable ids, portrait first, then landscape.
 */
package com.velmero.garden.photo.frames.editor.util

import com.velmero.garden.photo.frames.editor.R

object AppConstant {
    val tabIcons = intArrayOf(R.drawable.ic_tab_portrait_gray,
        R.drawable.ic_tab_landscape_gray)
}
