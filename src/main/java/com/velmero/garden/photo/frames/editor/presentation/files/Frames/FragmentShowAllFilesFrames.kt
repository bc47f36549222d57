/*
 * Shows saved frame files in two swipeable pages, portrait and landscape, with a tab strip, a
 * toolbar and a banner ad. onViewCreated builds the toolbar, asks for the banner, then fills a
 * ViewPagerAdapter and links it to the TabLayout through TabLayoutMediator. The pages and tabs are
 * kept in step both ways: the mediator follows the pager, and a page callback selects the matching
 * tab. The pager pages and the tab labels and icons all depend on the same positions, 0 and 1.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FragmentShowAllFilesFramesBinding
import com.velmero.garden.photo.frames.editor.presentation.files.FragmentX
import com.velmero.garden.photo.frames.editor.presentation.files.ShowAllFilesViewModel
import com.velmero.garden.photo.frames.editor.util.AppConstant
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class FragmentShowAllFilesFrames : FragmentX<FragmentShowAllFilesFramesBinding>(R.layout.fragment_show_all_files_frames) {
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity.
     */
    private val viewModel : ShowAllFilesViewModel by activityViewModels()

    override fun FragmentShowAllFilesFramesBinding.initialize(){
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPagerAdapter= ViewPagerAdapter(this)
        setUpToolbar()
        loadBannerAd()

        // The order of adding sets the page positions: portrait is 0 and landscape is 1. The when
        // branches and the AppConstant.tabIcons lookups below expect this order, and both pages
        // are added before the adapter is attached.
        viewPagerAdapter.addFragment(FragmentPortraitFilesFrames())
        viewPagerAdapter.addFragment(FragmentLandscapeFilesFrames())
        binding.viewPager.adapter=viewPagerAdapter

        val tabs = binding.tabLayout
        // The mediator runs this block for each tab it creates, passing that tab's page position.
        // Any position other than 0 or 1 gets no label or icon.
        TabLayoutMediator(tabs,binding.viewPager){tab,position->
            when(position){
                0 -> {
                    tab.text="PORTRAIT"
                    tab.icon= ResourcesCompat.getDrawable(resources, AppConstant.tabIcons[position], null);
                }
                1-> {
                    tab.text="LANDSCAPE"
                    tab.icon= ResourcesCompat.getDrawable(resources, AppConstant.tabIcons[position], null);

                }
            }
            // Tint the selected tab icon white and the others with the inactive colour
            binding.tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.icon!!.setColorFilter(ContextCompat.getColor(context!!, R.color.white), PorterDuff.Mode.SRC_IN);
                }
                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.icon!!.setColorFilter(ContextCompat.getColor(context!!, R.color.tabicon_color), PorterDuff.Mode.SRC_IN);
                }
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })

        }.attach()

        // Keep the selected tab in sync with the current page
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // getTabAt cannot return null here, because the tab count comes from the same adapter
            // as the page positions.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabs.getTabAt(position)!!.select()
                println(position)
            }
        })
    }

    private fun loadBannerAd() {
        // Reads a show flag, with 1 as the fallback argument, and an ad unit id. Both are passed
        // straight to BannerAdNew together with the binding's banner view.
        val showBanner = Pref.getValue("banner_show_save_file_background_frame", 1)
        val bannerAdId = Pref.getValue("banner_ad_id","")
        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            showBanner,
            bannerAdId,
            "P"
        )

    }

    /**
     * Public, so it can be called again later. It hides only the upgrade animation button, and
     * only when the purchase flag is set.
     */
    fun verifyProUser(){
        if (GardenBilling!!.isPurchased) {
            binding.btnRightAnimation.visibility=View.GONE
        }
    }

    private fun setUpToolbar() {
        // The animated GIF is loaded into the upgrade button first. verifyProUser runs last, so
        // the button is still hidden for buyers.
        Glide
            .with(requireActivity())
            .asGif()
            .load(R.drawable.pro_animation_loadings_transparent)
            .into(binding.btnRightAnimation)

        binding.btnLeft.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )
        )
        // Opens the in-app purchase screen through the generated navigation action.
        binding.btnRightAnimation.setOnClickListener {
            findNavController().navigate(FragmentShowAllFilesFramesDirections.actionFragmentShowAllFilesFramesToFragmentInAppPurchases())
        }
        binding.btnLeft.setOnClickListener {
            findNavController().popBackStack()
        }

        verifyProUser()
    }

    /**
     * Keeps the page fragments in a list. createFragment hands back those same instances instead
     * of building new ones, so the item count is the number of addFragment calls.
     */
    class ViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        private val fragments= ArrayList<Fragment>()
        override fun getItemCount(): Int {
            return fragments.size
        }
        fun getItem(position: Int):Fragment{
            return fragments[position]
        }
        fun addFragment(fragment: Fragment){
            fragments.add(fragment)
        }
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }
}
