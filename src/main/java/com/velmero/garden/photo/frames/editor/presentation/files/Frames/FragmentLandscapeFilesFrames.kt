/*
 * Lists the saved landscape frame images in a recycler, lets the user open one full screen, and
 * deletes images after a confirmation dialog. The images come from the activity-scoped
 * ShowAllFilesViewModel once the view is created and are kept in listOfImages. Every change goes
 * through getAdContainsList, which rebuilds the list handed to the adapter and adds ad
 * placeholders unless billing reports a purchase. A delete removes the image through the
 * ContentResolver, then from the view model, the local list and the adapter. When the system
 * refuses the delete on Android Q or later with a recoverable security error, the same removal
 * waits for the user's consent through askToDelete.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.app.RecoverableSecurityException
import android.content.ContentResolver
import android.content.IntentSender
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.SharedViewModel
import com.velmero.garden.photo.frames.editor.databinding.FragmentLandscapeFilesFramesBinding
import com.velmero.garden.photo.frames.editor.presentation.adaptors.MyFilesLandscapeAdaptor
import com.velmero.garden.photo.frames.editor.presentation.files.FragmentX
import com.velmero.garden.photo.frames.editor.presentation.files.MyFilesInterfaceListener
import com.velmero.garden.photo.frames.editor.presentation.files.ShowAllFilesViewModel
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image
import com.velmero.garden.photo.frames.editor.presentation.files.registerDeleteConsent
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentLandscapeFilesFrames :
    FragmentX<FragmentLandscapeFilesFramesBinding>(R.layout.fragment_landscape_files_frames),
    MyFilesInterfaceListener {
    /**
     * Scoped to the activity, so this fragment shares the image data with other fragments of the
     * same activity.
     */
    private val viewModel: ShowAllFilesViewModel by activityViewModels()
    val value=SharedViewModel.getIntegerValue()

    lateinit var navController: NavController
    /**
     * Holds plain images only and never ad placeholders, so it is the source that every refreshed
     * adapter list is built from.
     */
    private var listOfImages: MutableList<Image> = mutableListOf()
    private lateinit var adaptor: MyFilesLandscapeAdaptor
    // The user's answer to the system consent prompt; only a granted delete removes the image.
    private val askToDelete = registerDeleteConsent { image ->
        viewModel.removeImage(image)
        listOfImages.remove(image)
        adaptor.updateList(getAdContainsList(listOfImages))
    }

    override fun FragmentLandscapeFilesFramesBinding.initialize() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        // Must be loaded before initRecycler, which builds the adapter from this list.
        listOfImages = viewModel.getLandScapeFrames()
        initRecycler()
        // Placeholders are only inserted from the fifth image on, so the adapter is empty only
        // when there are no images.
        if (adaptor.itemCount == 0) {
            binding.noFilesAvailable.visibility = View.VISIBLE
        }
    }

    private fun initRecycler() {
        adaptor = MyFilesLandscapeAdaptor(getAdContainsList(listOfImages), requireContext())
        adaptor.setMyFilesListener(this)
        binding.listFrames.adapter = adaptor
    }


    override fun openImage(image: Image) {
        // Passes the image Uri as the imageUri argument; any exception from building or running
        // the navigation is only logged, and the user stays on this screen.
        try {
            val action =
                FragmentShowAllFilesFramesDirections.actionFragmentShowAllFilesFramesToFragmentFullScreenLandscape(
                    imageUri = image.uri
                )
            findNavController().navigate(action)
        } catch (e: Exception) {
            Log.d("Error", e.toString())
        }

    }

    override fun removeImage(image: Image, position: Int) {
        DialogView.showDeleteDialog(requireContext()) {
            // Work happens only when the dialog callback reports true.
            if (it) {
                try {
                    val contentResolver: ContentResolver = requireActivity().contentResolver
                    contentResolver.delete(image.uri, null, null)

                    // These steps run only after delete returns without throwing, so a refused
                    // delete leaves the list unchanged here.
                    viewModel.removeImage(image)
                    listOfImages.remove(image)
                    // The ad list is rebuilt from scratch, so placeholder positions shift to match
                    // the shorter list.
                    adaptor.updateList(getAdContainsList(listOfImages))


                } catch (e: Exception) {
                    Log.d("test_remove", "exception occer " + e.message)
                    // RecoverableSecurityException exists only from Android Q, so older versions
                    // just log the failure.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        when (e) {
                            is RecoverableSecurityException -> {
                                // Ask the user for permission to delete media owned by another app
                                val intentSender =
                                    e.userAction.actionIntent.intentSender
                                try {
                                    // This only starts the system confirmation request; the
                                    // image is deleted and removed once the user allows it.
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
    }


    // Inserts an ad placeholder before every fourth image, depending on the configured ad type
    private fun getAdContainsList(list: List<Image>): MutableList<Image> {
        if (GardenBilling.isPurchased()) return list.toMutableList()
        val listOfImage = mutableListOf<Image>()
        // A missing preference counts as 1, and values other than 1 and 2 add no placeholder.
        var adKind = Pref.preferences.getInt("native_banner_show_my_files", 1)
        // Example: with nine images and kind 1, placeholders go before indexes 4 and 8, giving
        // eleven entries; each placeholder has id 0 and copies the size, MIME type, date and Uri
        // of the image after it.
        list.forEachIndexed { index, image ->
            if (index % 4 == 0 && index > 0) {
                when (adKind) {
                    0 -> {
                        // no ad inserted
                    }
                    1 ->
                        listOfImage.add(
                            Image(
                                0,
                                "adView",
                                "g",
                                image.size,
                                image.mimeType,
                                image.dateModified,
                                image.uri
                            )
                        )
                    2 -> {
                        listOfImage.add(
                            Image(
                                0,
                                "BannerAdView",
                                "g",
                                image.size,
                                image.mimeType,
                                image.dateModified,
                                image.uri
                            )
                        )
                    }
                }

                listOfImage.add(image)


            } else {
                listOfImage.add(image)
            }
        }
        return listOfImage
    }
}
