/*
 * Shows the rate-us dialog: one button tries to open the store page from storeUrl, and the other
 * simply closes the dialog.
 */
package com.velmero.garden.photo.frames.editor.presentation.exit

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.velmero.garden.photo.frames.editor.databinding.LayoutRateUsBinding
import com.velmero.garden.photo.frames.editor.util.storeUrl

/** Asks for a rating: "rate" opens the app's store page, "maybe later" closes the dialog. */
class DialogRateUs : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutRateUsBinding.inflate(inflater, container, false)
        binding.btnRateUs.setOnClickListener {
            try {
                // Any failure to open the page, such as no app handling the link, is caught, so
                // the tap never crashes.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(requireActivity()))))
            } catch (e: Exception) {
            }
            // The dialog closes whether or not the page opened.
            dismiss()
        }
        binding.txtMaybeLater.setOnClickListener { dismiss() }
        return binding.root
    }
}
