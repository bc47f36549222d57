/*
 * Shows one image full screen in landscape with a banner ad. onViewCreated loads the banner,
 * registers a back handler tied to the view lifecycle, switches the activity to landscape, then
 * has Glide load the URI from the navigation arguments into the image view. The orientation
 * request stays on the activity, so the back handler resets it to portrait before popping.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FragmentFullScreenLandscapeBinding
import com.velmero.garden.photo.frames.editor.presentation.files.FragmentX
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentFullScreenLandscape :
    FragmentX<FragmentFullScreenLandscapeBinding>(R.layout.fragment_full_screen_landscape) {

    val args by navArgs<FragmentFullScreenLandscapeArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBannerAd()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Setting portrait before popping keeps the previous screen from opening in
                // landscape.
                override fun handleOnBackPressed() {
                    // Restore portrait orientation before leaving the preview
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    findNavController().popBackStack()
                }
            })

        requireActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        Glide.with(requireContext()).load(args.imageUri).into(binding.imageset)
    }


    private fun loadBannerAd() {
        // Uses the same banner_fullscreen flag (1 when unset) and banner_ad_id keys as the
        // portrait preview.
        BannerAdNew.showBanner(requireActivity(), binding.banner, Pref.getValue("banner_fullscreen", 1),Pref.getValue("banner_ad_id", ""), "P")

    }

    override fun FragmentFullScreenLandscapeBinding.initialize() {

    }

}
