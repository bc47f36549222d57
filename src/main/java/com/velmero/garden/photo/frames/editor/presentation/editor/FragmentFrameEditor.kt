/*
 * Builds the portrait frame screen from the shared Editing.addFrame. Three stacked ImageViews hold
 * the background, the person photo and the frame. The FrameItemAdaptor list below offers the
 * catalogue's portrait frames, and picking one reloads the outer layers through applyImage.
 * mergeViews, a top-level function also used by the landscape frame editor, flattens the layers.
 * The result is stored only after the nav controller confirms this screen is still current.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentFrameEditorBinding
import com.velmero.garden.photo.frames.editor.domain.model.Frame
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.adaptors.FrameItemAdaptor
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.applyImage

/**
 * Fits the photo into the chosen portrait frame: the frame from Editing.addFrame lies over the
 * photo, which the user can move and zoom; another frame from the list replaces it. Next merges the
 * layers into Editing.editable and opens the editor.
 */
class FragmentFrameEditor : Fragment(R.layout.fragment_frame_editor) {

    lateinit var binding: FragmentFrameEditorBinding

    /**
     * A pick supplies a Frame whose frame field goes to the top layer and background field to the
     * bottom layer. The person layer is left unchanged.
     */
    private val adaptor: FrameItemAdaptor by lazy {
        FrameItemAdaptor(requireContext()) {
            binding.imgBackground.applyImage(requireContext(), it.frame)
            binding.imgBg.applyImage(requireContext(), it.background)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_frame_editor, container, false)
        setUpToolbar()
        binding.imgClose.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    private fun setUpToolbar() {
        binding.toolbar.btnRightAnimation.visibility = View.GONE
        binding.toolbar.btnSecondRight.visibility = View.GONE
        binding.toolbar.txtTitle.text = getString(R.string.frames)
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().navigate(R.id.action_fragmentFrameEditor_to_fragmentInAppPurchases)
        }
        binding.toolbar.btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        binding.toolbar.btnLeft.setOnClickListener { findNavController().popBackStack() }
        if (GardenBilling.isPurchased()) {
            binding.toolbar.btnRight.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a pending addFrame, the layers stay empty and the generic error toast shows,
        // because showToast turns an empty message into that text.
        Editing.addFrame?.let {
            binding.imgBg.setImageBitmap(it.background)
            binding.personimage.setImageBitmap(it.foreground)
            binding.imgBackground.setImageBitmap(it.frame)
        } ?: MainActivity.ToastUtil.showToast(requireContext(), "")

        binding.list.adapter = adaptor
        // Portrait frames are the first frame category's second sub-category. Each URL serves as
        // both frame and background of its Frame, and the last argument is true here while the
        // landscape screen passes false.
        Constants.LIST_FRAME?.frames?.get(0)?.sub_cats?.get(1)?.images?.forEach {
            adaptor.addItem(Frame(it.img_url, it.img_url, it.image_status, true))
        }

        binding.imgNext.setOnClickListener {
            // Editing.addFrame is read again at tap time because it is shared state that can
            // change after the view was set up.
            val addFrame = Editing.addFrame
            if (addFrame != null) {
                // The merge order is bottom to top: background, person, frame. The bitmap takes
                // imgBg's size, and the original image is carried over from addFrame.
                Editing.editable = ImageEditable(true, true, mergeViews(binding.imgBg, binding.personimage, binding.imgBackground), addFrame.originalImage)
                InterstitialADShow.show(requireActivity())
                // A second tap after navigation has started finds another destination current, so
                // it does not navigate again.
                if (findNavController().currentDestination?.id == R.id.fragmentFrameEditor) {
                    findNavController().navigate(R.id.action_fragmentFrameEditor_to_fragmentEditImage)
                }
            } else {
                MainActivity.ToastUtil.showToast(requireContext(), "")
            }
        }

        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            Pref.preferences.getInt("banner_editafter_auto_and_manal_Frame", 1),
            Pref.preferences.getString("banner_ad_id", "")!!,
            "P"
        )
    }
}

/** Draws the views, first at the bottom, into one bitmap the size of the first. */
fun mergeViews(vararg views: ImageView): Bitmap {
    // The first view's laid-out width and height set the bitmap size, so this must run after
    // layout. createBitmap throws for a zero width or height.
    val merged = Bitmap.createBitmap(views[0].width, views[0].height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(merged)
    // View.draw paints each view at the canvas origin regardless of its position in its parent, so
    // the layers line up at their top-left corners and later views cover earlier ones.
    views.forEach { it.draw(canvas) }
    return merged
}
