/*
 * Shows an exit screen with four buttons and ad slots whose setup is read from preferences.
 * onCreateView inflates the layout into the binding field and wires the buttons, and onViewCreated
 * then fills the ad slots, so binding is set before either ad method runs. One button finishes the
 * host activity, one pops the navigation stack, and two navigate to other destinations.
 */
package com.velmero.garden.photo.frames.editor.presentation.exit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.NativeAdUtils
import com.velmero.garden.photo.frames.editor.databinding.LayoutExitScreenBinding
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.RsDebugger
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FragmentExit : Hilt_FragmentExit(R.layout.layout_exit_screen) {

    /**
     * Assigned in onCreateView; reading it earlier throws because the property is lateinit.
     */
    private lateinit var binding: LayoutExitScreenBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_exit_screen, container, false)
        handleClicks()
        return binding.root
    }

    private fun handleClicks() {
        binding.btnExit.setOnClickListener {
            // Ends the whole host activity rather than just leaving this destination.
            requireActivity().finish()
        }
        binding.btnGoBack.setOnClickListener() {
            findNavController().popBackStack()
        }
        binding.btnBg.setOnClickListener() {
            findNavController().navigate(R.id.fragmentBackground)
        }
        binding.btnFr.setOnClickListener {
            findNavController().navigate(R.id.fragmentFrame)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so both ad methods can use binding safely.
        loadBannerAd()
        loadNative_Banner_Rectangle()
    }

    // Mode from prefs: 0 hides both, 1 shows the native ad, 2 shows the rectangle banner.
    private fun loadNative_Banner_Rectangle() {
        when (
            Pref.preferences.getInt(
                "native_banner_show_exit", 1
            )
        ) {
            0 -> {
                binding.nativeAd1.root.visibility = View.GONE
                binding.bannerRectangle.root.visibility = View.GONE
            }

            1 -> {
                binding.bannerRectangle.root.visibility = View.GONE
                binding.nativeAd1.root.visibility = View.VISIBLE
                NativeAdUtils.loadNativeAd(
                    requireActivity(),
                    binding.nativeAd1,
                    1
                )
            }

            2 -> {
                binding.nativeAd1.root.visibility = View.GONE
                binding.bannerRectangle.root.visibility = View.VISIBLE

                val adIdBanner =
                    Pref.preferences.getString("banner_ad_selected_medium_rectangle_id", "")!!

                // Only IllegalStateException is caught and shown through the fragment debugger
                // toast; any other exception from showBanner propagates.
                try {
                    BannerAdNew.showBanner(
                        requireActivity(),
                        binding.bannerRectangle,
                        1,
                        adIdBanner,
                        "R",
                    )
                } catch (e: IllegalStateException) {
                    RsDebugger.errorWithToastForFragment(requireActivity(), e)
                }

            }

            else -> {
                // Any unexpected stored value falls back to hiding both slots, the same as mode 0.
                binding.nativeAd1.root.visibility = View.GONE
                binding.bannerRectangle.root.visibility = View.GONE
            }
        }
    }

    private fun loadBannerAd() {
        // Defaults to 1 when the key is missing; the value is passed to showBanner unchanged, and
        // this call has no try block, unlike the rectangle banner.
        val adEnabledState = Pref.preferences.getInt("banner_exit", 1)
        val adId = Pref.preferences.getString("banner_ad_id", "")!!
        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            adEnabledState,
            adId,
            "P",
        )
    }
}
