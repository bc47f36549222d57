/*
 * Home screen that sends the user to the frames editor, the background editor, saved work or the
 * premium screen, and shows a native ad in ad_frame_main. Each editor tile checks
 * checkPermission() first, then either opens its screen directly or goes through SetIntent, which
 * waits behind a spinner before ADsClass.showAdsAndNextActivity. That ad route is taken only when
 * the tile's ADSHandle switch equals "Yes" and Admob_Interstial_ID is non-null.
 * Universal_Util.isBackground is shared with Activity_Frames and is set before navigation. The ad
 * held in currentNativeAd is destroyed when a newer one replaces it and in onDestroy.
 */
package com.velmero.garden.photo.frames.editor

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import com.velmero.garden.photo.frames.editor.ui.ActivityFinish
import com.velmero.garden.photo.frames.editor.ui.Activity_Frames
import com.velmero.garden.photo.frames.editor.ui.Premium_InApp_Activity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.kaopiz.kprogresshud.KProgressHUD

class MainActivity : BaseActivty() {
    var imgthreedot: ImageView? = null
    var InApp: ImageView? = null
    var InAppnew: ImageView? = null
    var Frames: ImageView? = null
    var Background: ImageView? = null
    var Work: ImageView? = null
    /**
     * The native ad now shown in ad_frame_main. It is kept so it can be destroyed when replaced,
     * or when the activity ends.
     */
    var currentNativeAd: NativeAd? = null
    var result: String = "No"
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        imgthreedot = findViewById(R.id.imgthreedot)
        Background = findViewById(R.id.imgbackground)
        Frames = findViewById(R.id.imgframes)
        Work = findViewById(R.id.imgwork)
        InApp = findViewById(R.id.imgpro)
        InAppnew = findViewById(R.id.imgnewpro)
        // The older flow's Application (MyAppClasss) is not the manifest's one, so its home starts the older
        // billing client and the remote ad switches, once per process.
        if (GardenBilling.BC == null) {
            GardenBilling.Initlize_billing_client(applicationContext)
            ADSHandle.FettingADSCalling(applicationContext)
        }
        // A native ad is requested only when all three hold: no purchase, Admob_Main_Native equals
        // "Yes", and a native ID exists. The literal is on the left, so a null switch value
        // compares false instead of throwing.
        if (!GardenBilling.isPurchase()) {
            if ("Yes" == ADSHandle.Admob_Main_Native) {
                if (ADSHandle.Admob_Native_ID != null) {
                    LOAD_NATIVE()
                }
            }
        }
        // findViewById gives null when the id is missing from activity_main, so each listener is
        // attached only to views that exist.
        if (null != Background) {
            Background!!.setOnClickListener(View.OnClickListener {
                if (checkPermission()) {
                    // Set before either route below, so Activity_Frames sees true whether the ad
                    // runs or not. The Frames tile sets it false, and this flag is the only
                    // difference between the two tiles.
                    Universal_Util.isBackground = true
                    // Example: switch "Yes" with an interstitial ID calls SetIntent("Background").
                    // Switch "Yes" with a null ID, or any other switch value, opens
                    // Activity_Frames at once.
                    if ("Yes" == ADSHandle.Admob_Main_Background_Interstial) {
                        if (ADSHandle.Admob_Interstial_ID != null) {
                            SetIntent("Background")
                        } else {
                            startActivity(Intent(this@MainActivity, Activity_Frames::class.java))
                        }
                    } else {
                        startActivity(Intent(this@MainActivity, Activity_Frames::class.java))
                    }
                } else {
                    requestPermission()
                }
            })
        }
        if (null != imgthreedot) {
            imgthreedot!!.setOnClickListener(View.OnClickListener {
                // A new popup anchored to the three-dot icon is built and inflated on every click.
                val pm: PopupMenu =
                    PopupMenu(this@MainActivity, imgthreedot!!)
                val menuInflater: MenuInflater = pm.getMenuInflater()
                menuInflater.inflate(R.menu.menu, pm.getMenu())
                pm.setOnMenuItemClickListener(object : PopupMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // The three item checks are independent ifs. Each launch sits in a
                        // try/catch that drops any exception, for example when no app can handle
                        // the intent, so a failed choice does nothing.
                        if (item.getItemId() == R.id.morea) {
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://search?q=pub:Example Publisher")
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        }
                        if (item.getItemId() == R.id.shareapp) {
                            try {
                                val shareIntent = Intent(Intent.ACTION_SEND)
                                shareIntent.setType("text/plain")
                                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Garden Photo Editor")
                                // Plain text that the share sheet passes to the chosen app. Only
                                // the wording changes if this string is edited.
                                val shareText = "Do you want to  Garden Editor ? .Install this App , Its Amazing :). \n\n" +
                                    "https://play.google.com/store/apps/details?id=com.velmero.garden.photo.frames.editor"
                                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText)
                                startActivity(Intent.createChooser(shareIntent, "Share this App"))
                            } catch (e: Exception) {
                            }
                        }
                        if (item.getItemId() == R.id.privacypolicy) {
                            try {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://privacy-policy.example/privacy-policy.html")
                                )
                                startActivity(intent)
                            } catch (e: Exception) {
                            }
                        }
                        // Every item, matched or not, is reported as handled.
                        return true
                    }
                })
                pm.show()
            })
        }

        if (null != InApp) {
            // Both premium icons open the same screen with no permission check or ad.
            InApp!!.setOnClickListener{
                startActivity(Intent(this@MainActivity, Premium_InApp_Activity::class.java))
            }
        }
        if (null != InAppnew) {
            InAppnew!!.setOnClickListener{
                startActivity(Intent(this@MainActivity, Premium_InApp_Activity::class.java))
            }
        }
        if (null != Work) {
            // Same gating as the Background tile. It leaves Universal_Util.isBackground untouched.
            Work!!.setOnClickListener(View.OnClickListener {
                if (checkPermission()) {
                    if ("Yes" == ADSHandle.Admob_Main_Mywork_Interstial) {
                        if (ADSHandle.Admob_Interstial_ID != null) {
                            SetIntent("Mywork")
                        } else {
                            startActivity(Intent(this@MainActivity, MyWorkGarden::class.java))
                        }
                    } else {
                        startActivity(Intent(this@MainActivity, MyWorkGarden::class.java))
                    }
                } else {
                    requestPermission()
                }
            })
        }
        if (null != Frames) {
            Frames!!.setOnClickListener(View.OnClickListener {
                if (checkPermission()) {
                    Universal_Util.isBackground = false
                    if ("Yes" == ADSHandle.Admob_Main_Frames_Interstial) {
                        if (ADSHandle.Admob_Interstial_ID != null) {
                            SetIntent("Frames")
                        } else {
                            startActivity(Intent(this@MainActivity, Activity_Frames::class.java))
                        }
                    } else {
                        startActivity(Intent(this@MainActivity, Activity_Frames::class.java))
                    }
                } else {
                    requestPermission()
                }
            })
        }
    }

    /**
     * super is not called here. Back routes to ActivityFinish, through ADsClass when the exit
     * switch is "Yes" and an interstitial ID exists, and otherwise directly.
     */
    override fun onBackPressed() {
        if ("Yes" == ADSHandle.Admob_Exit_Interstial) {
            if (ADSHandle.Admob_Interstial_ID != null) {
                ADsClass.showAdsAndNextActivity(ActivityFinish::class.java, this)
            } else {
                startActivity(Intent(this, ActivityFinish::class.java))
            }
        } else {
            startActivity(Intent(this, ActivityFinish::class.java))
        }
    }

    /**
     * The !! holds because onCreate calls this only after checking Admob_Native_ID for null. Load
     * failures are only logged, and the frame keeps its current contents.
     */
    private fun LOAD_NATIVE() {
        val builder = AdLoader.Builder(this, ADSHandle.Admob_Native_ID!!)
        builder.forNativeAd { nativeAd ->
            var isDestroyed = false
            // Activity.isDestroyed exists from API 17. On older devices the flag stays false, and
            // only isFinishing and isChangingConfigurations are checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyed = this@MainActivity.isDestroyed
            }
            // The ad can arrive after the activity has started to go away. It is destroyed right
            // away instead of being shown or held.
            if (isDestroyed || this@MainActivity.isFinishing || this@MainActivity.isChangingConfigurations) {
                nativeAd.destroy()
                return@forNativeAd
            }
            // The earlier ad is destroyed before the reference is overwritten, so at most one
            // loaded ad is held at a time.
            if (currentNativeAd != null) {
                currentNativeAd!!.destroy()
            }
            currentNativeAd = nativeAd
            val frameLayout = findViewById<FrameLayout>(R.id.ad_frame_main)
            val adView = layoutInflater
                .inflate(R.layout.layout_ad, null) as NativeAdView
            populateNativeAdView(nativeAd, adView)
            // Clearing first keeps exactly one ad view in the frame when a later load replaces an
            // earlier one.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        }
        builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // The domain, code and message are joined into one log line for diagnosis.
                val error = ("   domain: " + loadAdError.domain
                        + ", code: " + loadAdError.code
                        + ", message: " + loadAdError.message + " \"")
                Log.d(Constants.TAG, "failed native Splash :$error")
            }
        }).build()
        adLoader.loadAd(AdRequest.Builder().build())
    }

    /**
     * The asset views are registered before content is set, and setNativeAd is called last, once
     * every asset is bound. A missing body or call-to-action becomes INVISIBLE and keeps its
     * space. A missing icon becomes GONE and its space collapses.
     */
    private fun populateNativeAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        (adView.headlineView as TextView).setText(nativeAd.getHeadline())
        adView.mediaView.setMediaContent(nativeAd.getMediaContent())
        if (nativeAd.getBody() == null) {
            adView.bodyView.visibility = View.INVISIBLE
        } else {
            adView.bodyView.visibility = View.VISIBLE
            (adView.bodyView as TextView).setText(nativeAd.getBody())
        }
        if (nativeAd.getCallToAction() == null) {
            adView.callToActionView.visibility = View.INVISIBLE
        } else {
            adView.callToActionView.visibility = View.VISIBLE
            (adView.callToActionView as Button).setText(nativeAd.getCallToAction())
        }
        if (nativeAd.getIcon() == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.getIcon().getDrawable()
            )
            adView.iconView.visibility = View.VISIBLE
        }
        adView.setNativeAd(nativeAd)
        // Video callbacks are attached only when the media content has video.
        val vc = nativeAd.getMediaContent().getVideoController()
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(object : VideoController.VideoLifecycleCallbacks() {
                override fun onVideoEnd() {
                    super.onVideoEnd() //Called when the video in the ad has finished playing.
                }
            })
        }
    }

    override fun onDestroy() {
        // The held ad is released only when no purchase is recorded. onCreate loads native ads
        // only in that case.
        if (!GardenBilling.isPurchase()) {
            if (currentNativeAd != null) {
                if (currentNativeAd != null) {
                    currentNativeAd!!.destroy()
                }
            }
        }
        super.onDestroy()
    }
    /**
     * Shows a cancellable spinner for 1400 ms, then shows the interstitial and opens the screen
     * named by screen. "Frames" and "Background" both open Activity_Frames; "Mywork" opens
     * MyWorkGarden. Any other value only dismisses the spinner.
     */
    fun SetIntent(screen: String) {
        // The spinner can be cancelled and auto-dismisses. The delayed task below still runs after
        // a cancel, so the ad and navigation go ahead anyway.
        val hud = KProgressHUD(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("Ad is Loading..")
            .setCancellable(true)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f) // Dimming
            .setAutoDismiss(true)
            .show()
        // A Handler built with no arguments posts to the current thread's looper. Here that is the
        // main thread, because this is called from click listeners.
        val handler = Handler()
        handler.postDelayed(Runnable {
            // The user may already have cancelled the spinner, so it is dismissed only if it is
            // still showing.
            if (hud.isShowing()) {
                hud.dismiss()
            }
            // Separate ifs on distinct literals, so at most one branch runs for a given screen.
            if (("Frames" == screen)) {
                ADsClass.showAdsAndNextActivity(
                    Activity_Frames::class.java,
                    this
                )
            }
           if ("Background" == screen) {
                ADsClass.showAdsAndNextActivity(
                    Activity_Frames::class.java,
                    this
                )
            }
            if ("Mywork" == screen) {
                ADsClass.showAdsAndNextActivity(
                    MyWorkGarden::class.java,
                    this
                )
            }
        }, 1400)
    }
}
