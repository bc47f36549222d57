/*
 * Shows the saved backgrounds in two tabs, portrait and landscape, in a pager that reuses the
 * frames screen's ViewPagerAdapter. It also shows a banner chosen by stored settings, a back
 * button, and an animated button to the purchase screen. That button is hidden for buyers.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FragmentShowAllFilesBinding
import com.velmero.garden.photo.frames.editor.presentation.files.Frames.FragmentShowAllFilesFrames
import com.velmero.garden.photo.frames.editor.util.AppConstant
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

/** The saved backgrounds, in a portrait tab and a landscape tab. */
class FragmentShowAllFiles : FragmentX<FragmentShowAllFilesBinding>(R.layout.fragment_show_all_files) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order of addFragment sets the tab positions: 0 is portrait and 1 is landscape,
        // matching the titles below.
        val pages = FragmentShowAllFilesFrames.ViewPagerAdapter(this)
        pages.addFragment(FragmentPortraitFiles())
        pages.addFragment(FragmentLandscapeFiles())
        binding.viewPager.adapter = pages
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "PORTRAIT" else "LANDSCAPE"
            // AppConstant.tabIcons is indexed by tab position, so it needs at least two entries.
            tab.icon = ResourcesCompat.getDrawable(resources, AppConstant.tabIcons[position], null)
        }.attach()

        // The stored settings decide the banner, with defaults of 1 and an empty id when nothing
        // is stored.
        BannerAdNew.showBanner(requireActivity(), binding.banner, Pref.getValue("banner_my_save_file", 1), Pref.getValue("banner_ad_id", ""), "P")

        // The animated pro button is drawn from a GIF through Glide.
        Glide.with(requireActivity()).asGif().load(R.drawable.pro_animation_loadings_transparent).into(binding.btnRightAnimation)
        binding.btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        binding.btnLeft.setOnClickListener { findNavController().popBackStack() }
        binding.btnRightAnimation.setOnClickListener {
            findNavController().navigate(FragmentShowAllFilesDirections.actionFragmentShowAllFilesToFragmentInAppPurchases())
        }
        // Buyers don't see the purchase button.
        if (GardenBilling.isPurchased()) binding.btnRightAnimation.visibility = View.GONE
    }
}
