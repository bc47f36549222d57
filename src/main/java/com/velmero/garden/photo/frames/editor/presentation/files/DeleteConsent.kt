package com.velmero.garden.photo.frames.editor.presentation.files

import android.app.Activity
import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image

/**
 * The system prompt that asks the user to allow deleting a picture another app owns. Only when the user allows it
 * is the picture deleted and [onDeleted] called; a refusal leaves everything as it was.
 */
fun Fragment.registerDeleteConsent(onDeleted: (Image) -> Unit): (Image, IntentSender) -> Unit {
    // Holds the one picture awaiting an answer, and a newer request replaces it. Call this during
    // fragment setup, since registerForActivityResult must run before the fragment starts.
    var pending: Image? = null
    val prompt = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        val image = pending
        // Cleared before use, so a repeated result cannot delete or report twice.
        pending = null
        if (result.resultCode == Activity.RESULT_OK && image != null) {
            requireActivity().contentResolver.delete(image.uri, null, null)
            onDeleted(image)
        }
    }
    return { image, intentSender ->
        pending = image
        prompt.launch(IntentSenderRequest.Builder(intentSender).build())
    }
}
