/*
 * Lets the user place a person cutout over a background picked from a list, then flattens both
 * into one bitmap for the image editor. The starting images come from the shared
 * Editing.changeBackground holder, and the list is filled from Constants.LIST_BACKGROUND. Tapping
 * a list item swaps only the background view. Next shows a one-second loading overlay, draws both
 * views onto a canvas and round-trips the result through JPEG. It then stores the bitmap with the
 * original in Editing.editable and navigates to the editor.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.data.Constants
import com.velmero.garden.photo.frames.editor.databinding.FragmentBackgroundChangerBinding
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable
import com.velmero.garden.photo.frames.editor.presentation.MainActivity.ToastUtil
import com.velmero.garden.photo.frames.editor.presentation.adaptors.BackGroundItemAdaptor
import com.velmero.garden.photo.frames.editor.presentation.backgrounds.BackgroundViewModel
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.RsDebugger
import com.velmero.garden.photo.frames.editor.util.applyImage
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FragmentBackgroundChanger : Fragment(R.layout.fragment_background_changer) {

    /**
     * Assigned in onCreateView; every other method touches it, so none may run before the view is
     * inflated.
     */
    lateinit var binding:FragmentBackgroundChangerBinding

    private val viewModel: BackgroundViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding must exist before setUpToolbar, which reads toolbar views from it.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_background_changer, container, false)
        setUpToolbar()
        binding.imgClose.setOnClickListener {
            // A null editable fails the == true check, so it takes the landscape branch.
            if (Editing.editable?.isPortrait == true) {
                findNavController().popBackStack()
            } else {
                // Non-portrait edits return to landscape before leaving
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                findNavController().popBackStack()
            }
        }
        return binding.root
    }

    /**
     * Runs last in setUpToolbar, so for a purchaser it overrides the VISIBLE set on btnRight just
     * before.
     */
    fun verifyProUser() {
        if (GardenBilling.isPurchased()) {
            binding.toolbar.btnRight.visibility = View.GONE
            binding.toolbar.btnRightAnimation.visibility = View.GONE
        }
    }

    /**
     * Lazy, so requireContext is first called in onViewCreated, once the fragment is attached;
     * each item click loads that item's img_url into the background view.
     */
    private val adaptor:BackGroundItemAdaptor by lazy {
        BackGroundItemAdaptor(requireContext()){
            binding.imgBackground.applyImage(requireContext(), it.img_url)
        }
    }

    private fun setUpToolbar() {
        binding.toolbar.btnRightAnimation.visibility = View.GONE
        binding.toolbar.btnRight.visibility = View.VISIBLE
        binding.toolbar.txtTitle.text = getString(R.string.backgrounds)
        binding.toolbar.btnRight.setOnClickListener {
            findNavController().navigate(R.id.fragmentInAppPurchases)
        }
        binding.toolbar.btnSecondRight.visibility = View.GONE
        binding.toolbar.btnLeft.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )
        )
        // The interstitial is requested before leaving, so it opens over the previous screen.
        binding.toolbar.btnLeft.setOnClickListener {
            InterstitialADShow.show(requireActivity())
            findNavController().popBackStack()
        }

        verifyProUser()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        // Each missing image only shows a toast; setup continues and that view keeps its layout
        // default.
        if(Editing.changeBackground!=null){
            val backgroundImage = Editing.changeBackground?.backgroundImage
            val foregroundImage = Editing.changeBackground?.foregroundImage

            if(backgroundImage!=null){
                binding.imgBackground.setImageBitmap(backgroundImage)
            }else{
                ToastUtil.showToast(requireContext(),"Background Image Can't be null")
            }

            if(foregroundImage!=null){
                binding.personimage.setImageBitmap(foregroundImage)
            }else{
                ToastUtil.showToast(requireContext(),"Your foregroundImage Can't be null")
            }

        }else{
            ToastUtil.showToast(requireContext(),"Your backgroundImage Can't be null")
        }


        binding.list.adapter = adaptor
        // Set to true regardless of Editing.editable, matching the isPortrait = true stored on
        // Next.
        adaptor.isPortrait = true


        // Uses sub-category 1 of the first background group; the ?. calls skip null lists, but get
        // throws if the group list is empty or has fewer than two sub-categories.
        Constants.LIST_BACKGROUND?.background?.get(0)?.sub_cats?.get(1)?.images?.forEach {
            adaptor.addItem(it)
        }

        binding.imgNext.isEnabled = true

        binding.imgNext.setOnClickListener {

            // Disabled so repeated taps cannot launch parallel merges; both branches below enable
            // it again.
            binding.imgNext.isEnabled = false

            lifecycleScope.launch {
                showPG()
                // lifecycleScope cancels this wait and the merge if the fragment's lifecycle is
                // destroyed first.
                delay(1000)
                hidePG()

                val originalImage = Editing.changeBackground?.originalImage

                if(originalImage!=null){

                    // Reads the views as currently drawn on screen, so any background picked from
                    // the list is included.
                    val bitmap = mergeBitmaps(binding.imgBackground,binding.personimage)

                    Editing.editable = ImageEditable(
                        isPortrait = true,
                        isFrame =false,
                        image = bitmap,
                        originalImage = originalImage
                    )
                    binding.imgNext.isEnabled = true


                    val directions = FragmentBackgroundChangerDirections.actionFragmentBackgroundChangerToFragmentEditImage()
                    InterstitialADShow.show(requireActivity())
                    // navigate throws if the current destination has no such action, for example
                    // after a second navigation; the error is reported instead of crashing.
                    try {
                        findNavController().navigate(directions)
                    } catch (e: Exception) {
                        RsDebugger.errorWithToastForFragment(activity, e)
                    }
                }else{
                    ToastUtil.showToast(requireContext(),"")
                    // Re-enabled so the user can try again.
                    binding.imgNext.isEnabled = true
                }
            }
        }

        loadBannerAd()
    }

    private fun loadBannerAd() {
        // Placement status defaults to 1 when the preference is unset.
        val bannerAdPlacement = Pref.get("banner_editafter_auto_and_manal_Background", 1)
        val adId = Pref.get("banner_ad_id", "")
        BannerAdNew.showBanner(
            activity = requireActivity(),
            layoutBannerBinding = binding.banner,
            status = bannerAdPlacement,
            id = adId,
            sizeAd = "P"
        )
    }


    /**
     * Canvas size follows the background view, e.g. 1080x1600 gives a 1080x1600 ARGB_8888 bitmap
     * of 6,912,000 bytes; an unmeasured view falls back to 900x1400. Both views draw from the
     * canvas origin in their own coordinates, so the person view is assumed to share the
     * background's size and position.
     */
    fun mergeBitmaps(backgroundView: ImageView, personView: ImageView): Bitmap {

        var mergedBitmap: Bitmap? = null

        try {
            mergedBitmap = if (backgroundView.width > 0 && backgroundView.height > 0) {
                Bitmap.createBitmap(backgroundView.width, backgroundView.height, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(900, 1400, Bitmap.Config.ARGB_8888)
            }


            val canvas = Canvas(mergedBitmap)


            // Order sets the layering: background first, person painted over it.
            backgroundView.draw(canvas)
            personView.draw(canvas)

            // JPEG carries no alpha, so the returned bitmap is opaque.
            val compressedBitmap = compressBitmap(mergedBitmap, 40)

            // decodeByteArray may return null, so the uncompressed merge remains a fallback.
            if (compressedBitmap != null) {
                return compressedBitmap
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only null when createBitmap itself threw; a blank 900x1400 bitmap is returned instead.
        if (mergedBitmap == null) {
            mergedBitmap = Bitmap.createBitmap(900, 1400, Bitmap.Config.ARGB_8888)
        }

        return mergedBitmap!!
    }

    private fun compressBitmap(bitmap: Bitmap, compressionQuality: Int): Bitmap {
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, compressionQuality, outputStream)
        val byteArray = outputStream.toByteArray()
        outputStream.close()
        // Decoding yields a new bitmap of the same size; the input bitmap is left as is.
        return BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
    }


    /**
     * Blocks btnNext, shows the blur overlay and plays the loading GIF through Glide; hidePG
     * reverses each step.
     */
    fun showPG() {
        binding.btnNext.setClickable(false)
        binding.pg.setVisibility(View.VISIBLE)
        binding.viewBlur.setVisibility(View.VISIBLE)
        Glide.with(requireActivity()).asGif().load(R.drawable.loading).into(binding.pg)
    }

    fun hidePG() {
        binding.btnNext.setClickable(true)
        binding.pg.visibility = View.GONE
        binding.viewBlur.visibility = View.GONE
        // Forces a redraw after the GIF view is hidden.
        binding.pg.invalidate()
    }
}
