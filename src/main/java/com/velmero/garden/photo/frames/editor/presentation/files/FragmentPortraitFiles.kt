/*
 * Shows the portrait images from the shared activity view model in a two-column grid, with ad
 * placeholders mixed in unless the purchase was made, and handles opening and deleting them. On
 * view creation the image list is taken from the view model, and the adaptor is then built from
 * that list with placeholders added. Every later change rebuilds the adaptor's list through
 * getAdContainsList. Deleting goes through a confirmation dialog, the content resolver, the view
 * model and the local list, and falls back to a consent prompt on Android 10 and later.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.app.RecoverableSecurityException
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.FragmentPortraitFramesBinding
import com.velmero.garden.photo.frames.editor.presentation.adaptors.MyFilesPortraitAdaptor
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentPortraitFiles : FragmentX<FragmentPortraitFramesBinding>(R.layout.fragment_portrait_frames), MyFilesInterfaceListener {
    private lateinit var adaptor: MyFilesPortraitAdaptor
    var isPreview = false
    private val viewModel: ShowAllFilesViewModel by activityViewModels()
    /**
     * Holds the images without placeholders and is the source from which every rebuilt adaptor
     * list is derived.
     */
    private var listOfImages: MutableList<Image> = java.util.ArrayList()
    // The user's answer to the system consent prompt; only a granted delete removes the image.
    private val askToDelete = registerDeleteConsent { image ->
        viewModel.removeImage(image)
        listOfImages.remove(image)
        adaptor.updateList(getAdContainsList(listOfImages))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addNative()
        initRecycler()
        // This check reads the adaptor, so it must come after initRecycler; the empty message is
        // shown here, but nothing in this class hides it again.
        if (adaptor.itemCount == 0) {
            binding.noFilesAvailable.visibility = View.VISIBLE
        }
    }

    private fun addNative() {
        // The list keeps only the images; the adaptor gets them with the placeholders.
        listOfImages = viewModel.portraitBackgrounds
    }

    // Inserts an ad placeholder (native or banner, per preference) before every fourth image
    fun getAdContainsList(images: List<Image>): MutableList<Image> {
        // Buyers get a plain copy of the list with no placeholders.
        if (GardenBilling.isPurchased()) return images.toMutableList()
        val listed: MutableList<Image> = ArrayList()
        val nativeBannerIndex = Pref.preferences.getInt("native_banner_show_my_files", 1)
        for (i in images.indices) {
            // Index 0 never gets a placeholder, so for 9 images placeholders go before indices 4
            // and 8, giving 11 items.
            if (i % 4 == 0 && i > 0) {
                // A preference value other than 1 or 2 adds no placeholder, but the image is still
                // added below.
                when (nativeBannerIndex) {
                    // The placeholder copies the size, MIME type, date and Uri of the image it
                    // comes before.
                    1 -> listed.add(Image(0, "adView",
                            "g",
                            images[i].size,
                            images[i].mimeType,
                            images[i].dateModified,
                            images[i].uri))
                    2 -> listed.add(Image(0, "BannerAdView",
                            "g",
                            images[i].size,
                            images[i].mimeType,
                            images[i].dateModified,
                            images[i].uri))
                }
                listed.add(images[i])
            } else {
                listed.add(images[i])
            }
        }
        return listed
    }

    private fun initRecycler() {
        adaptor = MyFilesPortraitAdaptor(getAdContainsList(listOfImages), requireContext())
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Native ad rows fill both columns of the two-span grid and content items take one
            // column; any other view type also fills the whole row.
            override fun getSpanSize(position: Int): Int {
                return when (adaptor.getItemViewType(position)) {
                    adaptor.NATIVE_AD_VIEW_TYPE -> 2
                    adaptor.CONTENT_ITEM_VIEW_TYPE -> 1
                    else -> 2
                }
            }
        }
        binding.listFrames.layoutManager = gridLayoutManager
        binding.listFrames.adapter = adaptor
        adaptor.myFilesPortaritListener = this
    }

    override fun openImage(image: Image) {
        // Only the image Uri goes to the full-screen portrait destination.
        val action: NavDirections = FragmentShowAllFilesDirections.actionFragmentShowAllFilesToFragmentFullScreenPortrait(image.uri)

        findNavController().navigate(action)
    }

    override fun removeImage(image: Image, position: Int) {
        DialogView.showDeleteDialog(requireContext()) { yes ->
            if (yes) {
                try {
                    val resolver = requireActivity().contentResolver
                    // The file is deleted from storage first; if that throws, the view model, the
                    // list and the adaptor stay unchanged.
                    resolver.delete(image.uri, null, null)
                    viewModel.removeImage(image)
                    listOfImages.remove(image)
                    // Placeholders are recomputed from the shortened list, so images after the
                    // removed one can shift relative to them.
                    adaptor.updateList(getAdContainsList(listOfImages))
                } catch (e: Exception) {
                    Log.d("test_remove", "exception occer " + e.message)
                    // On Android 10+ deleting another app's media needs the user's consent
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                        val intentSender = e.userAction.actionIntent.intentSender
                        try {
                            // This shows the system consent prompt for the file; the image is
                            // deleted and removed only once the user allows it.
                            askToDelete(image, intentSender)
                        } catch (e: IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
