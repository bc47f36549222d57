/*
 * Runs the splash screen: it plays a loading animation, preloads an interstitial, and when online
 * loads a banner and fetches background and frame image lists into shared Constants fields. A
 * successful background fetch requests the frames, and a successful frame fetch reveals the go
 * button after a delay; an error from either reveals it at once. When offline, a dialog blocks the
 * screen until a retry finds a network or the user closes the activity. The go button shows the
 * interstitial and then navigates to the intro or the home screen, based on a stored flag.
 */
package com.velmero.garden.photo.frames.editor.presentation.splash

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.presentation.BaseFragment
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentSplashBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutInternetConectivityBinding
import com.velmero.garden.photo.frames.editor.presentation.home.imagesviewmodel.ImagesViewModel
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.Resource
import com.velmero.garden.photo.frames.editor.util.finish
import com.velmero.garden.photo.frames.editor.ads.isNetworkAvailable
import com.velmero.garden.photo.frames.editor.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt's class-argument form generates Hilt_FragmentSplash on top of BaseFragment, so the string
 * passed here reaches the BaseFragment constructor.
 */
@AndroidEntryPoint(BaseFragment::class)
class FragmentSplash : Hilt_FragmentSplash("Splash Fragment") {
    private var isIntroShown = false
    private lateinit var binding: FragmentSplashBinding
    /**
     * Scoped to this fragment, so both response observers watch the same ViewModel instance that
     * the fetch calls fill.
     */
    private val viewModel by viewModels<ImagesViewModel>()
    /**
     * True until the intro has been marked as shown in Pref; it picks the navigation target when
     * the go button is tapped.
     */
    private var firsttime:Boolean=false
    /**
     * Kept so onDestroyView can dismiss a dialog that is still open and avoid leaking its window
     * past the view.
     */
    private var offlineDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before the steps below, since each of them reads its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        init()
        checkInternetPermission()   //if internet is available then banner show and api calling
        setupListener()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pro status only hides the banner; the loading and navigation flow is the same for both
        // kinds of user.
        val proUser = GardenBilling.isProUser()
        proUser.observe(viewLifecycleOwner) {
            if (it){
                Log.d("test_pro", "is pro user $it")
                binding.banner.root.visibility =View.GONE
            }else{
                Log.d("test_pro", "should call now to load an ad ")
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        GardenBilling.isProUser().removeObservers(viewLifecycleOwner)
        // The next view shows the dialog again if still offline.
        offlineDialog?.dismiss()
    }

    private fun init() {
        val metrics: DisplayMetrics = DisplayMetrics()
        (activity as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        Log.d("test_screen", "init: screenWidthxScreenHeight: ${metrics.widthPixels} x ${metrics.heightPixels}")
        // Defaults to false, so a fresh install has firsttime set to true and goes to the intro
        // first.
        isIntroShown = Pref["is_intro_shown", false]


        // Loaded here so the ad has had the whole loading time to become ready before the go
        // button calls showInterstitialnormal.
        InterstitialADShow.intestritialloadAd(requireContext())

        binding.animationView.setAnimation(R.raw.load_whitebg_greenslider)
        binding.animationView.playAnimation()

        if (isIntroShown){
            firsttime=false
        }else{
            firsttime=true
        }


    }

    private fun setupListener() {
        binding.go.setOnClickListener {
            // The navigation below runs right after this call without waiting for the ad, so the
            // next screen is already set when the ad closes.
            InterstitialADShow.showInterstitialnormal(requireActivity())
            if (firsttime){
                findNavController().navigate(R.id.fragmentIntro)
            }else{
                findNavController().navigate(R.id.fragmentHome)
            }
        }
    }

    private fun loadBannerAd(){
        lifecycleScope.launch {
            // The banner status defaults to 1 when nothing is stored.
            var bannerStatus = Pref["banner_splash", 1]
            var bannerID = Pref["banner_splash_id", ""]
            // An empty stored id is replaced with a fixed value, which is also written back so
            // later reads find it.
            if (bannerID == "") {
                bannerID = "YOUR_BANNER_AD_UNIT_ID"
                Pref["banner_splash_id"] = "YOUR_BANNER_AD_UNIT_ID"
                Log.d("test_banner", "Default banner id set")
            }
            // The coroutine can resume after the fragment has detached, and requireActivity would
            // then throw, so the banner is shown only while attached.
            if (isAdded) {
                BannerAdNew.showBanner(
                    requireActivity(),
                    binding.banner,
                    bannerStatus,
                    bannerID,
                    "P"
                )
            }
        }
    }


    private fun checkInternetPermission() {
        // Only one path runs: offline opens the dialog and defers every fetch to its retry button.
        if (!isNetworkAvailable(requireContext())){
            showInternetConnectivityDialog()
        }else{
            loadBannerAd()
            viewModel.getBackgroundImages()
            viewModel.getFrameImages()
            setupBackgroundResponseObserver()
            setupFrameResponseObserver()
        }
    }

    private fun showButton() {
        // The loading views are hidden only while online; the pulse below runs either way.
        if (isNetworkAvailable(requireContext())) {
            binding.animationView.visibility = View.GONE
            binding.pg.visibility = View.GONE
            binding.textloading.visibility = View.GONE
            binding.textDesc.visibility = View.GONE
            binding.textAppName.text = "Everything’s Perfect!"
            binding.go.visibility = View.VISIBLE
        }

        // Scale goes 1 to 0.8 over 500 ms and REVERSE with repeatCount 3 gives four passes (down,
        // up, down, up), about 2000 ms in all, ending back at full size.
        ValueAnimator.ofFloat(1f, 0.8f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            repeatMode = ValueAnimator.REVERSE
            repeatCount = 3

            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.go.scaleX = scale
                binding.go.scaleY = scale
            }
            start()
        }
    }

    private fun showInternetConnectivityDialog() {
        val dialog = Dialog(requireContext())
        offlineDialog = dialog

        // The lazy binding is inflated on its first access, which is setContentView just below.
        val layoutBinding by lazy {
            LayoutInternetConectivityBinding.inflate(
                layoutInflater
            )
        }

        // Not cancellable, so back and outside taps do nothing; only the cross button or a retry
        // that finds a network closes it.
        dialog.setCancelable(false)
        dialog.setContentView(layoutBinding.root)

        layoutBinding.imageViewCross.setOnClickListener {
            dialog.dismiss()
            finish() //Activity se baher jane ka
        }

        layoutBinding.buttonTryAgain.setOnClickListener {
            // The dialog stays open on failure and only shows a toast, so the user can retry as
            // often as needed.
            if (isNetworkAvailable(requireContext())) {
                dialog.dismiss()
                // Only backgrounds are requested here, and frames follow from the background
                // success handler.
                viewModel.getBackgroundImages()
                loadBannerAd()
                setupBackgroundResponseObserver()
                setupFrameResponseObserver()
            } else {
                showToast(getString(R.string.no_internet_connection_found))
            }
        }

        // A transparent window lets the inflated layout's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Any exception while registering the observer is dropped silently. An error reveals the go
     * button; loading states are ignored.
     */
    private fun setupBackgroundResponseObserver() {
        try {
            viewModel.backgroundImagesResponse.observe(viewLifecycleOwner) { event ->
                when (event.status) {
                    Resource.Status.SUCCESS -> {
                        val response = event.data
                        Constants.LIST_BACKGROUND = response
                        // Chains the frame fetch off the background result, so the frame list is
                        // requested only after backgrounds arrive.
                        viewModel.getFrameImages()
                    }

                    Resource.Status.ERROR -> showButton()
                    else -> {}
                }
            }
        }catch (e:Exception){ }

    }

    private fun setupFrameResponseObserver() {
        try {
            viewModel.frameImagesResponse.observe(viewLifecycleOwner) { event ->
                when (event.status) {
                    Resource.Status.SUCCESS -> {
                        val response = event.data
                        Constants.LIST_FRAME = response

                        // The flag is reset on both branches so a later visit starts unset. If the
                        // banner is already loaded, the button appears after 1000 ms; otherwise
                        // the code waits 2500 ms and then 1000 ms more, so the button appears 3500
                        // ms after the frames arrive.
                        if (Constants.checkIsBannerSplashLoaded) {
                            Constants.checkIsBannerSplashLoaded = false
                            Handler(Looper.getMainLooper()).postDelayed({
                                showButton()
                            }, 1000)
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed({
                                Constants.checkIsBannerSplashLoaded = false
                                Handler(Looper.getMainLooper()).postDelayed({
                                    showButton()
                                }, 1000)
                            }, 2500)
                        }
                    }
                    // Any frame error reveals the go button at once, with no delay, even though no
                    // list was stored.
                    Resource.Status.ERROR -> showButton()
                    else -> {}
                }
            }
        }catch (e:Exception){}
    }

}
