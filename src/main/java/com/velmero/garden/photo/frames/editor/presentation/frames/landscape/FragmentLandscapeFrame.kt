/*
 * Lists the landscape frames and opens the chosen one in the show-selected screen as a landscape
 * Frame. Buyers open any frame at once and get no ad rows. For everyone else, a pro frame goes
 * through a reward dialog and a rewarded ad, other frames show an interstitial first, and ad rows
 * are inserted between the frames. The wait for the rewarded ad uses the shared
 * RewardedAdHelper.isAdShown LiveData, which is reset, observed and then triggered in that order.
 * The rewarded-ad dialog is hidden when the view is destroyed.
 */
package com.velmero.garden.photo.frames.editor.presentation.frames.landscape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.RewardedAdHelper
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentLandscapeFramesBinding
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.model.frame.Image
import com.velmero.garden.photo.frames.editor.presentation.adaptors.FrameAdapter_Landscape
import com.velmero.garden.photo.frames.editor.presentation.frames.FragmentFrameDirections
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.SavedPositions

/** The landscape tab of the frames screen: the landscape twin of FragmentFramePortrait. */
class FragmentLandscapeFrame : Fragment() {
    private lateinit var binding: FragmentLandscapeFramesBinding
    /**
     * Built lazily on first use in onViewCreated, when requireContext is valid. Every tap on a
     * frame comes through this callback.
     */
    private val adaptor: FrameAdapter_Landscape by lazy {
        FrameAdapter_Landscape(requireContext()) { image ->
            if (GardenBilling.isPurchased()) goToShowSelected(image) else initAdDecide(image)
        }
    }

    private fun initAdDecide(image: Image) {
        // Pro frames need a rewarded ad; the others show an interstitial and open at once.
        if (image.image_status) {
            // Declining the reward dialog does nothing: the frame stays closed and no ad is
            // requested.
            DialogView.showRewardDialog(requireContext(), layoutInflater) { adWillShown ->
                if (adWillShown) moveToNextScreen(image, adWillShown)
            }
        } else {
            InterstitialADShow.show(requireActivity())
            // The interstitial is started, and navigation follows right away without waiting for
            // the ad to close.
            moveToNextScreen(image, false)
        }
    }

    /**
     * With adWillShown false, the frame opens at once; otherwise it opens only once the rewarded
     * ad reports success.
     */
    fun moveToNextScreen(image: Image, adWillShown: Boolean) {
        if (adWillShown) {
            // Reset first so a true left over from an earlier ad cannot open this frame early.
            RewardedAdHelper.isAdShown().value = false
            // LiveData hands the current false to the new observer right away. This flag makes the
            // observer skip that first delivery, so only a later false counts as a failure.
            var isFirstTime = true
            RewardedAdHelper.isAdShown().observe(viewLifecycleOwner) {
                if (it) {
                    // The adapter is told about the frame before navigating away.
                    adaptor.notifyUpdateItem(image)
                    RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                    goToShowSelected(image)
                } else if (!isFirstTime) {
                    Toast.makeText(requireContext(), "Something went wrong, Try Again", Toast.LENGTH_SHORT).show()
                    RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                }
            }
            // Cleared only after observe(), so the immediate first delivery is still skipped.
            isFirstTime = false
            // The ad is requested only after the observer is in place, so its result cannot be
            // missed.
            RewardedAdHelper.loadAndShowRewardedAd(requireActivity())
        } else goToShowSelected(image)
    }

    private fun goToShowSelected(image: Image) {
        // A repeated tap after navigation has happened finds no such action here; it is ignored.
        try {
            // The same img_url is passed for both of Frame's first two fields, with portrait fixed
            // to false.
            findNavController().navigate(
                FragmentFrameDirections.actionFragmentFrameToFragmentShowSelected(
                    Frame(image.img_url, image.img_url, image.image_status, portrait = false)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated binding is kept for onViewCreated to fill the list.
        binding = FragmentLandscapeFramesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listFrames.layoutManager = LinearLayoutManager(requireContext())
        binding.listFrames.adapter = adaptor
        // Landscape frames are the first category's first sub-category.
        Constants.LIST_FRAME?.frames?.get(0)?.sub_cats?.get(0)?.let {
            // Buyers get the plain frame list; everyone else gets ad rows mixed in.
            if (GardenBilling.isPurchased()) adaptor.addList(it.images)
            else addingNativeAds(it.images as ArrayList<Image>)
        }
        // Returns to the row position stored in SavedPositions.
        binding.listFrames.scrollToPosition(SavedPositions.selectedFrameLandscapePosition)
    }

    // Puts an ad row before every fourth frame; the stored setting picks native (1) or banner (2)
    private fun addingNativeAds(images: ArrayList<Image>) {
        val result = ArrayList<Image>()
        // A setting of 1 adds native ad rows, 2 adds banner rows, and any other value adds no ad
        // rows.
        val showNativeBanner = Pref.preferences.getInt("native_banner_show_recycler_frame", 1)
        // An ad row goes before indexes 4, 8, 12, and so on. For example, 10 frames become 12
        // rows, with ads before the fifth and the ninth frame. Each ad row is an Image with id 0
        // and a marker title.
        images.forEachIndexed { i, image ->
            if (i % 4 == 0 && i > 0) {
                when (showNativeBanner) {
                    1 -> result.add(Image(0, "adView", false, "", ""))
                    2 -> result.add(Image(0, "BannerAdView", false, "", ""))
                }
            }
            result.add(image)
        }
        adaptor.addList(result)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides the rewarded-ad helper's dialog so it does not outlive the view.
        RewardedAdHelper.hideDialog()
    }
}
