/*
 * Shows the portrait frame images held by the shared ShowAllFilesViewModel in a two-column grid,
 * with ad placeholder rows mixed in unless GardenBilling reports a purchase. onCreate takes the
 * view model's list. onViewCreated then builds the adaptor from it and wires up the grid, so the
 * adaptor exists only after that step. Tapping an image opens a full-screen portrait view with its
 * uri. Deleting goes through a confirm dialog, the content resolver and, when the system asks for
 * consent, askToDelete; the list is then rebuilt with ads and handed to the adaptor.
 */
package com.velmero.garden.photo.frames.editor.presentation.files.Frames

import android.app.RecoverableSecurityException
import android.content.Context
import android.content.IntentSender
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.FragmentPortraitFilesFramesBinding
import com.velmero.garden.photo.frames.editor.presentation.adaptors.MyFilesPortraitAdaptor
import com.velmero.garden.photo.frames.editor.presentation.files.FragmentX
import com.velmero.garden.photo.frames.editor.presentation.files.MyFilesInterfaceListener
import com.velmero.garden.photo.frames.editor.presentation.files.ShowAllFilesViewModel
import com.velmero.garden.photo.frames.editor.presentation.files.content.Image
import com.velmero.garden.photo.frames.editor.presentation.files.registerDeleteConsent
import com.velmero.garden.photo.frames.editor.util.DialogView
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentPortraitFilesFrames : FragmentX<FragmentPortraitFilesFramesBinding>(R.layout.fragment_portrait_files_frames),MyFilesInterfaceListener {

    /**
     * Scoped to the activity, so it outlives this fragment and is shared with any fragment of that
     * activity that requests it.
     */
    private val viewModel by activityViewModels<ShowAllFilesViewModel>()
    private var listOfImages = mutableListOf<Image>()
    /**
     * Set only by addNativeAd in onViewCreated; the span lookup, both delete paths and the consent
     * callback read it, so none of them may run before that step.
     */
    private lateinit var adaptor: MyFilesPortraitAdaptor
    var isPreview: Boolean = false
    // The user's answer to the system consent prompt; only a granted delete removes the image.
    private val askToDelete = registerDeleteConsent { image ->
        viewModel.removeImage(image = image)
        listOfImages.remove(image)
        adaptor.updateList(getAdContainsList(listOfImages))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Later removals here act on the same list object the view model handed out.
        listOfImages = viewModel.portraitFrames
    }

    override fun FragmentPortraitFilesFramesBinding.initialize() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addNativeAd()

        val manager = GridLayoutManager(requireContext(), 2)
        // Ad rows take both columns and images take one; any other view type also fills the whole
        // row.
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adaptor.getItemViewType(position)) {
                    adaptor.NATIVE_AD_VIEW_TYPE -> 2
                    adaptor.CONTENT_ITEM_VIEW_TYPE -> 1
                    else -> 2
                }
            }
        }
        binding.listFrames.layoutManager = manager
        binding.listFrames.adapter = adaptor
        adaptor.myFilesPortaritListener = this

        // Checked once, when the view is created; with ads off or fewer than five images, the
        // count equals the number of images.
        if (adaptor.itemCount == 0) {
            binding.noFilesAvailable.visibility = View.VISIBLE
        }
    }

    private fun addNativeAd() {
        // Either branch sets the lateinit adaptor, which onViewCreated uses right after this call.
        if (!GardenBilling.isPurchased()) {
            addingNativeAds(listOfImages)
        } else {
            adaptor = MyFilesPortraitAdaptor(listOfImages, requireContext())
        }
    }

    // Inserts an ad placeholder before every fourth image, type chosen by the saved preference
    private fun addingNativeAds(images : MutableList<Image>) {
        val adList = mutableListOf<Image>()
        var i = 0
        // A kind that was never saved defaults to 1.
        var adKind = Pref.preferences.getInt("native_banner_show_my_files",1)
        // Example: ten images A to J become A B C D ad E F G H ad I J, twelve items. Each
        // placeholder copies the size, type, date and uri of the image that follows it. A kind
        // other than 1 or 2 adds no placeholder, but the image is still added.
        images.forEach {
            if(i % 4 == 0 && i > 0) {
              when(adKind){
                  1 -> adList.add(Image(0,  "adView", "g", it.size, it.mimeType, it.dateModified, it.uri))
                  2 -> adList.add(Image(0,  "BannerAdView", "g", it.size, it.mimeType, it.dateModified, it.uri))
              }
                adList.add(it)
            }
            else{
                adList.add(it)
            }
            i++
        }
        adaptor = MyFilesPortraitAdaptor(adList, requireContext())
    }

    override fun openImage(image: Image) {
            // The image's uri is the only navigation argument.
            val action = FragmentShowAllFilesFramesDirections.actionFragmentShowAllFilesFramesToFragmentFullScreenPortrait(image.uri)
            findNavController().navigate(action)
    }


    /**
     * Same insertion rule as addingNativeAds, but returns the list instead of building a new
     * adaptor; a buyer gets no placeholder.
     */
    private fun getAdContainsList( adModelList : List<Image>): MutableList<Image> {
        if (GardenBilling.isPurchased()) return adModelList.toMutableList()
        val adList = mutableListOf<Image>()
        var i = 0
        var adKind = Pref.preferences.getInt("native_banner_show_my_files",1)
        adModelList.forEach {
            if(i % 4 == 0 && i > 0){
                when(adKind){
                    1 -> adList.add(Image(0,  "adView", "g", it.size, it.mimeType, it.dateModified, it.uri))
                    2 -> adList.add(Image(0,  "BannerAdView", "g", it.size, it.mimeType, it.dateModified, it.uri))
                }
                adList.add(it)
            }
            else{
                adList.add(it)
            }
            i++
        }
        return adList
    }

    override fun removeImage(image: Image, position: Int) {
        // Nothing happens unless the user confirms the dialog.
        DialogView.showDeleteDialog(requireContext()) { accepted ->
            if (accepted) {
                Log.d("test_remove" , "real path: ${getRealPathFromUri(requireContext(),image.uri)}")
                try {
                    // The delete runs first, so when it throws, the view model, the local list and
                    // the grid stay unchanged.
                    requireActivity().contentResolver.delete(image.uri, null, null)
                    viewModel.removeImage(image =  image)
                    listOfImages.remove(image)
                    // Placeholders are inserted again from scratch, because removing an image
                    // shifts every later image's index and so where the ads fall.
                    adaptor.updateList(getAdContainsList(listOfImages))
                } catch (e: Exception) {
                    Log.d("test_remove" ,"exception occer ${e.message}" )
                    // Only a RecoverableSecurityException on Android 10 or later leads to the
                    // consent prompt; any other failure is logged and the image stays.
                    if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && (e is RecoverableSecurityException)) {
                        val intentSender = e.userAction.actionIntent.intentSender
                        try {
                            // The image is deleted and removed only once the user allows it.
                            askToDelete(image, intentSender)
                        } catch (e : IntentSender.SendIntentException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    fun getRealPathFromUri(context: Context, contentUri: Uri?): String {
        return ""
    }

}
