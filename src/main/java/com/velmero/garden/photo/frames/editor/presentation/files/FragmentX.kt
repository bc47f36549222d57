package com.velmero.garden.photo.frames.editor.presentation.files

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/** Base of the files screens: inflates the layout into binding, then lets the screen initialize it. */
abstract class FragmentX<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment(layoutId) {
    lateinit var binding: B

    /**
     * Binding is set only here, so reading it before onCreateView throws.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Runs before the view is returned, and so before onViewCreated.
        binding.initialize()
        return binding.root
    }

    open fun B.initialize() {}
}
