/*
 * Shows one image full screen in portrait under a toolbar, with a banner ad and no change of
 * orientation. onViewCreated must assign navController first, because the back callback and the
 * toolbar's click listeners all navigate through it. It then loads the banner, sets up the toolbar
 * and registers the back handler. Last, Glide loads the URI from the navigation arguments into the
 * image view.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FragmentFullScreenPortraitBinding
import com.velmero.garden.photo.frames.editor.presentation.files.FragmentX
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentFullScreenPortrait :
    FragmentX<FragmentFullScreenPortraitBinding>(R.layout.fragment_full_screen_portrait) {

    val args by navArgs<FragmentFullScreenPortraitArgs>()

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        loadBannerAd()
        setUpToolbar()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // System back pops the stack, just as the toolbar's left button does.
                    navController.popBackStack()
                }
            })


        Glide.with(requireContext()).load(args.imageUri).into(binding.imageset)
    }


    /**
     * Reads the shared banner_fullscreen flag (1 when unset) and banner_ad_id (empty when unset).
     */
    private fun loadBannerAd() { BannerAdNew.showBanner(requireActivity(), binding.banner, Pref.getValue("banner_fullscreen", 1),Pref.getValue("banner_ad_id", ""), "P")

    }



    private fun setUpToolbar() {
        binding.toolbar.txtTitle.text = "FullScreen Preview"




        binding.toolbar.btnRight.setOnClickListener {
            navController.navigate(R.id.fragmentInAppPurchases)
        }

        // Hides both right-hand buttons, so only the title and the left back button remain
        // visible.
        binding.toolbar.btnSecondRight.visibility = View.GONE
        binding.toolbar.btnRight.visibility = View.GONE
        binding.toolbar.btnSecondRight.visibility = View.GONE
        // The left button gets a back icon and pops the stack, matching system back.
        binding.toolbar.btnLeft.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )
        )
        binding.toolbar.btnLeft.setOnClickListener {
            navController.popBackStack()
        }

    }

    override fun FragmentFullScreenPortraitBinding.initialize() {

    }

}
