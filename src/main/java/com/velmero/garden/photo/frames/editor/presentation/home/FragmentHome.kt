/*
 * Builds the app's home screen: a drawer menu, a toolbar, a premium card and cards that lead to
 * the frame, background and saved-files screens, with ad slots chosen from stored preferences.
 * onCreateView inflates the data-bound layout and fills in the premium card, and onViewCreated
 * then wires the clicks, the toolbar, the ads and the drawer. The toolbar's pro button is shown
 * first and hidden afterwards for purchasers, so that order matters. While the fragment is
 * resumed, a back-press callback sends the user to the exit screen instead of leaving directly.
 */
package com.velmero.garden.photo.frames.editor.presentation.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.NativeAdUtils
import com.velmero.garden.photo.frames.editor.ads.NativeAd_MustShow_Object
import com.velmero.garden.photo.frames.editor.databinding.FragmentHomeBinding
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.exit.DialogRateUs
import com.velmero.garden.photo.frames.editor.presentation.home.imagesviewmodel.ImagesViewModel
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.RsDebugger
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import com.velmero.garden.photo.frames.editor.util.moreApps
import com.velmero.garden.photo.frames.editor.util.shareApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FragmentHome : Hilt_FragmentHome() {
    /**
     * Assigned in onCreateView; every helper below reads it, so none may run before inflation.
     */
    private lateinit var binding: FragmentHomeBinding
    /**
     * Scoped to this fragment by the viewModels delegate.
     */
    private val viewModel: ImagesViewModel by viewModels()
    /**
     * Set in onViewCreated; the card clicks and the back callback navigate through it, so they
     * only work once the view exists.
     */
    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation must happen before showPremiumCard, which writes into the binding.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home, container, false)

        Log.d("test_view", "bininding new init")
        RsDebugger.testFragmentLifeCycle("home", "oncreateview")


        showPremiumCard()
        return binding.root
    }

    /**
     * Hides both toolbar pro buttons for purchasers. It has to run after setUpToolbar, which makes
     * the animated button visible unconditionally.
     */
    fun verifyProUser() {
        if (GardenBilling.isPurchased()) {
            binding.toolbar.btnRight.setVisibility(View.GONE)
            binding.toolbar.btnRightAnimation.setVisibility(View.GONE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        Log.d("test_pro", "User has been in Home: " + GardenBilling.isPurchased())

        navController = findNavController()
        handleClicks()
        setUpToolbar()

        // The home banner's enable flag defaults to 1 when no value is stored, and its ad unit id
        // comes from preferences.
        val isBannerApply = Pref.getPreferences().getInt("banner_home", 1)
        val banner_id = Pref.getPreferences().getString("banner_ad_id", "")!!
        BannerAdNew.showBanner(requireActivity(), binding.banner, isBannerApply, banner_id, "P")


        // Selects the ad layout below the cards. A missing key gives 1, so two native slots are
        // shown. A value of 2 shows one medium-rectangle banner, and any other value hides all
        // three slots.
        val isNativeOrBannerApply = Pref.getPreferences().getInt("native_banner_show_home", 1)
        Log.d("test_bans", "value of native banner show: $isNativeOrBannerApply")
        when {
            isNativeOrBannerApply == 1 -> {
                binding.bannerRectangle.root.setVisibility(View.GONE)
                binding.nativeAd1.root.setVisibility(View.VISIBLE)
                binding.nativeAd2.root.setVisibility(View.VISIBLE)
                // Each native slot has its own stored status, so either one can be turned off
                // independently.
                val nativeAdOneStatus: Int = Pref.getPreferences().getInt("native_home_one", 1)
                val nativeAdTwoStatus: Int = Pref.getPreferences().getInt("native_home_two", 1)
                NativeAdUtils.loadNativeAd(requireActivity(),binding.nativeAd1,nativeAdOneStatus)
                NativeAd_MustShow_Object.loadNativeAd(requireActivity(),binding.nativeAd2,nativeAdTwoStatus)
            }
            isNativeOrBannerApply == 2 -> {
                binding.nativeAd1.root.setVisibility(View.GONE)
                binding.nativeAd2.root.setVisibility(View.GONE)
                binding.bannerRectangle.root.setVisibility(View.VISIBLE)
                val banner_medium_rectangle_id = Pref.getPreferences().getString("banner_ad_selected_medium_rectangle_id", "")!!
                try {
                    // Unlike the top banner, this call passes a fixed 1 instead of a stored flag.
                    // An IllegalStateException from the call is reported through the debugger
                    // helper rather than crashing the view.
                    BannerAdNew.showBanner(
                        requireActivity(),
                        binding.bannerRectangle,
                        1,
                        banner_medium_rectangle_id,
                        "R"
                    )
                } catch (e: IllegalStateException) {
                    RsDebugger.errorWithToastForFragment(requireActivity(), e)
                }
            }
            else -> {
                binding.nativeAd1.root.setVisibility(View.GONE)
                binding.nativeAd2.root.setVisibility(View.GONE)
                binding.bannerRectangle.root.setVisibility(View.GONE)
            }
        }
        handleDrawer()


        verifyProUser()

    }


    /**
     * Purchasers never see the card. For everyone else it loads a remote image URL from
     * preferences, using the bundled premium drawable as placeholder and error image. When no URL
     * is stored, it loads that same drawable directly.
     */
    private fun showPremiumCard() {
        Log.d("test", "Purchased users: " + GardenBilling.isPurchased())
        if (GardenBilling.isPurchased()) {
            binding.cardInAppPurchases.setVisibility(View.GONE)
            Log.d("premium", "purchased user")
        } else {
            binding.cardInAppPurchases.setVisibility(View.VISIBLE)
            val imgUrlResource = Pref.getPreferences().getString("home_premium_card_url", "")!!
            Log.d("test_pro", "showPremiumCard: image url: $imgUrlResource")
            try {
                val requestOptions = RequestOptions()
                requestOptions.placeholder(R.drawable.premium_feature)
                requestOptions.error(R.drawable.premium_feature)
                if (imgUrlResource.isNotEmpty()) Glide.with(this).setDefaultRequestOptions(requestOptions)
                    .load(imgUrlResource).into(binding.imgInAppPurchases)
                else Glide.with(this).setDefaultRequestOptions(requestOptions)
                    .load(ResourcesCompat.getDrawable(resources, R.drawable.premium_feature, null))
                    .into(binding.imgInAppPurchases)
            } catch (e: Exception) {
                // Retry without the placeholder options
                if (imgUrlResource.isNotEmpty()) Glide.with(this).load(imgUrlResource)
                    .into(binding.imgInAppPurchases)
                else Glide.with(this)
                    .load(ResourcesCompat.getDrawable(resources, R.drawable.premium_feature, null))
                    .into(binding.imgInAppPurchases)
            }
        }
    }

    /**
     * The animated pro button is always made visible here, and verifyProUser hides it again later
     * for purchasers. The left button opens the drawer from the start edge.
     */
    private fun setUpToolbar() {
        binding.toolbar.btnRightAnimation.setVisibility(View.VISIBLE)
        binding.toolbar.btnRight.setVisibility(View.GONE)
        Glide.with(requireActivity()).asGif().load(R.drawable.pro_animation_loadings_transparent)
            .into(binding.toolbar.btnRightAnimation)
        binding.toolbar.txtTitle.text = getString(R.string.home)
        binding.toolbar.btnRightAnimation.setOnClickListener {
            // Disabling the button before navigating stops a double tap from navigating twice. A
            // freshly inflated view starts enabled again.
            binding.toolbar.btnRightAnimation.isEnabled = false
            if (navController != null) {
                navController.navigate(R.id.fragmentInAppPurchases)
            } else {
                MainActivity.ToastUtil.showToast(requireContext(), "")
            }
        }

        binding.toolbar.btnSecondRight.setVisibility(View.GONE)
        binding.toolbar.btnLeft.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
    }

    /**
     * Each drawer row gets one handler. Share and more-apps delegate to util helpers, and rate-us
     * shows a dialog through the parent fragment manager.
     */
    private fun handleDrawer() {
        binding.drawerItems.layoutShareApp.setOnClickListener {
            shareApp(requireActivity())
        }
        binding.drawerItems.layoutMoreApps.setOnClickListener {
            moreApps(requireActivity())
        }
        binding.drawerItems.layoutRateUs.setOnClickListener {
            DialogRateUs().show(parentFragmentManager, "")
        }
        binding.drawerItems.layoutPrivacy.setOnClickListener {
            // Opens the page in whatever app handles ACTION_VIEW. If none can, the exception is
            // caught and the tap does nothing.
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.html"))
                startActivity(intent)
            } catch (e: Exception) {
            }

        }
        binding.drawerItems.layoutTermsOfUse.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.html"))
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Each card shows an interstitial before trying to navigate. Navigation failures are reported
     * through RsDebugger instead of crashing.
     */
    private fun handleClicks() {
        binding.cardSelectBackground1.setOnClickListener {
            InterstitialADShow.show(requireActivity())
            try {

                // Both orientation positions are reset to 0, so the frame screen always opens on
                // the first frame.
                SavedPositions.setSelectedFramePortraitPosition(0)
                SavedPositions.setSelectedFrameLandscapePosition(0)
                navController.navigate(R.id.fragmentFrame)
            } catch (e: Exception) {
                RsDebugger.errorWithToastForFragment(activity, e)
            }
        }
        binding.cardSelectBackground.setOnClickListener {
            InterstitialADShow.show(requireActivity())
            try {

                // Same reset as above, for the background screen.
                SavedPositions.setSelectedBackgroundPortraitPosition(0)
                SavedPositions.setSelectedBackgroundLandscapePosition(0)
                navController.navigate(R.id.fragmentBackground)
            } catch (e: Exception) {
                RsDebugger.errorWithToastForFragment(activity, e)
            }
        }
        binding.cardMyFiles.setOnClickListener {
            InterstitialADShow.show(requireActivity())
            try {
                navController.navigate(R.id.fragmentFilesNav)
            } catch (e: Exception) {
                RsDebugger.errorWithToastForFragment(activity, e)
            }
        }

        // This handler finds the controller from the clicked view and uses a named action instead
        // of the navController field.
        binding.cardInAppPurchases.setOnClickListener { view:View ->
            try {
                Navigation.findNavController(view)
                    .navigate(R.id.action_fragmentHome_to_fragmentInAppPurchases)
            } catch (e: Exception) {
                RsDebugger.errorWithToastForFragment(activity, e)
            }
        }
        // These run once each time the home view is created, not on a click, so returning home
        // clears any earlier background and frame selection.
        SavedPositions.setSelectedBackgroundItem(0)
        SavedPositions.setSelectedFrameItem(0)
    }

    override fun onResume() {
        super.onResume()
        // Tying the callback to viewLifecycleOwner, together with the removal in onPause, means
        // back presses are intercepted only while this screen is resumed. Re-adding it on every
        // resume is paired with that removal.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        mBackPressedCallback.remove()
    }

    /**
     * Created enabled, so while registered it takes precedence over the default back behaviour. It
     * routes to the exit screen, and any navigation exception is swallowed.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    navController.navigate(R.id.fragmentExit)

                } catch (e: Exception) {
                }
            }
        }
}
