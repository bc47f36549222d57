/*
 * Shows one image full screen, either the bitmap held by Editing or an image Uri passed as a
 * navigation argument, and picks the scale type, screen orientation and banner size from the
 * stringValue argument. onCreateView inflates the layout, wires the share button and loads the
 * image, then onViewCreated sets up the toolbar and a back handler. Sharing an edited bitmap first
 * writes it into MediaStore to get a Uri. Both back handlers pop the back stack, and in the
 * LandscapeAdaptor cases they first pass the which argument to SharedViewModel and force portrait.
 */
package com.velmero.garden.photo.frames.editor

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FullscreenFragmentForPreviewBinding
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.Pref

class fragmentFullScreen : Fragment(R.layout.fullscreen_fragment_for_preview) {
    private lateinit var binding: FullscreenFragmentForPreviewBinding
    /**
     * The arguments come from the navigation graph: stringValue chooses the source and layout,
     * imageUri is used outside the fromEdit case, and which is read only on back.
     */
    private val navArgs by navArgs<fragmentFullScreenArgs>()
    /**
     * Set in onCreateView, so the share, toolbar and back listeners can use it once the view
     * exists.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.fullscreen_fragment_for_preview,
            container,
            false
        )

        // The toolbar is hidden for every argument value, and setUpToolbar still wires its
        // buttons.
        binding.toolbar.root.visibility = View.GONE
        navController = findNavController()

        binding.share.setOnClickListener {
            // An edited bitmap has no Uri, so it is saved through uriget before sharing; other
            // sources already carry imageUri.
            if(navArgs.stringValue == "fromEdit"){
                if(Editing.getEditable() != null){
                    val originalImage: Bitmap = Editing.getEditable()!!.image
                    uriget(requireContext(), originalImage)?.let { uri -> shareimage(uri) }
                }else{
                    Log.i("nullImageCheck", "this image is null")
                }
            }else{
                shareimage(navArgs.imageUri)
            }
        }


        if(navArgs.stringValue == "fromEdit"){
            if(Editing.getEditable() != null){
                // A portrait edit keeps the layout's scale type and leaves the orientation as it
                // is, while a landscape edit is stretched with FIT_XY and the screen is locked to
                // landscape.
                if(Editing.getEditable()?.isPortrait == true){
                    loadBannerAd("P")
                    Log.i("nullImageCheck", "set fit full")
                }else{
                    loadBannerAd("L")
                    binding.toolbar.root.visibility = View.GONE
                    binding.imageset.scaleType = ImageView.ScaleType.FIT_XY
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    Log.i("nullImageCheck", "fit xy full")
                }
                Glide.with(requireContext())
                    .load(Editing.getEditable()!!.image)
                    .into(binding.imageset)
            }else{
                Log.i("nullImageCheck", "this image is null")
            }
        }else{
            // Any stringValue other than fromEdit, PortraitAdaptor or LandscapeAdaptor loads no
            // image and no banner.
            if(navArgs.stringValue == "PortraitAdaptor"){
                loadBannerAd("P")
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                Glide.with(requireContext())
                    .load(navArgs.imageUri)
                    .into(binding.imageset)
            }else if(navArgs.stringValue == "LandscapeAdaptor"){
                loadBannerAd("L")
                binding.imageset.scaleType = ImageView.ScaleType.FIT_XY
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                Glide.with(requireContext())
                    .load(navArgs.imageUri)
                    .into(binding.imageset)
            }
        }


        return binding.root
    }

    /**
     * Reads the banner position (default 1) and ad id from preferences on each call and passes
     * them on with the P or L size code.
     */
    private fun loadBannerAd(sizeAd: String) {

        val pos = Pref.preferences.getInt("banner_fullscreen", 1)
        val idAd = Pref.preferences.getString("banner_ad_id", "") as String
        if(sizeAd == "P"){
            BannerAdNew.showBanner(requireActivity(), binding.banner, pos, idAd, "P")
        }else{
            BannerAdNew.showBanner(requireActivity(), binding.banner, pos, idAd, "L")
        }
    }

    /**
     * Opens the system chooser with the Uri as EXTRA_STREAM; a null Uri shows a toast instead.
     */
    fun shareimage(image: Uri?) {
        if(image != null){
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "image/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, image)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }else{
            MainActivity.ToastUtil.showToast(requireContext(), "")
        }
    }

    // Writes the bitmap into MediaStore as a JPEG and returns its content Uri.
    fun uriget(context: Context, bitmap: Bitmap): Uri? {

        val resolver: ContentResolver = requireContext().contentResolver
        val contentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "image_name.jpg")
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        // The stream is closed by use after the JPEG is written at quality 100, and the row
        // inserted into MediaStore is returned either way.
        resolver.openOutputStream(imageUri!!)
            ?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

        return imageUri

    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        // Bound to the view lifecycle, so it is removed when the view is destroyed. For example,
        // with LandscapeAdaptor and which = 2 it sets SharedViewModel to 2, locks portrait and
        // pops; with LandscapeAdaptor and any other which it only pops.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(navArgs.stringValue == "LandscapeAdaptor" && navArgs.which == 1){
                    SharedViewModel.setIntegerValue(1)
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    navController.popBackStack()
                }else if(navArgs.stringValue == "LandscapeAdaptor" && navArgs.which == 2){
                    SharedViewModel.setIntegerValue(2)
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    navController.popBackStack()
                }
                else{
                    navController.popBackStack()
                }
            }
        })
    }

    private fun setUpToolbar() {
        binding.toolbar.txtTitle.text = "FullScreen Preview"
        binding.toolbar.btnRight.setOnClickListener {
            navController.navigate(R.id.fragmentInAppPurchases)
        }
        binding.toolbar.btnSecondRight.visibility = View.GONE
        binding.toolbar.btnRight.visibility = View.GONE
        binding.toolbar.btnSecondRight.visibility = View.GONE
        // The same hidden-toolbar wiring: btnRight would open in-app purchases but is set to GONE.
        binding.toolbar.btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        binding.toolbar.btnLeft.setOnClickListener {
            // When Editing holds no editable the check is false, so this branch also sets
            // landscape before popping.
            if(Editing.getEditable()?.isPortrait == true){
                navController.popBackStack()
            }else{
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                navController.popBackStack()
            }
        }
    }


    /**
     * Same branches as the handler added in onViewCreated, but it calls findNavController() each
     * time instead of the stored navController.
     */
    private val mBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if(navArgs.stringValue == "LandscapeAdaptor" && navArgs.which == 1){
                SharedViewModel.setIntegerValue(1)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                findNavController().popBackStack()
            }else if(navArgs.stringValue == "LandscapeAdaptor" && navArgs.which == 2){
                SharedViewModel.setIntegerValue(2)
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                findNavController().popBackStack()
            }
            else{
                findNavController().popBackStack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dispatcher gives back presses to the most recently added enabled callback, so after
        // the first resume this one handles back instead of the callback from onViewCreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, mBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
    }
}
