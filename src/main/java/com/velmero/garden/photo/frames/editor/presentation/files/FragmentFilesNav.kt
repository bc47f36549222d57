/*
 * The My files entry screen, with one card that leads to the saved backgrounds and one that leads
 * to the saved frames, both reached through the generated directions.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.FragmentSelectFilesNavBinding

/** My files: choose the saved backgrounds or the saved frames. */
class FragmentFilesNav : FragmentX<FragmentSelectFilesNavBinding>(R.layout.fragment__select_files_nav) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cardViewBackground.setOnClickListener {
            // Leads to the backgrounds list.
            findNavController().navigate(FragmentFilesNavDirections.actionFragmentFilesNavToFragmentShowAllFiles())
        }
        binding.cardViewFrame.setOnClickListener {
            // Leads to the frames list.
            findNavController().navigate(FragmentFilesNavDirections.actionFragmentFilesNavToFragmentShowAllFilesFrames())
        }
    }
}
