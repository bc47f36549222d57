/*
 * Shows three modal dialogs and reports the user's choice to a Boolean callback. The reward dialog
 * can be switched off by a preference, and then it reports true at once. The auto-removal dialog
 * also records in isPremiumClicked whether its premium button was tapped, so a caller receiving
 * false can tell that tap apart.
 */
package com.velmero.garden.photo.frames.editor.util

import android.app.ActionBar
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.DialogUnlockProBinding
import com.velmero.garden.photo.frames.editor.databinding.LayoutNewDialogRewardBinding

object DialogView {
    /**
     * Written only by showRewardDialogForAutoRemoval: it is false on each show and after the
     * reward button, and true after the premium button.
     */
    var isPremiumClicked = false
    fun showRewardDialog(
        context: Context,
        layoutInflater: LayoutInflater,
        listener: (Boolean) -> Unit
    ) {
        // When the reward dialog is switched off in preferences, grant directly
        val dialogShow = Pref.preferences.getInt("dialog_reward_show", 1)
        // A stored value other than 1, such as 0, skips the dialog, while a missing key defaults
        // to 1 and shows it.
        if (dialogShow != 1) {
            listener(true)
            return
        }
        val dialog = Dialog(context)
        val binding: DialogUnlockProBinding =
            DialogUnlockProBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(
            ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT
        )
        // Back and outside taps are ignored, so the listener fires only from one of the two
        // buttons.
        dialog.setCancelable(false)
        binding.imageFilterView.setOnClickListener {
            dialog.dismiss()
            listener(true)
        }
        binding.imgCross.setOnClickListener {
            dialog.dismiss()
            listener(false)
        }
        dialog.show()
    }

    fun showRewardDialogForAutoRemoval(
        context: Context,
        layoutInflater: LayoutInflater,
        listener: (Boolean) -> Unit
    ) {
        // Reset on each show so a premium tap from an earlier dialog does not carry over.
        isPremiumClicked = false
            val dialog = Dialog(context)
            val binding: LayoutNewDialogRewardBinding =
                LayoutNewDialogRewardBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)
            dialog.window?.setLayout(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Dismissing by back or outside tap calls no listener.
            dialog.setCancelable(true)
            Glide.with(context).asGif().load(R.drawable.animation_auto_remove).into(binding.imageView2)
            binding.imageFilterViewReward.setOnClickListener {
                isPremiumClicked = false
                listener(true)
                dialog.dismiss()
            }
            binding.imgfPremium.setOnClickListener {
                isPremiumClicked = true
                // The flag is set before the listener runs, so the callback can read it.
                listener(false)
                dialog.dismiss()
            }
            dialog.show()
    }


    fun showDeleteDialog(context: Context, listener: (Boolean) -> Unit) {
        val alertDialog = AlertDialog.Builder(context)
        alertDialog.setTitle("Delete Saved Image")
        alertDialog.setMessage("Are you sure to delete Image?")
        alertDialog.setPositiveButton(android.R.string.yes) { _, _ ->
            listener(true)
        }
        alertDialog.setNegativeButton(android.R.string.no) { _, _ ->
            listener(false)
        }
        // Dismissing without pressing a button invokes neither handler, so the listener is not
        // called.
        alertDialog.show()
    }
}
