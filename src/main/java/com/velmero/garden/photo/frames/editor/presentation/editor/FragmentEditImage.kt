/*
 * Hosts the portrait decoration screen. onCreateView inflates the layout and wires the toolbar and
 * close button. onViewCreated then hands the editor view, the tool and filter lists, and the undo
 * and redo buttons to EditorTools, which does the editing work. Next calls tools.save with the
 * action to the portrait finish screen, and a banner is shown below.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.databinding.FragmentEditImageBinding
import com.velmero.garden.photo.frames.editor.presentation.editor.photoeditor.EditorTools
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

/** Decorates the merged portrait picture (Editing.editable) and saves it, then opens the finish screen. */
class FragmentEditImage : Fragment(R.layout.fragment_edit_image) {

    lateinit var binding: FragmentEditImageBinding
    /**
     * This is built in onViewCreated, once the views it needs exist. The Next listener reads it,
     * so it is set before any tap.
     */
    lateinit var tools: EditorTools

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated here through DataBindingUtil. The returned binding.root becomes
        // the fragment's view even though the constructor also names the layout.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_image, container, false)
        // setUpToolbar reads binding, so it has to run after inflation.
        setUpToolbar()
        binding.imgClose.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    private fun setUpToolbar() {
        // Only the back and purchase buttons stay visible. The animated and second right buttons
        // are hidden.
        binding.toolbar.btnRightAnimation.visibility = View.GONE
        binding.toolbar.btnSecondRight.visibility = View.GONE
        binding.toolbar.txtTitle.text = getString(R.string.edit)
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().navigate(R.id.action_fragmentEditImage_to_fragmentInAppPurchases)
        }
        binding.toolbar.btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back))
        binding.toolbar.btnLeft.setOnClickListener { findNavController().popBackStack() }
        if (GardenBilling.isPurchased()) {
            binding.toolbar.btnRight.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tools = EditorTools(this, binding.photoEditorView, binding.rvConstraintTools, binding.rvFilterView, binding.clickbacn, binding.imgUndo, binding.imgRedo)
        // The action id is handed to EditorTools.save, which decides what happens after saving.
        binding.btnNextEditing.setOnClickListener { tools.save(R.id.action_fragmentEditImage_to_fragmentFinishPortrait) }
        // The "banner_shape_and_text_editor" setting (default 1) and the stored banner ad id
        // configure this banner.
        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            Pref.preferences.getInt("banner_shape_and_text_editor", 1),
            Pref.preferences.getString("banner_ad_id", "")!!,
            "P"
        )
    }
}
