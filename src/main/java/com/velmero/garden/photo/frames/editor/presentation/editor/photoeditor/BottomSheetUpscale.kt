/*
 * Shows a bottom sheet previewing two bitmaps, with buttons to save, save in low quality, or
 * cancel. The host creates it with newInstance, hands over both images and a SaveCallback through
 * the setters, then shows it. onViewCreated binds the images and wires each button to report
 * through the callback and then close the sheet.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor.photoeditor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.LayoutBottomSheetUpscaleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Callers must pass both bitmaps through setMainImage and setSmallImage before the sheet is
 * shown; otherwise the view closes itself at once.
 */
class BottomSheetUpscale : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutBottomSheetUpscaleBinding
    /**
     * Bitmaps are kept as passed and read only in onViewCreated, so setting one after the view
     * exists changes nothing on screen.
     */
    lateinit var bitmapMain: Bitmap
    lateinit var bitmapSmall: Bitmap

    /**
     * Called with ?., so without setSaveCallback every button just dismisses.
     */
    private var saveCallback: SaveCallback? = null

    fun setSaveCallback(callback: SaveCallback) {
        this.saveCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // setStyle has to run before the dialog is built, which onCreate guarantees.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            R.style.AppBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LayoutBottomSheetUpscaleBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this::bitmapMain.isInitialized && this::bitmapSmall.isInitialized) {
            binding.imgItemMainBottom.setImageBitmap(bitmapMain)
            binding.imgItemSmallBottom.setImageBitmap(bitmapSmall)
        } else {
            // dismiss does not leave this method; the listeners below are still set.
            dismiss()
        }
       binding.buttonSave.setOnClickListener {
            saveCallback?.onSaveClicked()
            dismiss()
        }
        binding.imageViewCancel.setOnClickListener {
            saveCallback?.onCancelClicked()
            dismiss()
        }
        binding.buttonSaveInLow.setOnClickListener {
            saveCallback?.onSaveClickedLow()
            dismiss()
        }

    }

    companion object {
        fun newInstance() = BottomSheetUpscale()
    }

    fun setMainImage(bitmap: Bitmap) {
        bitmapMain = bitmap
    }

    fun setSmallImage(bitmap: Bitmap) {
        bitmapSmall = bitmap
    }

    /**
     * One method fires per click, always before the sheet dismisses.
     */
    interface SaveCallback {
        fun onSaveClicked()
        fun onSaveClickedLow()
        fun onCancelClicked()
    }

}
