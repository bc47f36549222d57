/*
 * Shows the portrait backgrounds in a two-column grid and puts ads in front of opening one unless
 * GardenBilling reports a purchase. For purchasers, a tap on an item goes straight to
 * goToShowSelected. For everyone else, initAdDecide shows a reward dialog for items whose
 * image_status is true and an interstitial for the rest. Rewarded items reach navigation only
 * through moveToNextScreen, which waits on the shared RewardedAdHelper.isAdShown LiveData.
 * onCreateView must run before onViewCreated, which fills the list and mixes in ad placeholder
 * items for non-purchasers.
 */
package com.velmero.garden.photo.frames.editor.presentation.backgrounds.portrait

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.RewardedAdHelper
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentPortraitFramesBinding
import com.velmero.garden.photo.frames.editor.domain.model.Background
import com.velmero.garden.photo.frames.editor.model.background.Image
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.adaptors.BackgroundAdapterPotraitWithAdImlimantation
import com.velmero.garden.photo.frames.editor.presentation.backgrounds.FragmentBackgroundDirections
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class FragmentPortraitBackground : Hilt_FragmentPortraitBackground(R.layout.fragment_portrait_frames) {

    /**Variables*/
    private val adaptor: BackgroundAdapterPotraitWithAdImlimantation by lazy {
        BackgroundAdapterPotraitWithAdImlimantation(requireContext()) {
            if (GardenBilling.isPurchased()) {
                goToShowSelected(it)
            } else {
                initAdDecide(it)
            }
        }
    }
    /**
     * Assigned in onCreateView and read in onViewCreated, so it is only usable while the
     * fragment's view exists.
     */
    private lateinit var binding: FragmentPortraitFramesBinding

    /**functions*/
    /**Managing Ads*/
    private fun initAdDecide(image: Image) {
        // image_status true marks an item that needs a watched rewarded ad; for false items,
        // moveToNextScreen is called right after InterstitialADShow.show returns.
        if (image.image_status) {
            if (GardenBilling.isPurchased()) {
                moveToNextScreen(image, false)
            } else {
                DialogView.showRewardDialog(requireContext(), layoutInflater) {
                    // Only a true answer from the dialog continues; false leaves the user on the
                    // grid.
                    if (it) {
                        moveToNextScreen(image, it)
                    }
                }
            }
        } else {
            InterstitialADShow.show(requireActivity())
            moveToNextScreen(image, false)
        }
    }

    fun moveToNextScreen(image: Image, adWillShown: Boolean) {
        Log.d("test_fail", ": called move to next screen")
        if (adWillShown) {
            // Resetting the shared value first stops a true left over from an earlier reward from
            // opening this image at once.
            RewardedAdHelper.isAdShown().value = false
            // Suppresses the error toast for the value delivered on subscription
            var isFirstTime = true
            RewardedAdHelper.isAdShown()
                .observe(viewLifecycleOwner) { shown: Boolean ->
                    if (shown) {
                        // Passes the rewarded image to the adapter before the observer is dropped
                        // and the screen changes.
                        adaptor.notifyUpdateItem(image)
                        // Removed once the reward is granted or the attempt fails, so later
                        // emissions of the shared LiveData do not navigate again or show the toast.
                        RewardedAdHelper.isAdShown()
                            .removeObservers(viewLifecycleOwner)
                        goToShowSelected(image)
                    } else if (!isFirstTime) {
                        Toast.makeText(requireContext(),
                            "Something went wrong, Try Again",
                            Toast.LENGTH_SHORT).show()
                        RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                    }
                }
            // If the view is at least started, observe delivers the current false synchronously
            // while isFirstTime is still true, so that delivery is ignored; only a false arriving
            // after this point counts as a failed attempt.
            isFirstTime = false
            RewardedAdHelper.loadAndShowRewardedAd(requireActivity())
        } else {
            goToShowSelected(image)
        }
    }

    private fun goToShowSelected(image: Image) {
        try {
            // Wraps the image URL in a Background with the flags false and true; any exception
            // thrown while navigating is caught and dropped, so the grid stays as it was.
            findNavController()?.navigate(
                FragmentBackgroundDirections.actionFragmentBackgroundToFragmentShowSelected(
                    Background(image.img_url, false, true))
            ) ?: MainActivity.ToastUtil.showToast(requireContext(), "")
        } catch (e: Exception) {
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_portrait_frames, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spanCount = 2
        val layoutManager = GridLayoutManager(requireContext(), spanCount)
        // With spanCount 2, content items take half a row and both ad types fill a whole row, so a
        // placeholder never sits beside an image.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Check the type of the item at the given position
                val viewType = adaptor.getItemViewType(position)
                // Determine the span size based on the item type
                return if (viewType == adaptor.CONTENT_ITEM_VIEW_TYPE) {
                    1 // Content item spans 1 grid item
                } else if (viewType == adaptor.NATIVE_AD_VIEW_TYPE) {
                    2 // Ad item spans 2 grid items
                } else {
                    spanCount // Banner ad spans multiple grid items (spanCount grid items)
                }
            }
        }
        binding.listFrames.layoutManager = layoutManager
        binding.listFrames.adapter = adaptor
        binding.listFrames.scrollState

        val categories = Constants.LIST_BACKGROUND
        // Portrait images are the sub-category at index 1 of the first background category; a null
        // at any step leaves the list unfilled.
        val portraitBackgrounds = categories?.background?.get(0)?.sub_cats?.get(1)
        portraitBackgrounds?.let {
            if (GardenBilling.isPurchased()) {
                adaptor.addList(portraitBackgrounds.images)
            } else {
                addingNativeAds(portraitBackgrounds.images as ArrayList<Image>)
            }
        }
        // Restores the position stored in SavedPositions; when ads are mixed in, this adapter
        // index counts the placeholders too.
        binding.listFrames.scrollToPosition(SavedPositions.selectedBackgroundPortraitPosition)
    }

    private fun addingNativeAds(images: ArrayList<Image>) {
        val list: ArrayList<Image> = ArrayList()
        // A stored value of 1, also the default, inserts native ad placeholders, 2 inserts banner
        // placeholders, and any other value adds none.
        val adToBeShown = Pref.preferences.getInt("native_banner_show_recycler_background", 1)
        adaptor.saveContext(requireActivity())
        // A placeholder goes before every image whose index is a positive multiple of 4: ten
        // images become img0 to img3, ad, img4 to img7, ad, img8, img9, twelve items in all.
        images.forEachIndexed { index, image ->
            if (index % 4 == 0 && index > 0) {
                when (adToBeShown) {
                    1 -> list.add(Image(0, "adView", false, "", ""))
                    2 -> list.add(Image(0, "BannerAdView", false, "", ""))
                    else -> {}
                }
                list.add(image)
            } else {
                list.add(image)
            }

        }
        adaptor.addList(list)
    }
}
