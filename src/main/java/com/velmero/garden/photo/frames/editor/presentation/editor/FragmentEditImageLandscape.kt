/*
 * Hosts the landscape decoration screen. onCreateView requests landscape orientation and inflates
 * the layout. onViewCreated builds EditorTools with the editor views plus a callback that writes
 * each reported tool name into txtCurrentTool. Next passes the action to the portrait finish
 * screen to tools.save.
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
import com.velmero.garden.photo.frames.editor.databinding.FragmentEditImagelandscapeBinding
import com.velmero.garden.photo.frames.editor.presentation.editor.photoeditor.EditorTools

/** The landscape editor: as FragmentEditImage, in landscape, naming the chosen tool. */
class FragmentEditImageLandscape : Fragment(R.layout.fragment_edit_imagelandscape) {

    lateinit var binding: FragmentEditImagelandscapeBinding
    lateinit var tools: EditorTools

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This is requested on every view creation, so coming back to this screen from the back
        // stack asks for landscape again.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_imagelandscape, container, false)
        binding.imgClose.setOnClickListener { findNavController().popBackStack() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EditorTools calls this lambda with a text that is shown as the current tool's name.
        tools = EditorTools(this, binding.photoEditorView, binding.rvConstraintTools, binding.rvFilterView, binding.clickbacn, binding.imgUndo, binding.imgRedo) {
            binding.txtCurrentTool.text = it
        }
        binding.btnNext.setOnClickListener { tools.save(R.id.action_fragmentEditImageLandscape_to_fragmentFinishPortrait) }
    }
}
