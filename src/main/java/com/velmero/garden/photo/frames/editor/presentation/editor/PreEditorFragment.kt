/*
 * Shows the user's chosen photo before editing and offers three ways on: automatic background
 * removal through an HMS ML Kit image segmentation analyzer, manual removal, or going straight to
 * the editor. The shared Editing object carries the work. Whichever of changeBackground or
 * addFrame is non-null picks the flow, and its portrait flag picks the portrait or landscape
 * destination. A segmentation result is cached in autoBGRemoved and written into that Editing
 * target's foreground before any navigation. The calls must run in order: onCreate builds the
 * analyzer, onCreateView inflates the binding and toolbar, and onViewCreated fills originalBitmap,
 * which automatic removal later reads.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.RewardedAdHelper
import com.velmero.garden.photo.frames.editor.databinding.FragmentPreEditorFragmentBinding
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.huawei.hms.mlsdk.MLAnalyzerFactory
import com.huawei.hms.mlsdk.common.MLFrame
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationAnalyzer
import com.huawei.hms.mlsdk.imgseg.MLImageSegmentationSetting
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout id given to the constructor is inflated again through data binding in onCreateView,
 * and that override supplies the view.
 */
class PreEditorFragment : Fragment(R.layout.fragment_pre_editor_fragment) {

    /**
     * Assigned only in onCreateView, so every helper that touches views must run after it.
     */
    private lateinit var binding: FragmentPreEditorFragmentBinding
    private val navArgs: PreEditorFragmentArgs by navArgs()
    /**
     * Stays null if createAnalyzer failed, and actionAutoRemoveBg checks for that before
     * analysing.
     */
    private var mAnalyzer: MLImageSegmentationAnalyzer? = null
    /**
     * The unprocessed foreground that automatic removal feeds to the analyzer.
     */
    private lateinit var originalBitmap: Bitmap
    /**
     * Holds the segmented foreground. It lives on the fragment instance rather than the view, so
     * it survives the view being rebuilt when this fragment returns from the back stack.
     */
    var autoBGRemoved: Bitmap? = null
    /**
     * Set to 1 when automatic removal starts and to 2 when the manual button is used.
     */
    var mode = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pre_editor_fragment, container , false)
        // Runs before the root is returned so the toolbar is configured before the view is shown.
        setUpToolbar()
        return binding.root
    }

    /**
     * Only hides the upgrade buttons, never shows them, so setUpToolbar must set their default
     * visibility first.
     */
    fun verifyProUser() {
        if (GardenBilling.isPurchased()) {
            binding.toolbar.btnRight.visibility = View.GONE
            binding.toolbar.btnRightAnimation.visibility = View.GONE
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.btnRightAnimation.visibility = View.GONE
        binding.toolbar.btnRight.visibility = View.VISIBLE
        // The title depends only on whether a background change is in progress, and any other case
        // counts as framing.
        binding.toolbar.txtTitle.text =
            getString(if (Editing.changeBackground != null) R.string.backgrounds else R.string.frames)
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().navigate(R.id.fragmentInAppPurchases)
        }

        binding.toolbar.btnSecondRight.visibility = View.GONE

        binding.toolbar.btnLeft.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )
        )
        binding.toolbar.btnLeft.setOnClickListener {
            findNavController().popBackStack()
        }
        // Comes last so the purchase check overrides the VISIBLE set above.
        verifyProUser()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment instance, before any view exists, so it is ready by the time a
        // button is tapped. The return value is not needed because the field is set inside.
        this.createAnalyzer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The analyzer built in onCreate is released with the fragment.
        mAnalyzer?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When an automatic result exists and this screen was not reached from the manual flow,
        // the cached result is shown instead of the original.
        if (autoBGRemoved != null && !navArgs.fromManual) {
            binding.userImg.setImageBitmap(autoBGRemoved)
        } else {
            // originalBitmap is only assigned in these branches. If neither Editing target holds a
            // foreground, it stays uninitialized and a later auto-removal throws
            // UninitializedPropertyAccessException, which actionAutoRemoveBg catches, hiding the
            // spinner again.
            if (Editing.changeBackground != null) {
                Editing.changeBackground?.let { changeBackground ->
                    changeBackground.foregroundImage?.let { foreground ->
                        originalBitmap = foreground
                        binding.userImg.setImageBitmap(foreground)
                    } ?: run {
                        MainActivity.ToastUtil.showToast(requireContext(), "ForegroundImage is null")
                    }
                } ?: run {
                    MainActivity.ToastUtil.showToast(requireContext(), "Editing.changeBackground is null")
                }
            } else if (Editing.addFrame != null) {
                Editing.addFrame?.let { addFrame ->
                    addFrame.foreground?.let { foreground ->
                        originalBitmap = foreground
                        binding.userImg.setImageBitmap(foreground)
                    } ?: run {
                        MainActivity.ToastUtil.showToast(requireContext(), "Foreground is null")
                    }
                } ?: run {
                    MainActivity.ToastUtil.showToast(requireContext(), "Editing.addFrame is null")
                }
            } else {
                MainActivity.ToastUtil.showToast(requireContext(), "")
            }
        }



        // Listeners are attached every time the view is created, so a rebuilt view gets them
        // again.
        handleClicks()
        loadBannerAd()
    }

    private fun loadBannerAd() {
        // Defaults to 1 when the key is absent, and BannerAdNew decides how that value is used.
        val bannerAdCurrent =
            Pref.preferences.getInt("banner_ad_auto_manual_button_remove_background", 1)
        // getString returns the empty default when the key is missing.
        val bannerId = Pref.preferences.getString("banner_ad_id", "")!!
        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            bannerAdCurrent,
            bannerId,
            "P"
        )
    }

    /**
     * Blocks the Next and Manual buttons while the overlay and animated loading GIF are shown.
     * hidePG undoes each step.
     */
    fun showPG() {
        binding.btnNextEditing.isClickable = false
        binding.btnManualRemoval.isClickable = false;
        binding.pg.visibility = View.VISIBLE
        binding.viewBlur.visibility = View.VISIBLE
        Glide.with(requireActivity()).asGif().load(R.drawable.loading).into(binding.pg)
    }

    fun hidePG() {
        binding.btnNextEditing.isClickable = true;
        binding.btnManualRemoval.isClickable = true
        binding.pg.visibility = View.GONE
        binding.viewBlur.visibility = View.GONE
        // Forces a redraw so the hidden GIF view does not leave a stale frame.
        binding.pg.invalidate()
    }


    private fun handleClicks() {
        // The automatic path may first route through a rewarded-ad dialog, depending on settings
        // and purchase state.
        binding.btnAutoRemoval.setOnClickListener {
            isShowRewardedAdDialog()

        }
        binding.btnManualRemoval.setOnClickListener {

            // Runs in the fragment's lifecycleScope, so the coroutine is cancelled if the fragment
            // is destroyed during the delay.
            lifecycleScope.launch {
                // The spinner shows for a fixed 500 ms before anything else happens, for example
                // an interstitial and then navigation.
                showPG()
                delay(500)
                hidePG()

                mode = 2
                InterstitialADShow.show(requireActivity())

                // Four cases follow: portrait background, other background, portrait frame, and
                // everything else. All of them go to the same manual-removal screen and differ
                // only in which Editing field receives the automatic result. Comparing with true
                // handles a nullable portrait flag.
                if (Editing.changeBackground != null && Editing.changeBackground?.portrait != null && Editing.changeBackground?.portrait == true) {


                    if (Editing.changeBackground != null) {
                        // An existing automatic result replaces the foreground, so the manual
                        // screen refines that output instead of the original.
                        if (autoBGRemoved != null) {
                            Editing.changeBackground?.foregroundImage = autoBGRemoved
                        } else {
                            Editing.changeBackground?.foregroundImage =
                                Editing.changeBackground?.foregroundImage
                        }

                        if (Editing.changeBackground?.foregroundImage != null) {
                            // navigate throws IllegalArgumentException when the action is not
                            // valid from the current destination, for example after a second quick
                            // tap. The catch turns that into a toast.
                            try {
                                val action =
                                    PreEditorFragmentDirections.actionPreEditorFragmentToFragmentRemoveBGManually()
                                findNavController().navigate(action)

                            } catch (e: Exception) {
                                Toast.makeText(
                                    activity,
                                    "Something went wrong, try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("test_error", "Exception : ${e.localizedMessage}")

                            }
                        } else {
                            MainActivity.ToastUtil.showToast(
                                requireContext(),
                                ""
                            )
                        }
                    } else {
                        MainActivity.ToastUtil.showToast(
                            requireContext(),
                            ""
                        )
                    }

                } else if (Editing.changeBackground != null) {
                    Editing.changeBackground?.let {
                        if (autoBGRemoved != null) {
                            it.foregroundImage = autoBGRemoved
                        } else {
                            it.foregroundImage = it.foregroundImage
                        }
                        if (it.foregroundImage != null) {
                            try {
                                val action =
                                    PreEditorFragmentDirections.actionPreEditorFragmentToFragmentRemoveBGManually()
                                findNavController().navigate(action)

                            } catch (e: Exception) {
                                Toast.makeText(
                                    activity,
                                    "Something went wrong, try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("test_error", "Exception : ${e.localizedMessage}")
                            }
                        } else {
                            MainActivity.ToastUtil.showToast(
                                requireContext(),
                                ""
                            )
                        }
                    } ?: run {
                        MainActivity.ToastUtil.showToast(
                            requireContext(),
                            ""
                        )
                    }
                } else if (Editing.addFrame != null && Editing.addFrame!!.portrait) {


                    // The frame branches write to foreground, while the background branches write
                    // to foregroundImage.
                    Editing.addFrame?.let {
                        if (autoBGRemoved != null) {
                            it.foreground = autoBGRemoved
                        } else {
                            it.foreground = it.foreground
                        }
                        if (it.foreground != null) {

                            try {
                                val action =
                                    PreEditorFragmentDirections.actionPreEditorFragmentToFragmentRemoveBGManually()
                                findNavController().navigate(action)

                            } catch (e: Exception) {
                                Toast.makeText(
                                    activity,
                                    "Something went wrong, try again",
                                    Toast.LENGTH_SHORT
                                ).show()
                                Log.d("test_error", "Exception : ${e.localizedMessage}")
                            }
                        } else {
                            MainActivity.ToastUtil.showToast(
                                requireContext(),
                                ""
                            )
                        }
                    } ?: run {
                        MainActivity.ToastUtil.showToast(
                            requireContext(),
                            ""
                        )
                    }
                } else {
                    // This is reached for landscape frames and also when neither Editing target is
                    // set. In that last case addFrame is null and the toast below runs.
                    Editing.addFrame?.let {
                        if (autoBGRemoved != null) {
                            it.foreground = autoBGRemoved
                        } else {
                            it.foreground = it.foreground
                        }

                        try {
                            if (it.foreground != null) {
                                val action =
                                    PreEditorFragmentDirections.actionPreEditorFragmentToFragmentRemoveBGManually()
                                findNavController().navigate(action)
                            } else {
                                MainActivity.ToastUtil.showToast(requireContext(), "")
                            }
                        } catch (e: Exception) {
                            Toast.makeText(
                                activity,
                                "Something went wrong, try again",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            Log.d("test_error", "Exception : ${e.localizedMessage}")
                        }
                    } ?: run {
                        MainActivity.ToastUtil.showToast(requireContext(), "")
                    }
                }
            }
        }
        // Uses the same four-way split as the manual button, but each case has its own editor
        // destination.
        binding.btnNextEditing.setOnClickListener {

            lifecycleScope.launch {
                showPG()
                delay(500)
                hidePG()
                if (Editing.changeBackground != null && Editing.changeBackground?.portrait != null && Editing.changeBackground?.portrait == true) {
                    InterstitialADShow.show(requireActivity())



                    if (Editing.changeBackground != null) {
                        Editing.changeBackground?.let {
                            if (autoBGRemoved != null) {
                                it.foregroundImage = autoBGRemoved
                            } else {
                                it.foregroundImage = it.foregroundImage
                            }
                            // Navigates only while this fragment is still current, so a second
                            // queued tap does nothing instead of throwing.
                            if (findNavController().currentDestination?.id == R.id.preEditorFragment) {
                                findNavController().navigate(R.id.action_preEditorFragment_to_fragmentBackgroundChanger)
                            }
                        }
                    } else {
                        MainActivity.ToastUtil.showToast(
                            requireContext(),
                            ""
                        )
                    }


                } else if (Editing.changeBackground != null) {
                    // Non-portrait backgrounds go to the landscape background editor.
                    Editing.changeBackground?.let {
                        if (autoBGRemoved != null) {
                            it.foregroundImage = autoBGRemoved
                        } else {
                            it.foregroundImage = it.foregroundImage
                        }
                        if (it.foregroundImage != null) {
                            if (findNavController().currentDestination?.id == R.id.preEditorFragment) {
                                findNavController().navigate(R.id.action_preEditorFragment_to_fragmentBackgroundChangerLandscape)
                            }
                        } else {
                            MainActivity.ToastUtil.showToast(
                                requireContext(),
                                ""
                            )
                        }
                    } ?: run {
                        MainActivity.ToastUtil.showToast(
                            requireContext(),
                            ""
                        )
                    }
                } else if (Editing.addFrame != null && Editing.addFrame!!.portrait) {
                    // The interstitial is shown before the foreground is written and before
                    // navigation starts.
                    InterstitialADShow.show(requireActivity())



                    Editing.addFrame?.let {
                        if (autoBGRemoved != null) {
                            it.foreground = autoBGRemoved
                        } else {
                            it.foreground = it.foreground
                        }
                        if (it.foreground != null) {
                            if (findNavController().currentDestination?.id == R.id.preEditorFragment) {
                                findNavController().navigate(R.id.action_preEditorFragment_to_fragmentFrameEditor)
                            }
                        } else {
                            MainActivity.ToastUtil.showToast(
                                requireContext(),
                                ""
                            )
                        }
                    } ?: run {
                        MainActivity.ToastUtil.showToast(
                            requireContext(),
                            ""
                        )
                    }
                } else {

                    // The interstitial is shown only when a frame is actually being edited.
                    Editing.addFrame?.let {

                        InterstitialADShow.show(requireActivity())

                        if (autoBGRemoved != null) {
                            it.foreground = autoBGRemoved
                        } else {
                            it.foreground = it.foreground
                        }
                        if (it.foreground != null) {

                            if (findNavController().currentDestination?.id == R.id.preEditorFragment) {
                                findNavController().navigate(R.id.action_preEditorFragment_to_fragmentFrameEditorLandscape)
                            }

                        } else {
                            MainActivity.ToastUtil.showToast(requireContext(), "")
                        }
                    } ?: run {
                        MainActivity.ToastUtil.showToast(requireContext(), "")
                    }
                }
            }
        }
    }

    /**
     * With the preference at its default of 1 and no purchase, a dialog offers a rewarded ad. A
     * true answer starts the ad flow, and a false answer opens the purchase screen. In every other
     * case removal starts at once.
     */
    private fun isShowRewardedAdDialog() {
        val showDialogAdCurrentValue =
            Pref.preferences.getInt("rewarded_show_dialog_auto_remove_bg", 1)
        if (showDialogAdCurrentValue == 1 && !GardenBilling.isPurchased()) {
            DialogView.showRewardDialogForAutoRemoval(
                requireContext(),
                layoutInflater
            ) { willAdShown: Boolean ->
                if (willAdShown) {
                    autoRemoveBgWithRewardedAd(willAdShown)
                } else {
                    findNavController().navigate(R.id.action_preEditorFragment_to_fragmentInAppPurchases)
                }
            }

        } else {
            actionAutoRemoveBg()
        }
    }

    /**
     * Waits for the rewarded-ad outcome through the LiveData from isAdShown, and then either runs
     * removal or reports failure.
     */
    private fun autoRemoveBgWithRewardedAd(adWillShown: Boolean) {

        if (adWillShown) {
            // Resets the flag to false first so a true left over from an earlier ad cannot trigger
            // removal at once.
            RewardedAdHelper.isAdShown().value = false
            try {
                // viewLifecycleOwner throws when there is no view, so observing is skipped in that
                // case.
                if (view != null){
                    var isFirstTime = true
                    // While the view owner is active, observe delivers the current false value
                    // right away. isFirstTime is still true then, so that first call is ignored.
                    // Later values trigger removal on true or an error toast on false, and either
                    // way the observer is removed.
                    RewardedAdHelper.isAdShown().observe(viewLifecycleOwner) { isShown ->
                        if (isShown) {
                            actionAutoRemoveBg()
                            RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                        } else {
                            if (!isFirstTime) {
                                try {
                                    Toast.makeText(requireActivity(),"Something went wrong, Try Again", Toast.LENGTH_SHORT).show()
                                } catch (e: Exception) {
                                    Log.d("test_reward", "Catch exception: ${e.message}")
                                }
                                RewardedAdHelper.isAdShown().removeObservers(viewLifecycleOwner)
                            }
                        }
                    }
                    // Cleared only after observe returns, which marks the end of the immediate
                    // first delivery.
                    isFirstTime = false

                }
            } catch (e: Exception) {
            }

            // Called after the observer is attached so the outcome of this ad is not missed.
            RewardedAdHelper.loadAndShowRewardedAd(requireActivity())

        } else {
            actionAutoRemoveBg()
        }
    }

    /**
     * Does nothing once a result is cached, since the cached image is already displayed.
     */
    private fun actionAutoRemoveBg() {
        mode = 1
        if (autoBGRemoved == null) {
            try {
                showPG()
                if (mAnalyzer != null) {
                    // The spinner stays up here, and analyse's success or failure listener hides
                    // it.
                    analyse(originalBitmap);

                } else {
                    // A null analyzer means createAnalyzer failed, so the spinner is hidden right
                    // away and a retry message is shown.
                    hidePG()
                    Log.d("test_edit", "handleClicks: called...")
                    MainActivity.ToastUtil.showToast(
                        requireContext(),
                        "Try Again: Check your internet connection"
                    )
                }

            } catch (_: Exception) {
                hidePG()
            }
        }
    }

    /**
     * Returns null on failure, and mAnalyzer keeps whatever value it had before.
     */
    private fun createAnalyzer(): MLImageSegmentationAnalyzer? {
        try {
            // Create an image segmentation analyzer.
            val setting: MLImageSegmentationSetting = MLImageSegmentationSetting.Factory()
                .setExact(true)
                .setAnalyzerType(0)
                .setScene(2)
                .create()
            // Exact mode is requested. The type and scene values are passed through as given.
            mAnalyzer = MLAnalyzerFactory.getInstance().getImageSegmentationAnalyzer(setting)

        } catch (e: Exception) {
            e.printStackTrace()
            return null
        } catch (memoryError: OutOfMemoryError) {
            memoryError.printStackTrace()
            return null
        }
        return mAnalyzer
    }


    /**
     * Segments the bitmap asynchronously and shows the resulting foreground. Both the success and
     * failure paths hide the spinner that actionAutoRemoveBg started.
     */
    private fun analyse(bitmap: Bitmap)
    {
        val frame = MLFrame.fromBitmap(bitmap)
        mAnalyzer?.asyncAnalyseFrame(frame)?.addOnSuccessListener { result ->
            result?.let {
                // If there is no foreground, nothing is cached, so a later tap will run the
                // analysis again.
                if (result.foreground != null) {
                    binding.userImg.setImageBitmap(result.foreground)
                    autoBGRemoved = result.foreground
                }
            }
            // Runs whether or not a foreground was found.
            hidePG()
        }?.addOnFailureListener { e ->
            Log.e("error", "analyse -> asyncAnalyseFrame: ",e)
            hidePG()
        }
    }



}
