/*
 * Shows a two-column grid of portrait frames and opens the selected-frame screen for a tapped
 * frame. For users who have not purchased, it first shows an interstitial or rewarded ad. The
 * adapter's click callback sends purchased users straight to goToShowSelected and everyone else
 * through initAdDecide. initAdDecide picks the ad path from image_status, and moveToNextScreen
 * then waits on RewardedAdHelper's shared isAdShown LiveData before navigating. The frame list
 * comes from the second sub-category of the first frame group in Constants.LIST_FRAME, with ad
 * placeholder rows mixed in for users who have not purchased.
 */
package com.velmero.garden.photo.frames.editor.presentation.frames.portrait

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.RewardedAdHelper
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentPortraitFramesBinding
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.model.frame.Image
import com.velmero.garden.photo.frames.editor.presentation.adaptors.FrameAdapter_Portrait
import com.velmero.garden.photo.frames.editor.presentation.frames.FragmentFrameDirections
import com.velmero.garden.photo.frames.editor.presentation.frames.FrameViewModel
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.SavedPositions

class FragmentFramePortrait : Fragment(R.layout.fragment_portrait_frames) {
    private val viewModel: FrameViewModel by activityViewModels()
    private lateinit var binding: FragmentPortraitFramesBinding
    /**
     * Built on first use, in onViewCreated, and needs the fragment attached because requireContext
     * throws otherwise.
     */
    private val adaptor: FrameAdapter_Portrait by lazy {
        FrameAdapter_Portrait(requireContext()) { image ->
            if (GardenBilling.isPurchased()) {
                goToShowSelected(image)
            } else {
                initAdDecide(image)
            }
        }
    }

    /**
     * Frames with image_status true need a rewarded ad the user accepts in a dialog; the callback
     * moves on only when adWillShown is true, so declining leaves the user on the grid. Other
     * frames call InterstitialADShow.show and then navigate right after it returns.
     */
    private fun initAdDecide(image: Image) {
            if (image.image_status) {
                if (GardenBilling.isPurchased()) {
                    moveToNextScreen(image,false)
                } else {
                    DialogView.showRewardDialog(requireContext(), layoutInflater) { adWillShown ->
                        if (adWillShown) moveToNextScreen(
                            image, adWillShown
                        )
                    }
                }

            } else {
                InterstitialADShow.show(requireActivity())
                moveToNextScreen(image,false)
            }

    }
    /**
     * When adWillShown is true, the shared flag is reset to false before observing, so a true left
     * over from an earlier reward cannot trigger navigation at once. A later true marks the item
     * through notifyUpdateItem and navigates, and a later false shows a toast, so the user must
     * tap again. The observer is bound to viewLifecycleOwner, so it also goes away with the view.
     */
    fun moveToNextScreen(image: Image, adWillShown: Boolean) {
        Log.d("test_fail", ": called move to next screen")
        var isFirstTime = true
        if (adWillShown) {
            RewardedAdHelper.isAdShown().value = false
            RewardedAdHelper.isAdShown().observe(viewLifecycleOwner) {
                if (it) {
                    adaptor.notifyUpdateItem(image)
                    // Removing the observers after success or failure stops later emissions from
                    // navigating a second time.
                    RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                    goToShowSelected(image)
                } else if (isFirstTime.not()) {
                    Toast.makeText(
                        requireContext(),
                        "Something went wrong, Try Again",
                        Toast.LENGTH_SHORT
                    ).show()
                    RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                }
            }
            // Values delivered while registering the observer do not show the error toast
            isFirstTime = false
            // Loading starts only after the observer is registered, so whatever result the helper
            // posts reaches it.
            RewardedAdHelper.loadAndShowRewardedAd(requireActivity())
        } else goToShowSelected(image)

    }

    /**
     * Builds a Frame from img_url, passed twice, plus image_status, with portrait = true. An
     * IllegalArgumentException, which NavController.navigate throws when the current destination
     * has no such action, is only logged.
     */
    fun goToShowSelected(image: Image) {
        if (findNavController() != null) {
            try {
                Log.d("test_fail", ": calling navigate")
                findNavController().navigate(
                    FragmentFrameDirections.actionFragmentFrameToFragmentShowSelected(
                        Frame(
                            image.img_url, image.img_url, image.image_status, portrait = true
                        )
                    )
                )
            } catch (e: IllegalArgumentException) {
                Log.d("test_fail", ": calling illegal argument1")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.d("test_fail", ": calling illegal argument2")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d("test_frame", "Frame portrait fragment onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            layoutInflater, R.layout.fragment_portrait_frames, container, false
        )


        Log.d("test_frame", "Frame portrait fragment onCreateView")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("test_frame", "Frame portrait fragment onViewCreated")
        val manager = GridLayoutManager(requireContext(), 2)
        // Every item that is not a frame (the ad rows) spans both columns
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = if (adaptor.getItemViewType(position) != 0) 2 else 1
        }
        binding.listFrames.layoutManager = manager
        binding.listFrames.adapter = adaptor

        // If LIST_FRAME, frames or sub_cats is null, the safe calls skip the block and the grid
        // stays empty.
        Constants.LIST_FRAME?.frames?.get(0)?.sub_cats?.get(1)?.let {
            if (GardenBilling.isPurchased()){
                adaptor.addList(it.images)
            }else{
                addingNativeAds(it.images as ArrayList<Image>)
            }
        }

        // The saved index counts positions in the adapter list, and for users who have not
        // purchased these include the ad rows.
        binding.listFrames.scrollToPosition(SavedPositions.selectedFramePortraitPosition)
    }

    // Puts an ad row before every fourth frame; the stored setting picks native (1) or banner (2)
    private fun addingNativeAds(images: ArrayList<Image>) {
        // Reads the setting on each call, defaulting to 1 (native) when it was never stored.
        val result: ArrayList<Image> = ArrayList<Image>()
        val showNativeBanner=Pref.preferences.getInt(
            "native_banner_show_recycler_frame", 1
        )

        // For 10 images this yields f0 f1 f2 f3 ad f4 f5 f6 f7 ad f8 f9, giving 12 items, and a
        // list of 4 or fewer images gets no ad row. A setting other than 1 or 2 adds no ad rows at
        // all.
        for (i in images.indices) {
            if (i % 4 == 0 && i > 0) {
                when (showNativeBanner) {
                    1 -> {
                        // Placeholder Image whose second argument is the marker string for the row
                        // type.
                        result.add(Image(0,"adView",false,"",""))
                    }
                    2 -> result.add(Image(0,"BannerAdView",false,"",""))
                    else -> {}
                }

            }
                result.add(images[i])

        }
        adaptor.addList(result)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.d("test_frame", "Frame portrait fragment attach")

    }

    override fun onDetach() {
        super.onDetach()
        Log.d("test_frame", "Frame portrait fragment detach")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("test_frame", "Frame portrait fragment destroy")
        // Called from both onDestroyView and onDestroy, so the dialog is hidden when only the view
        // is torn down and also when the whole fragment goes.
        RewardedAdHelper.hideDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d("test_frame", "Frame portrait fragment destroyview")
        RewardedAdHelper.hideDialog()
    }
}
