/*
 * Runs the landscape frame step. onCreateView locks the activity to landscape, and the close
 * button sets portrait again before popping back. onViewCreated fills the three layers from
 * Editing.addFrame and lists the first sub-category's frames. On Next it stores the merged bitmap
 * in Editing.editable before opening the landscape editor, and shows no banner.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentFrameEditorLandscapeBinding
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.adaptors.FrameItemAdaptor
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.applyImage

/** The landscape frame editor: as FragmentFrameEditor, with the landscape frames, in landscape. */
class FragmentFrameEditorLandscape : Fragment(R.layout.fragment_frame_editor_landscape) {

    lateinit var binding: FragmentFrameEditorLandscapeBinding

    /**
     * A pick replaces the frame and background layers and leaves the person layer as it is.
     */
    private val adaptor: FrameItemAdaptor by lazy {
        FrameItemAdaptor(requireContext()) {
            binding.imgBackground.applyImage(requireContext(), it.frame)
            binding.imgBg.applyImage(requireContext(), it.background)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frame_editor_landscape, container, false)
        binding.imgClose.setOnClickListener {
            // Portrait is requested before popping, so the previous screen is laid out upright.
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Editing.addFrame?.let {
            binding.imgBg.setImageBitmap(it.background)
            binding.personimage.setImageBitmap(it.foreground)
            binding.imgBackground.setImageBitmap(it.frame)
        } ?: MainActivity.ToastUtil.showToast(requireContext(), "")

        binding.list.adapter = adaptor
        // Landscape frames are sub-category 0, while the portrait screen uses 1. The last Frame
        // argument is false here.
        Constants.LIST_FRAME?.frames?.get(0)?.sub_cats?.get(0)?.images?.forEach {
            adaptor.addItem(Frame(it.img_url, it.img_url, it.image_status, false))
        }

        binding.imgNext.setOnClickListener {
            val addFrame = Editing.addFrame
            if (addFrame != null) {
                // The first ImageEditable argument is false here and true on the portrait screen.
                // The merged bitmap takes imgBg's size.
                Editing.editable = ImageEditable(false, true, mergeViews(binding.imgBg, binding.personimage, binding.imgBackground), addFrame.originalImage)
                InterstitialADShow.show(requireActivity())
                // Navigation happens only while this screen is the current destination, so a
                // repeated tap is ignored.
                if (findNavController().currentDestination?.id == R.id.fragmentFrameEditorLandscape) {
                    findNavController().navigate(R.id.action_fragmentFrameEditorLandscape_to_fragmentEditImageLandscape)
                }
            } else {
                MainActivity.ToastUtil.showToast(requireContext(), "")
            }
        }
    }
}
