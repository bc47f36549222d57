/*
 * Runs a two-page onboarding slider with one button. On the first page the button moves to the
 * next page. On the second page it shows an interstitial, records that the intro was seen and
 * navigates to home. onCreateView inflates the binding and paints the first page, onViewCreated
 * then wires the pager and picks an ad slot, and every page change repaints the same shared views
 * and restarts a pulse on the button. The ad slot comes from a stored integer preference, and only
 * the banner path reads more preferences, inside a coroutine.
 */
package com.velmero.garden.photo.frames.editor.presentation.intro

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.NativeAd_MustShow_Object
import com.velmero.garden.photo.frames.editor.data.Screens
import com.velmero.garden.photo.frames.editor.databinding.FragmentIntroBinding
import com.velmero.garden.photo.frames.editor.util.Pref
import kotlinx.coroutines.launch

class FragmentIntro : Fragment(R.layout.fragment_intro) {

    /**
     * Assigned in onCreateView and read by every listener, animator and coroutine below, so none
     * of them may run before the view has been inflated.
     */
    private lateinit var binding: FragmentIntroBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro, container, false)

        // Mirrors the position 0 branch of onPageSelected, so the first page shows the same
        // background and texts before any page change has been reported.
        binding.conIntro.setBackgroundResource(R.drawable.intro_one_g)
        binding.btnIntro.text = "Next"
        binding.textTitle.text = "Vibe you’ll never forget"
        binding.textDesc.text = ""
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The pager is wired before the ad slot is chosen, and both rely on binding already being
        // set by onCreateView.
        setupPager()
        loadNativeBannerAd()
    }


    private fun setupPager() {

        // Pulses the button. Scale goes from 1 to 0.8 in 500 ms, and REVERSE with three repeats
        // plays four passes (1→0.8→1→0.8→1). That takes about two seconds and ends back at full
        // size.
        val animator = ValueAnimator.ofFloat(1f, 0.8f)
        animator.duration = 500
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.repeatMode = ValueAnimator.REVERSE
        animator.repeatCount = 3
        animator.addUpdateListener { animation ->
            val scale = animation.animatedValue as Float
            binding.btnIntro.scaleX = scale
            binding.btnIntro.scaleY = scale
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()

        // Set up the ViewPager
        binding.introSlider.adapter = IntroAdaptor(requireContext(), Screens.intros)
        // The indicator is bound after the adapter is set, so it can take the page count from the
        // adapter.
        binding.dotsIndicator.setViewPager(binding.introSlider)
        binding.btnIntro.setOnClickListener {
            // Index 1 is treated as the final page. On any other page a tap only moves one page
            // forward, for example from 0 to 1, which in turn fires onPageSelected.
            if (binding.introSlider.currentItem == 1) {
                try {
                    // The interstitial is requested first, then the flag is saved, then navigation
                    // runs. Any exception from these steps is caught and ignored, which leaves the
                    // user on this page.
                    InterstitialADShow.show(requireActivity())
                    // Written before navigate, so the flag is already true even if navigation then
                    // throws.
                    Pref["is_intro_shown"] = true
                    findNavController().navigate(
                        FragmentIntroDirections.actionFragmentIntroToFragmentHome()
                    )
                }catch (e:Exception){

                }
            } else {
                binding.introSlider.setCurrentItem(binding.introSlider.currentItem + 1)
            }
        }
        binding.introSlider.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {}

            // Repaints the shared views for the selected page. Position 0 restores the first-page
            // texts and hides ImgP. Any other position shows the primary-colour background, the
            // privacy texts and ImgP. Each selection starts a new pulse on the button.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.conIntro.setBackgroundResource(R.drawable.intro_one_g)
                    binding.btnIntro.text = "Next"
                    binding.textTitle.text = "Vibe you’ll never forget"
                    binding.textDesc.text = ""
                    binding.ImgP.visibility = View.GONE

                    // Same pulse as in setupPager: 1 to 0.8 and back, twice, over about two
                    // seconds.
                    val animator = ValueAnimator.ofFloat(1f, 0.8f)
                    animator.duration = 500
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.repeatCount = 3
                    animator.addUpdateListener { animation ->
                        val scale = animation.animatedValue as Float
                        binding.btnIntro.scaleX = scale
                        binding.btnIntro.scaleY = scale
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animator.start()

                } else {
                    binding.conIntro.setBackgroundResource(R.color.app_primary_color)
                    binding.btnIntro.text = "Continue"
                    binding.textTitle.text = "Privacy & Policy"
                    binding.textDesc.text =
                        "By clicking Continue, you agree to our\nTerms, Conditions & Privacy Policy"
                    binding.ImgP.visibility = View.VISIBLE


                    val animator = ValueAnimator.ofFloat(1f, 0.8f)
                    animator.duration = 500
                    animator.interpolator = AccelerateDecelerateInterpolator()
                    animator.repeatMode = ValueAnimator.REVERSE
                    animator.repeatCount = 3
                    animator.addUpdateListener { animation ->
                        val scale = animation.animatedValue as Float
                        binding.btnIntro.scaleX = scale
                        binding.btnIntro.scaleY = scale
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {
                        }

                        override fun onAnimationRepeat(animation: Animator) {
                        }
                    })
                    animator.start()
                }
            }

        })
    }

    private fun loadBannerAd() {

        // Launched in the fragment's lifecycleScope without being awaited, so loadNativeBannerAd
        // returns before the banner is requested.
        lifecycleScope.launch {

            // Defaults to 1 when unset and is passed unchanged to BannerAdNew.showBanner as the
            // status argument.
            val bannerStatus = Pref.preferences.getInt("banner_splash", 1)
            var bannerId = Pref.preferences.getString("banner_splash_id", "")

            // A missing key also yields "" through the getString default. The built-in id is then
            // used and written back to Pref, so later reads find a stored value.
            if (bannerId == "") {
                bannerId = "ca-app-pub-0000000000000000/0000000000"


                Pref["banner_splash_id"] = "ca-app-pub-0000000000000000/0000000000"
                Log.d("test_banner", "Default banner id set")
            }


            // isAdded guards requireActivity, which throws if the fragment is no longer attached
            // when the coroutine body runs. bannerId is nullable from getString, hence toString().
            if (isAdded) (BannerAdNew.showBanner(
                requireActivity(), binding.banner, bannerStatus, bannerId.toString(), "P"
            ))

        }
    }

    private fun loadNativeBannerAd() {

        // Chooses the ad slot. 0 hides both containers, 1 shows the banner, 2 shows the native ad,
        // and any other value hides both. An unset preference falls back to 1.
        val introAdType = Pref.preferences.getInt("admob_banner_native_intro", 1)

        Log.e("TAG", "loadNativeBannerAd intro$introAdType: ")
        when (introAdType) {
            0 -> {
                binding.nativeAd1.root.visibility = View.GONE
                binding.banner.root.visibility = View.GONE
            }

            1 -> {
                binding.nativeAd1.root.visibility = View.GONE
                binding.banner.root.visibility = View.VISIBLE
                // The banner container is made visible before the coroutine requests an ad into
                // it.
                loadBannerAd()
            }

            2 -> {
                binding.banner.root.visibility = View.GONE
                // The native container is shown before the load call, and the banner container
                // stays hidden on this path.
                binding.nativeAd1.root.visibility = (View.VISIBLE)

                NativeAd_MustShow_Object.loadNativeAd(
                    requireActivity(),
                    binding.nativeAd1,
                    1

                )
            }

            else -> {
                binding.nativeAd1.root.visibility = View.GONE
                binding.banner.root.visibility = View.GONE
            }
        }
    }
}
