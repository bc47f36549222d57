/*
 * Shows the finished edit held in the shared Editing.editable object in portrait and offers share,
 * wallpaper, preview and navigation actions for it. The share and wallpaper actions first write
 * the bitmap to MediaStore as a JPEG through uriget. They cache the returned Uri in
 * uriOfEditedImage, so later taps reuse the same entry; btnMore is the exception and inserts a
 * fresh entry each time. Back navigation comes from both the toolbar button and
 * mBackPressedCallback, and either one restores landscape before popping when the edit is not
 * portrait. The ad slot is picked from a stored preference after the view is built.
 */
package com.velmero.garden.photo.frames.editor.presentation.finish

import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.ads.NativeAdUtils
import com.velmero.garden.photo.frames.editor.databinding.FragmentFinishPortraitBinding
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.RsDebugger
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The layout id passed to the constructor is not what gets shown: onCreateView returns its own
 * data-binding inflation, and every view access goes through that binding.
 */
class FragmentFinishPortrait : Fragment(R.layout.fragment_finish_portrait) {

    private lateinit var binding: FragmentFinishPortraitBinding
    /**
     * Filled on first use by any of the cached share paths or by setWallpaper, then reused, so
     * those actions share one MediaStore entry per fragment instance.
     */
    private var uriOfEditedImage: Uri? = null


    /**
     * This fragment forces portrait, so when the edit is landscape the orientation must be put
     * back before popping; otherwise the previous screen would reopen in portrait.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

                if (Editing.editable?.isPortrait == true){
                    findNavController().popBackStack()

                }else{
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    findNavController().popBackStack()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set before inflation so the layout is built for portrait. Both back paths undo this for
        // landscape edits.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT


        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_finish_portrait,
            container,
            false
        )
        setUpToolbar()

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // With no edit held, the image stays empty but every button is still wired. Handlers using
        // ?: show a toast and return, and those using !! end in their catch blocks.
        if (Editing.editable != null) {

            // Both branches only log; the scale type set below is CENTER_CROP whatever the
            // orientation.
            if (Editing.editable?.isPortrait == true) {
                Log.i("nullImageCheck", "ceter crop finish")
            } else {
                Log.i("nullImageCheck", "fit xy finish")
            }

            binding.imageViewSrc.setImageBitmap(Editing.editable!!.image)
            binding.imageViewSrc.scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // The click disables the button so a quick second tap cannot show a second interstitial or
        // navigate twice. Enabling it here makes it usable again whenever the view is rebuilt.
        binding.btnHome.isEnabled = true
        binding.btnHome.setOnClickListener {
            binding.btnHome.isEnabled = false
            InterstitialADShow.show(requireActivity())
            // Navigation failures are swallowed, so a failed tap does nothing visible.
            try {
                findNavController().navigate(
                    FragmentFinishPortraitDirections.actionFragmentFinishPortraitToFragmentHome()
                )
            } catch (e: Exception) {

            }
        }




        binding.imageFilterViewPremium.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_to_app_purchase)
            } catch (e: Exception) {
            }
        }
        binding.imageFilterViewMyWork.setOnClickListener {
            try {
                findNavController().navigate(R.id.action_to_my_work)
            } catch (e: Exception) {
            }
        }


        binding.btnSetwallpaper.setOnClickListener {
            setWallpaper()
        }
        binding.btnWhatsapp.setOnClickListener {
            // The first tap writes the bitmap to MediaStore. If no edit exists, the ?: shows a
            // toast and returns from the click lambda, leaving uriOfEditedImage null so a later
            // tap retries.
            if (uriOfEditedImage == null) {
                uriOfEditedImage = uriget(
                    requireContext(),
                    Editing.editable?.image
                        ?: return@setOnClickListener MainActivity.ToastUtil.showToast(requireContext(), "")
                )

                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.setPackage("com.whatsapp")
                share.putExtra(Intent.EXTRA_STREAM, uriOfEditedImage)
                share.type = "image/jpeg"
                // The read grant lets the receiving app open the content Uri even though it lacks
                // storage permission.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(share)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        "Whatsapp have not been installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.setPackage("com.whatsapp")
                share.putExtra(Intent.EXTRA_STREAM, uriOfEditedImage)
                share.type = "image/jpeg"
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    startActivity(share)
                } catch (ex: ActivityNotFoundException) {
                    Toast.makeText(
                        requireContext(),
                        "Whatsapp have not been installed.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        binding.btnInstagram.setOnClickListener {

            if (uriOfEditedImage == null) {
                uriOfEditedImage = uriget(
                    requireContext(),
                    Editing.editable?.image
                        ?: return@setOnClickListener MainActivity.ToastUtil.showToast(requireContext(), "")
                )
                shareInstagram(uriOfEditedImage!!)
            } else {
                shareInstagram(uriOfEditedImage!!)
            }
        }
        binding.btnFacebook.setOnClickListener {
             // A missing edit throws from the !! below and is caught silently, so this button
             // gives no feedback in that case. Any exception from shareFacebook is caught here
             // too.
             try {
            if (uriOfEditedImage == null) {
                uriOfEditedImage = uriget(
                    requireContext(),
                    Editing.editable!!.image
                )

                shareFacebook(uriOfEditedImage!!)
            } else {
                shareFacebook(uriOfEditedImage!!)
            }
             } catch (e: Exception) {
            }
        }
        binding.imagePreview.isEnabled = true
        binding.imagePreview.setOnClickListener {
            // Disabled on tap and only re-enabled when the view is rebuilt, which stops a double
            // tap from queuing two interstitials.
            binding.imagePreview.isEnabled = false
            InterstitialADShow.show(requireActivity())
                if (Editing.editable != null) {

                    try {
                        // The preview destination receives the "fromEdit" tag and an
                        // android.resource Uri for a packaged drawable, not the MediaStore Uri of
                        // the edited image.
                        getDrawableUri(requireContext(), R.drawable.unerase_d)?.also {
                            findNavController().navigate(
                                FragmentFinishPortraitDirections.actionFragmentFull(
                                    "fromEdit",
                                    it
                                )
                            )
                        } ?: let {
                            MainActivity.ToastUtil.showToast(
                                requireContext(),
                                ""
                            )
                        }
                    } catch (e: Exception) {

                    }
                }


        }
        binding.btnTwitter.setOnClickListener {
            if (uriOfEditedImage == null) {
                uriOfEditedImage = uriget(
                    requireContext(),
                    Editing.editable?.image
                        ?: return@setOnClickListener MainActivity.ToastUtil.showToast(requireContext(), "")
                )

                shareTwitter(uriOfEditedImage!!)
            } else {
                shareTwitter(uriOfEditedImage!!)
            }
        }
        binding.btnMore.setOnClickListener { // share to other



            try {
                // This path ignores uriOfEditedImage and inserts a new MediaStore row on every
                // tap. It sets no package or read-grant flag and leaves the choice of receiver to
                // the system chooser.
                val bmpUri: Uri = uriget(requireContext(), Editing.editable!!.image)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(
                    Intent.EXTRA_STREAM,
                    bmpUri
                ) // bmpUri is uri of image which we want to share.
                requireActivity().startActivity(Intent.createChooser(shareIntent, "Share Image"))
            } catch (e: java.lang.Exception) {
            }
        }

        loadBannerNativeMedium()
    }

    /**
     * Runs on a Main-dispatcher scope not tied to the fragment lifecycle. The 500 ms delay keeps
     * rapid taps from launching the crop activity twice.
     */
    private fun enableWallpaperButton() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            binding.btnSetwallpaper.isEnabled = true
        }
    }

    /**
     * Prefers the system crop-and-set activity fed with the MediaStore Uri and returns once it
     * starts. If getInstance fails, or building or starting the crop intent throws, control falls
     * through to the direct setBitmap path below.
     */
    private fun setWallpaper() {
        binding.btnSetwallpaper.isEnabled = false
        var wallpaperManager: WallpaperManager? = null

        try {
            wallpaperManager = WallpaperManager.getInstance(requireContext().applicationContext)
        } catch (e: Exception) {
        }

        if (wallpaperManager != null) {
            try {
                if (uriOfEditedImage == null) {
                    uriOfEditedImage = uriget(
                        requireContext(),
                        Editing.editable!!.image
                    )
                }
                startActivity(wallpaperManager.getCropAndSetWallpaperIntent(uriOfEditedImage))
                enableWallpaperButton()

                return
            } catch (e: java.lang.Exception) {
            }
        }
        // Crop intent unavailable: set the bitmap directly as the system wallpaper
        try {
            // The handler belongs to the main looper, so both the listener below and the posted
            // toast run on the UI thread.
            val mainHandler = Handler(Looper.getMainLooper())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Registers a listener that ignores its arguments, only on API 27 and later where
                // the method exists.
                wallpaperManager!!.addOnColorsChangedListener({ _, _ -> }, mainHandler)
            }

            val image = Editing.editable!!.image
            // A null crop hint uses the whole bitmap, true allows the wallpaper to be backed up,
            // and FLAG_SYSTEM applies it to the home screen only.
            wallpaperManager!!.setBitmap(image, null, true, WallpaperManager.FLAG_SYSTEM)
            // The success toast is posted only once setBitmap has returned.
            mainHandler.post {
                Toast.makeText(
                    requireActivity(),
                    "Wallpaper has been set successfully..",
                    Toast.LENGTH_SHORT
                ).show()

                enableWallpaperButton()
            }
        } catch (e: java.lang.Exception) {
            // This catch also receives the NullPointerException from the !! above when getInstance
            // failed and wallpaperManager stayed null.
            Log.d("test_wallpaper", "exception occur " + e.message)

            Toast.makeText(
                requireActivity(),
                "Something went wrong,try again..",
                Toast.LENGTH_SHORT
            ).show()
            // Re-enabled at once here, with no delay, because no activity was launched.
            binding.btnSetwallpaper.isEnabled = true
        }
    }


    private fun shareInstagram(urifile: Uri) {
        val launchIntent =
            context?.packageManager?.getLaunchIntentForPackage("com.instagram.android")
        if (launchIntent != null) {
            val intent = Intent(Intent.ACTION_SEND)
            val extension = MimeTypeMap.getFileExtensionFromUrl(urifile.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (extension.equals("", ignoreCase = true) || mimeType == null) {
                intent.type = "image/*"
            } else {
                intent.type = mimeType
            }
            intent.putExtra(Intent.EXTRA_STREAM, urifile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.instagram.android")
            // Not wrapped in a try, so a failing start propagates to the click listener that
            // called this.
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                "Instagram have not been installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }


    /**
     * Same launch-intent check and MIME fallback as shareInstagram, aimed at a different package.
     */
    private fun shareTwitter(urifile: Uri) {
        val launchIntent = context?.packageManager?.getLaunchIntentForPackage("com.twitter.android")
        if (launchIntent != null) {
            val intent = Intent(Intent.ACTION_SEND)

            val extension = MimeTypeMap.getFileExtensionFromUrl(urifile.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            if (extension.equals("", ignoreCase = true) || mimeType == null) {
                intent.type = "image/*"
            } else {
                intent.type = mimeType
            }

            intent.putExtra(Intent.EXTRA_STREAM, urifile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.twitter.android")
            startActivity(intent)

        } else {
            Toast.makeText(
                requireContext(),
                "Twitter have not been installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Same pattern as the other share helpers; its only caller wraps it in a try/catch.
     */
    private fun shareFacebook(urifile: Uri) {
        val launchIntent = context?.packageManager?.getLaunchIntentForPackage("com.facebook.katana")
        if (launchIntent != null) {
            val intent = Intent(Intent.ACTION_SEND)

            val extension = MimeTypeMap.getFileExtensionFromUrl(urifile.toString())
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)

            if (extension.equals("", ignoreCase = true) || mimeType == null) {
                intent.type = "image/*"
            } else {
                intent.type = mimeType
            }

            intent.putExtra(Intent.EXTRA_STREAM, urifile)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setPackage("com.facebook.katana")
            startActivity(intent)
        } else {
            Toast.makeText(
                requireContext(),
                "Facebook have not been installed.",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * The preference picks the ad slot. Value 1, which is also the default when the preference is
     * unset, shows the native ad. Value 2 shows the medium-rectangle banner using the stored id,
     * and any other value hides both slots.
     */
    private fun loadBannerNativeMedium() {
        when (
            Pref.preferences.getInt(
                "native_banner_show_image_preview",
                1
            )
        ) {
            1 -> {
                binding.bannerRectangle.root.visibility = View.GONE
                binding.nativeAd.root.visibility = View.VISIBLE
                NativeAdUtils.loadNativeAd(
                    requireActivity(),
                    binding.nativeAd,
                    1
                )
            }
            2 -> {
                binding.nativeAd.root.visibility = View.GONE
                binding.bannerRectangle.root.visibility = View.VISIBLE
                val bannerId = Pref.preferences.getString(
                    "banner_ad_selected_medium_rectangle_id",
                    ""
                ) as String
                try {
                    BannerAdNew.showBanner(
                        requireActivity(),
                        binding.bannerRectangle,
                        1,
                        bannerId,
                        "R"
                    )
                } catch (e: IllegalStateException) {
                    RsDebugger.errorWithToastForFragment(requireActivity(), e)
                }
            }
            else -> {
                binding.nativeAd.root.visibility = View.GONE
                binding.bannerRectangle.root.visibility = View.GONE
            }
        }
    }

    fun getDrawableUri(context: Context, drawableResId: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE +
                    "://" + context.packageName + "/"
                    + drawableResId
        )
    }
    /**
     * Inserts a row into the external images collection named image_name_<epoch millis>.jpg, then
     * writes the bitmap as JPEG at quality 100. If insert returns null, the !! throws
     * NullPointerException. If no output stream opens, the row is still returned with no image
     * data written.
     */
    fun uriget(context: Context, bitmap: Bitmap): Uri {
        val resolver = requireContext().contentResolver
        val now = Date()
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_name_" + now.time + ".jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
        resolver.openOutputStream(imageUri)?.use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }
        return imageUri
    }

    //Top bar//
    private fun setUpToolbar() {
        binding.txtTitle.text = "Image Saved"
        binding.btnLeft.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )
        )
        binding.btnLeft.setOnClickListener {

            if (Editing.editable?.isPortrait == true){
                findNavController().popBackStack()

            }else{
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                findNavController().popBackStack()
            }
        }

    }

    //Backpress handle//
    override fun onResume() {
        super.onResume()
        // remove() in onPause undoes each registration, so the callback intercepts back only while
        // the fragment is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            mBackPressedCallback
        )
    }

    override fun onPause() {
        super.onPause()
        mBackPressedCallback.remove()
    }

}
