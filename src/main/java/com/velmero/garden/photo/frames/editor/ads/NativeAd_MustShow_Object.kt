/*
 * Fills the second native slot through the shared loadInto. It reads its stored id from
 * native_id_must_show and falls back to R.string.default_native_must_show_id when that id is
 * empty.
 */
package com.velmero.garden.photo.frames.editor.ads

import android.app.Activity
import android.view.ViewGroup
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.LayoutNativeAdMustShowBinding
import com.velmero.garden.photo.frames.editor.util.Pref

/** The second native slot, with its own ad id (native_id_must_show). */
object NativeAd_MustShow_Object {
    fun loadNativeAd(activity: Activity, binding: LayoutNativeAdMustShowBinding, status: Int) {
        loadInto(activity, binding.root as ViewGroup, status, Pref["native_id_must_show", ""], R.string.default_native_must_show_id)
    }
}
