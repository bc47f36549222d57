/*
 * Shows the landscape images held by the activity-wide view model in a list and adds ad
 * placeholders for users who have not bought the app. onViewCreated takes the navigation
 * controller, loads the list, builds the adaptor and then checks for emptiness, so the list must
 * be loaded before the adaptor is built. The adaptor calls back into openImage and removeImage. A
 * delete is confirmed in a dialog and then sent to the content resolver. On Android Q and later, a
 * RecoverableSecurityException hands its intent sender to the consent launcher, whose callback
 * repeats the same removal steps.
 */
package com.velmero.garden.photo.frames.editor.presentation.files

import android.app.RecoverableSecurityException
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
import com.velmero.garden.photo.frames.editor.databinding.FragmentLandscapeFramesBinding
import com.velmero.garden.photo.frames.editor.presentation.adaptors.MyFilesLandscapeAdaptor
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentLandscapeFiles : FragmentX<FragmentLandscapeFramesBinding>(R.layout.fragment_landscape_frames), MyFilesInterfaceListener {

    /**
     * Set in onViewCreated; openImage uses it, so reading it before then throws.
     */
    lateinit var navController: NavController
    private lateinit var adaptor: MyFilesLandscapeAdaptor

    /**
     * Scoped to the hosting activity, so the same instance and its images are shared beyond this
     * fragment's own lifetime.
     */
    private val viewModel: ShowAllFilesViewModel by activityViewModels()
    val value: Int = SharedViewModel.getIntegerValue()

    /**
     * Empty until addNative replaces it, before initRecycler reads it.
     */
    private var listOfImages: MutableList<Image> = mutableListOf()

    var isPreview: Boolean = false

    // The user's answer to the system consent prompt; only a granted delete removes the image.
    private val askToDelete = registerDeleteConsent { image ->
        viewModel.removeImage(image)
        listOfImages.remove(image)
        adaptor.updateList(getAdContainsList(listOfImages))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
        addNative()
        initRecycler()
        // The count includes placeholders, but an empty image list never gets any, so zero means
        // no images. The message is only made visible here, on creation.
        if (adaptor.getItemCount() == 0) {
            binding.noFilesAvailable.setVisibility(View.VISIBLE)
        }
    }

    private fun initRecycler() {
        // The adaptor receives a separate list, so later edits to listOfImages reach the screen
        // only through updateList.
        adaptor = MyFilesLandscapeAdaptor(getAdContainsList(listOfImages), requireContext())
        adaptor.setMyFilesListener(this)
        binding.listFrames.setAdapter(adaptor)
    }

    private fun addNative() {
        // The list keeps only the images; the adaptor is built with the placeholders added.
        listOfImages = viewModel.landScapeBackgrounds
    }

    /**
     * Inserts a placeholder before every even index after zero. Five images produce image0,
     * image1, ad, image2, image3, ad, image4, seven entries. The preference picks the placeholder
     * kind: 1 (the default) gives "adView", 2 gives "BannerAdView", and any other value adds no
     * placeholder. A buyer gets no placeholder.
     */
    fun getAdContainsList(images: MutableList<Image>): MutableList<Image> {
        // A buyer gets a copy, so the adaptor never holds the fragment's own list.
        if (GardenBilling.isPurchased()) return images.toMutableList()
        val items: MutableList<Image> = ArrayList()
        val adKind: Int = Pref.getPreferences().getInt("native_banner_show_my_files", 1)
        for ((counter, image) in images.withIndex()) {
            if (counter % 2 == 0 && counter > 0) {
                when (adKind) {
                    // The placeholder has id 0 and copies the size, mime type, date and uri of the
                    // image that follows it.
                    1 -> items.add(Image(0,"adView","g",image.size,image.mimeType,image.dateModified,image.uri))
                    2 -> items.add(Image(0,"BannerAdView","g",image.size,image.mimeType,image.dateModified, image.uri))
                    else -> {}
                }
                // The image itself is always added after any placeholder, so every image is kept
                // whatever the preference is.
                items.add(image)
            } else {
                items.add(image)
            }
        }
        return items
    }

    override fun FragmentLandscapeFramesBinding.initialize() {

    }

    override fun openImage(image: Image) {
        // Any failure to build or follow the direction is swallowed, and the user stays on this
        // screen.
        try{
            val directions = FragmentShowAllFilesDirections.actionFragmentShowAllFilesToFragmentFullScreenLandscape(image.uri)
            navController.navigate(directions)
        }catch (e: Exception){

        }


    }

    override fun removeImage(image: Image, position: Int) {
        DialogView.showDeleteDialog(
            requireContext()
        ) { goAhead ->
            if (goAhead) {
                try {
                    // If this throws, none of the three removal steps below runs.
                    requireActivity().contentResolver.delete(
                        image.uri, null, null
                    )

                    // The view model, the local list and the adaptor are updated only after the
                    // delete returns normally.
                    viewModel.removeImage(image)
                    listOfImages.remove(image)
                    adaptor.updateList(getAdContainsList(listOfImages))
                } catch (e: Exception) {
                    Log.d("test_remove", "exception occer " + e.message)
                    // Before Q, or for any other exception, the error is only logged and the image
                    // stays listed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (e is RecoverableSecurityException) {
                            val intentSender = e.userAction.actionIntent.intentSender
                            try {
                                // The image is deleted and removed only once the user allows it.
                                askToDelete(image, intentSender)
                            } catch (e1: IntentSender.SendIntentException) {
                                // If the consent prompt cannot be sent, the image is kept.
                                e1.printStackTrace()
                            }
                        }
                    }
                }
            }
        }
    }

}
