/*
 * Shows the chosen frame or background in one of two image views, picked by the item's
 * orientation, and sends a gallery pick or a camera shot into usePhoto. usePhoto runs in
 * lifecycleScope on the main thread and moves each blocking Glide load to Dispatchers.IO. Only
 * after the loads does it write Editing and navigate. showPG and hidePG bracket that work, so the
 * buttons stop taking taps and an overlay shows until success or failure. cameraUri is the state
 * shared between the take-picture tap and the camera result, so it is set before the camera
 * starts.
 */
package com.velmero.garden.photo.frames.editor.presentation.selected

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.NativeAdUtils
import com.velmero.garden.photo.frames.editor.databinding.FragmentLayoutShowSelectedBinding
import com.velmero.garden.photo.frames.editor.domain.model.AddFrame
import com.velmero.garden.photo.frames.editor.domain.model.ChangeBackground
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Shows the frame or background chosen on the previous screen and takes the user's photo from the
 * gallery or the camera. With the photo and the chosen item's image it fills Editing (a background
 * fills changeBackground, a frame fills addFrame) and goes on to the pre-editor.
 */
class FragmentShowSelected : Fragment(R.layout.fragment_layout_show_selected) {

    /**
     * Assigned in onCreateView; setUpToolbar and everything in onViewCreated read it, so they must
     * run after inflation.
     */
    private lateinit var binding: FragmentLayoutShowSelectedBinding
    /**
     * Read from the bundle keys "frame" and "background"; when both are set, the frame wins for
     * the image, the orientation and usePhoto.
     */
    private val args: FragmentShowSelectedArgs by navArgs()
    /**
     * Set on every take-picture tap to a new cache file's content URI and read by the camera
     * callback, so only the latest tap's URI is used.
     */
    private var cameraUri: Uri? = null

    /**
     * Registered at construction because the Activity Result API needs registration before the
     * fragment starts; GetContent returns null when the user backs out, and then nothing happens.
     */
    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { usePhoto(it) } }

    /**
     * TakePicture reports true only when the camera saved to the given URI, so a cancelled shot
     * never reaches usePhoto.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved -> if (saved) cameraUri?.let { usePhoto(it) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_layout_show_selected, container, false)
        setUpToolbar()
        return binding.root
    }

    private fun setUpToolbar() {
        binding.toolbar.btnRightAnimation.visibility = View.GONE
        binding.toolbar.btnSecondRight.visibility = View.GONE
        // The title reads backgrounds only when a background arg exists; a frame, or no arg at
        // all, gives frames.
        binding.toolbar.txtTitle.text = getString(if (args.background != null) R.string.backgrounds else R.string.frames)
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().navigate(R.id.action_fragmentShowSelected_to_fragmentInAppPurchases)
        }
        binding.toolbar.btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        binding.toolbar.btnLeft.setOnClickListener { findNavController().popBackStack() }
        // Checked only when the view is created, so a purchase hides the button the next time
        // onCreateView runs.
        if (GardenBilling.isPurchased()) {
            binding.toolbar.btnRight.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = args.frame?.frame ?: args.background?.img
        // Defaults to portrait when no arg gives an orientation.
        val portrait = args.frame?.portrait ?: args.background?.portrait ?: true
        val shown: ImageView = if (portrait) binding.imgSelectedPortrait else binding.imgSelectedLandscape
        binding.imgSelectedPortrait.visibility = if (portrait) View.VISIBLE else View.GONE
        binding.imgSelectedLandscape.visibility = if (portrait) View.GONE else View.VISIBLE
        Glide.with(this).load(url).into(shown)

        binding.btnChooseFromGallery.setOnClickListener { galleryLauncher.launch("image/*") }
        binding.btnTakeAPicture.setOnClickListener {
            // The millisecond timestamp gives each shot its own cache file; getUriForFile throws
            // if that authority and path are not set up for a FileProvider.
            val file = File(requireContext().cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            cameraUri = FileProvider.getUriForFile(requireContext(), getString(R.string.file_provider), file)
            cameraLauncher.launch(cameraUri)
        }
        loadAds()
    }

    /** Loads the photo and the chosen item's image, fills Editing and opens the pre-editor. */
    private fun usePhoto(uri: Uri) {
        showPG()
        // lifecycleScope is cancelled when the fragment is destroyed, which stops the loads at
        // their next suspension.
        lifecycleScope.launch {
            try {
                // A frame pick makes three loads in order (photo, frame, frame background); a
                // background pick makes two.
                val photo = loadBitmap(uri)
                val frame = args.frame
                val background = args.background
                if (frame != null) {
                    Editing.addFrame = AddFrame(photo, loadBitmap(frame.frame), photo, loadBitmap(frame.background), false, frame.portrait)
                    Editing.changeBackground = null
                } else if (background != null) {
                    Editing.changeBackground = ChangeBackground(photo, photo, loadBitmap(background.img), portrait = background.portrait)
                    Editing.addFrame = null
                }
                hidePG()
                // Navigates only while this screen is still current; running this action from
                // another destination makes NavController throw.
                if (findNavController().currentDestination?.id == R.id.fragmentShowSelected) {
                    findNavController().navigate(R.id.action_fragmentShowSelected_to_preEditorFragment)
                }
            } catch (e: Exception) {
                // A failed load lands here before that pick's Editing write, so Editing keeps its
                // earlier content.
                hidePG()
                MainActivity.ToastUtil.showToast(requireContext(), "")
            }
        }
    }

    /**
     * source is a Uri or a URL string; submit() with no size asks for the original size and get()
     * blocks, hence the IO dispatcher.
     */
    private suspend fun loadBitmap(source: Any): Bitmap = withContext(Dispatchers.IO) {
        Glide.with(this@FragmentShowSelected).asBitmap().load(source).submit().get()
    }

    private fun loadAds() {
        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            Pref.preferences.getInt("banner_ad_show_selectedfile_background", 1),
            Pref.preferences.getString("banner_ad_id", "")!!,
            "P"
        )
        // A value of 1, or a missing key, shows the native ad; 2 shows a medium-rectangle banner;
        // any other value hides both.
        when (Pref.preferences.getInt("native_banner_show_image_selected", 1)) {
            1 -> {
                binding.bannerRectangle.root.visibility = View.GONE
                NativeAdUtils.loadNativeAd(requireActivity(), binding.nativeAd2, 1)
            }
            2 -> {
                binding.nativeAd2.root.visibility = View.GONE
                BannerAdNew.showBanner(
                    requireActivity(),
                    binding.bannerRectangle,
                    1,
                    Pref.preferences.getString("banner_ad_selected_medium_rectangle_id", "")!!,
                    "R"
                )
            }
            else -> {
                binding.nativeAd2.root.visibility = View.GONE
                binding.bannerRectangle.root.visibility = View.GONE
            }
        }
    }

    private fun showPG() {
        binding.btnChooseFromGallery.isClickable = false
        binding.btnTakeAPicture.isClickable = false
        binding.pg.visibility = View.VISIBLE
        binding.viewBlur.visibility = View.VISIBLE
        Glide.with(requireActivity()).asGif().load(R.drawable.loading).into(binding.pg)
    }

    private fun hidePG() {
        binding.btnChooseFromGallery.isClickable = true
        binding.btnTakeAPicture.isClickable = true
        binding.pg.visibility = View.GONE
        binding.viewBlur.visibility = View.GONE
    }
}
