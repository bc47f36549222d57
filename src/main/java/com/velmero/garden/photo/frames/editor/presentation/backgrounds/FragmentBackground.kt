/*
 * Shows the backgrounds screen: a ViewPager2 fed by ViewPagerAdapterBackground, a tab strip, a
 * toolbar and a banner ad. onCreateView only inflates the binding. onViewCreated then wires the
 * toolbar, attaches the pager adapter, names and icons the tabs, adds the tint listener and shows
 * the banner, in that order.
 */
package com.velmero.garden.photo.frames.editor.presentation.backgrounds

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FragmentBackgroundBinding
import com.velmero.garden.photo.frames.editor.util.AppConstant
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

/** The backgrounds screen: portrait and landscape tabs over ViewPagerAdapterBackground, a toolbar and a banner. */
class FragmentBackground : Fragment() {
    /**
     * This is set in onCreateView, and every other member reads it, so none of them may run before
     * the view exists.
     */
    private lateinit var binding: FragmentBackgroundBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBackgroundBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpToolbar()
        // childFragmentManager and the view lifecycle tie the page fragments to this screen's view
        // rather than to the activity.
        binding.viewPager.adapter = ViewPagerAdapterBackground(childFragmentManager, viewLifecycleOwner.lifecycle)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "PORTRAIT" else "LANDSCAPE"
            // Position 0 is titled PORTRAIT and every other position LANDSCAPE. The position also
            // indexes AppConstant.tabIcons, so that array needs an entry for each page.
            tab.icon = ResourcesCompat.getDrawable(resources, AppConstant.tabIcons[position], null)
        }.attach()
        // The listener is added after attach, so the tab selected during attach is not tinted
        // through it. Only later selection changes recolour icons.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white), PorterDuff.Mode.SRC_IN)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.icon?.setColorFilter(ContextCompat.getColor(requireContext(), R.color.tabicon_color), PorterDuff.Mode.SRC_IN)
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The stored setting "banner_background" (default 1) and the stored banner ad id configure
        // this banner.
        BannerAdNew.showBanner(
            requireActivity(), binding.banner, Pref.getValue("banner_background", 1), Pref.getValue("banner_ad_id", ""), "P"
        )
    }

    private fun setUpToolbar() {
        binding.toolbar.txtTitle.text = getString(R.string.backgrounds)
        binding.toolbar.btnSecondRight.visibility = View.GONE
        binding.toolbar.btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        // Back pops this screen off the navigation stack.
        binding.toolbar.btnLeft.setOnClickListener { findNavController().popBackStack() }
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().navigate(FragmentBackgroundDirections.actionFragmentBackgroundToFragmentInAppPurchases())
        }
        // For purchased users, the purchase button is hidden. Its click listener stays set but
        // cannot be reached.
        if (GardenBilling.isPurchased()) binding.toolbar.btnRight.visibility = View.GONE
    }
}
