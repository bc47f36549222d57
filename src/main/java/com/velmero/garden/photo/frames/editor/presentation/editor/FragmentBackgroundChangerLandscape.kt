/*
 * Lets the user swap the background behind a person image in a landscape screen, then passes the
 * combined picture on to the editing screen. The starting background and person come from the
 * shared Editing.changeBackground state. Picking an item in the list loads its image into the
 * background view. Pressing next merges the two views into one bitmap, stores it in
 * Editing.editable and navigates forward. Both close and back restore portrait orientation before
 * popping the back stack.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentBackgroundChangerLandscapeBinding
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.adaptors.BackGroundItemAdaptor
import com.velmero.garden.photo.frames.editor.presentation.backgrounds.BackgroundViewModel
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.applyImage
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentBackgroundChangerLandscape:Fragment(R.layout.fragment_background_changer_landscape) {
    private val viewModel: BackgroundViewModel by activityViewModels()
    lateinit var binding : FragmentBackgroundChangerLandscapeBinding
    /**
     * Lazy because requireContext only works once the fragment is attached. Each item click loads
     * that item's img_url into the background view, replacing the current background.
     */
    private val adaptor:BackGroundItemAdaptor by lazy {
        BackGroundItemAdaptor(requireContext()){
            binding.imgBackground.applyImage(requireContext(),it.img_url)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Forces landscape before inflating. The close button and the back callback switch back to
        // portrait, so leaving by either path undoes this.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
       binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_background_changer_landscape,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // let returns Unit, which is non-null, so the toast shows only when changeBackground
        // itself is null; the views then stay empty.
        Editing.changeBackground?.let{
            binding.imgBackground.setImageBitmap(it.backgroundImage)
            binding.personimage.setImageBitmap(it.foregroundImage)
        }?: MainActivity.ToastUtil.showToast(requireContext(),"Your backgroundImage Can't be null")

        binding.list.adapter = adaptor
        adaptor.isPortrait = false
        // Only the images of the first sub-category of the first background category are listed.
        // If any level of the chain is null, the list stays empty.
        Constants.LIST_BACKGROUND?.background?.get(0)?.sub_cats?.get(0)?.images?.forEach {
            adaptor.addItem(it)
        }
        binding.imgNext.isEnabled= true
        binding.imgNext.setOnClickListener {
            // Disabled so repeated taps cannot start several merges while the coroutine runs. Both
            // branches below enable it again.
            binding.imgNext.isEnabled= false
            lifecycleScope.launch {
                showPG()
                // The spinner shows for a fixed second and is hidden before the merge starts, so
                // the merge itself runs without it.
                delay(1000)
                hidePG()
               val changeBackground = Editing.changeBackground
               // originalImage is required because it is passed non-null into ImageEditable below.
               if (changeBackground?.originalImage != null) {
                   // Merge the chosen background and the person into the image to edit
                   val bitmap = mergeBitmaps(binding.imgBackground, binding.personimage)
                   Editing.editable =  ImageEditable(false, false, bitmap, changeBackground.originalImage!!)
                   binding.imgNext.isEnabled= true
                   val action = FragmentBackgroundChangerLandscapeDirections.actionFragmentBackgroundChangerLandscapeToFragmentEditImageLandscape()
                   InterstitialADShow.show(requireActivity())
                   findNavController().navigate(action)
               } else {
                   MainActivity.ToastUtil.showToast(requireContext(), "")
                   binding.imgNext.isEnabled= true
               }
            }
        }


        binding.imgClose.setOnClickListener {
            InterstitialADShow.show(requireActivity())
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
             findNavController().popBackStack()
        }
    }

    /**
     * Renders both views into one ARGB_8888 bitmap sized to the background view's laid-out width
     * and height. Each view draws in its own coordinates, so both start at the canvas's top-left
     * corner.
     */
    private fun mergeBitmaps(backgroundView: ImageView, personView: ImageView): Bitmap {
        return try {
            // Create a bitmap with the width and height of the first ImageView
            val bitmap = Bitmap.createBitmap(
                backgroundView.width,
                backgroundView.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // Draw both ImageViews on the canvas
            backgroundView.draw(canvas)
            personView.draw(canvas)
            compressBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to a blank bitmap of the same size
            Bitmap.createBitmap(backgroundView.width, backgroundView.height, Bitmap.Config.ARGB_8888)
        }
    }

    private fun compressBitmap(bitmap: Bitmap): Bitmap {
        val stream = ByteArrayOutputStream()
        // A JPEG round trip at quality 40 drops the alpha channel and shrinks the stored data. The
        // decoded bitmap keeps the same pixel dimensions.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream)
        val byteArray = stream.toByteArray()
        stream.close()
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }

    override fun onResume() {
        super.onResume()
        // Registered in onResume and removed in onPause, so back presses are intercepted only
        // while this screen is resumed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,mBackPressedCallback)
    }
    override fun onPause() {
        super.onPause()
        mBackPressedCallback.remove()
    }

    /**
     * Created enabled, so while registered it always consumes back presses instead of passing them
     * to the default handling.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                InterstitialADShow.show(requireActivity())
                findNavController().popBackStack()
            }
        }

    private fun showPG(){
        // Turns off clicking on the next button while the loading GIF shows; hidePG turns it back
        // on.
        binding.imgNext.isClickable=false
        binding.pg.visibility = View.VISIBLE
        Glide.with(requireActivity()).asGif()
            .load(R.drawable.loading)
            .into(binding.pg)
    }
    private fun hidePG() {
        binding.imgNext.isClickable = true
        binding.pg.visibility = View.GONE
        binding.pg.invalidate()
    }
}
