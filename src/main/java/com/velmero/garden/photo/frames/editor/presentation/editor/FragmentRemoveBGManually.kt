/*
 * Lets the user hand-edit the foreground bitmap of the current editing session and stores the
 * result back into that session. create() picks the foreground from Editing.changeBackground, or
 * from Editing.addFrame if there is none, and sizes it to fit the screen area between the toolbar
 * and the bottom bar. It then re-decodes the bitmap off the main thread and places it in a
 * ViewRemoveCircle, which does the erasing, undo, redo and mirroring. The buttons and the seek bar
 * only switch that view's mode or settings, and they refresh the undo and redo buttons from its
 * state. The Next button saves the view's bitmap into whichever session exists, with
 * changeBackground checked first, and navigates to the pre-editor.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.BannerAdNew
import com.velmero.garden.photo.frames.editor.ads.InterstitialADShow
import com.velmero.garden.photo.frames.editor.databinding.FragmentRemoveBackgroundManuallyBinding
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.freeview.ViewRemoveCircle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Everything depends on mViewRemoveCircle, which stays null until the coroutine in create()
 * finishes, so every use of it goes through a null check or a safe call.
 */
class FragmentRemoveBGManually : Fragment(R.layout.fragment_remove_background_manually) {
    private lateinit var mContentResolver : ContentResolver
    /**
     * Starts as the session's foreground and is replaced first by the re-decoded copy and then by
     * the copy scaled to bmWidth by bmHeight, which is the one handed to the erase view.
     */
    var mBitmap: Bitmap? = null
    var mViewRemoveCircle: ViewRemoveCircle? = null

    /**
     * bmWidth and bmHeight are the on-screen size of the bitmap, chosen in create() so it fits
     * inside viewWidth by viewHeight and keeps its aspect ratio.
     */
    var bmHeight = 0

    var bmWidth = 0
    /**
     * These are fixed heights in pixels for the top and bottom bars (110 dp and 60 dp), subtracted
     * from the screen height to get viewHeight.
     */
    var actionBarHeight: Int = 0
    var bottombarHeight: Int = 0
    var mDensity = 0.0
    lateinit var binding: FragmentRemoveBackgroundManuallyBinding

    /**
     * Index of the preview background cycled by colorButton through 0, 1, 2; see
     * setBackGroundColor.
     */
    var currentColor = 0

    /**
     * Both ratios are height divided by width, compared in create() to decide whether width or
     * height limits the fit.
     */
    var viewRatio = 0.0
    var bmRatio = 0.0
    var viewHeight: Int = 0
    var viewWidth = 0

    /**
     * Back navigation only pops this fragment off the nav back stack; the toolbar's left button
     * calls the same handler.
     */
    private val mBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true /* default to enabled */) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack()
            }
        }

    /**
     * Shows the animated loading overlay and disables the toolbar buttons, the main tools and
     * Next, so no tool is used while the erase view is missing or the save delay is running;
     * hidePG() undoes each of these steps.
     */
    private fun showPG(){
        binding.apply {
            toolbar.btnLeft.isEnabled = false
            toolbar.btnRight.isEnabled = false
            imgEraser.isEnabled = false
            imgMirror.isEnabled = false
            imgZoom.isEnabled = false
            btnNext.isEnabled = false
            pg.visibility = View.VISIBLE
            viewBlur.visibility = View.VISIBLE
            // The loading GIF is loaded into the pg view through Glide each time the overlay is
            // shown.
            Glide.with(requireActivity()).asGif().load(R.drawable.loading).into(pg)
        }
    }

    private fun hidePG(){
        binding.apply {
            toolbar.btnLeft.isEnabled = true
            toolbar.btnRight.isEnabled = true
            imgEraser.isEnabled = true
            imgMirror.isEnabled = true
            imgZoom.isEnabled = true
            btnNext.isEnabled = true
            pg.visibility = View.GONE
            viewBlur.visibility = View.GONE
            pg.invalidate()
        }
    }
    /**
     * Inflates through DataBindingUtil so that binding is set before onViewCreated uses it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_remove_background_manually,
            container,
            false
        );

        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // create() must run first because it sets mContentResolver and starts the bitmap load;
        // initButton() here runs while mViewRemoveCircle is still null, so undo and redo start out
        // disabled.
        create()
        initButton()

        loadBannerAd()
        setUpToolbar()
    }

    /**
     * The ad unit id is read from preferences under "banner_ad_id", with an empty default when it
     * is not stored.
     */
    private fun loadBannerAd() {
        BannerAdNew.showBanner(
            requireActivity(),
            binding.banner,
            1,
            Pref.preferences.getString("banner_ad_id", "") as String, "P"
        )
    }

    private fun setUpToolbar() {
        binding.apply {
            toolbar.btnRightAnimation.visibility = View.GONE
            toolbar.btnRight.visibility = View.VISIBLE
            // The title follows the active session: the backgrounds string when a
            // change-background session exists, otherwise the frames string.
            toolbar.txtTitle.text =
                getString(if (Editing.changeBackground != null) R.string.backgrounds else R.string.frames)
            // The right toolbar button shows an interstitial first and then opens the in-app
            // purchases screen.
            toolbar.btnRight.setOnClickListener {
                InterstitialADShow.show(requireActivity())
                findNavController().navigate(R.id.fragmentInAppPurchases)
            }
            toolbar.btnSecondRight.visibility = View.GONE

            toolbar.apply {
                btnLeft.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.ic_back));
                btnLeft.setOnClickListener {
                    mBackPressedCallback.handleOnBackPressed()
                }
            }

        }
    }

    /**
     * Work runs in a fixed order: choose the source bitmap, measure the available area, compute
     * the fitted size, then load asynchronously. Any exception shows an error toast, and an
     * OutOfMemoryError is only logged, so the screen stays open without an erase view.
     */
    private fun create() {

        mContentResolver = requireActivity().contentResolver
        try {
            // A change-background session takes priority; the frame session's foreground is used
            // only when there is no change-background session.
            if (Editing.changeBackground != null)
                mBitmap = Editing.changeBackground?.foregroundImage
            else {
                mBitmap = Editing.addFrame?.foreground
            }

            // Example: with a density of 2.0 the bars take 220 and 120 px, so on a 1080 x 2340
            // screen viewHeight is 2000 and viewRatio is about 1.85.
            mDensity = this.resources.displayMetrics.density.toDouble()
            actionBarHeight = (110 * mDensity).toInt()
            bottombarHeight = (60 * mDensity).toInt()
            viewWidth = this.resources.displayMetrics.widthPixels
            viewHeight = this.resources.displayMetrics.heightPixels - actionBarHeight - bottombarHeight
            viewRatio = viewHeight.toDouble() / viewWidth

            // This throws if neither editing session has a foreground bitmap. The catch below
            // then shows the generic error.
            bmRatio = mBitmap!!.height.toDouble() / mBitmap!!.width

            // A bitmap relatively wider than the view is fitted to full width. Example: 1000 x
            // 1500 has ratio 1.5, below 1.85, so it becomes 1080 x 1620. A taller one, 1000 x 3000
            // with ratio 3, is fitted to height and becomes 666 x 2000.
            if (bmRatio < viewRatio) {
                bmWidth = viewWidth
                bmHeight = (bmWidth * (mBitmap!!.height.toDouble() / mBitmap!!.width)).toInt()
            } else {
                bmHeight = viewHeight
                bmWidth = (bmHeight * (mBitmap!!.width.toDouble() / mBitmap!!.height)).toInt()
            }

            // The source is captured before the coroutine starts, because the coroutine reassigns
            // mBitmap.
            val tempBitmap = mBitmap
            showPG()
            // lifecycleScope runs this block on the main thread; only compressBitmap moves to a
            // background dispatcher, so scaling, creating the view and adding it to the layout all
            // happen on the main thread.
            lifecycleScope.launch {
                mBitmap = compressBitmap(tempBitmap, 100)
                mBitmap?.byteCount
                if (mBitmap != null) {
                    // The final filter argument is false, so the bitmap is scaled without bilinear
                    // filtering to the fitted size.
                    mBitmap = Bitmap.createScaledBitmap(
                        mBitmap!!,
                        bmWidth,
                        bmHeight,
                        false
                    )
                    // The view receives both the bitmap size and the full area size, and its
                    // layout params fill the whole area, so it can place the smaller bitmap inside
                    // it.
                    mViewRemoveCircle = ViewRemoveCircle(
                        requireContext(),
                        mBitmap,
                        bmWidth,
                        bmHeight,
                        viewWidth,
                        viewHeight
                    )
                    mViewRemoveCircle?.layoutParams =
                        RelativeLayout.LayoutParams(viewWidth, viewHeight)
                    binding.mainLayout.addView(mViewRemoveCircle)
                    // Called again now that the erase view exists, so the undo and redo buttons
                    // read its real state and the listeners are set again with the view present.
                    initButton()
                    hidePG()
                } else {
                    hidePG()
                    MainActivity.ToastUtil.showToast(requireContext(),"")
                }
            }
        } catch (e: Exception) {
            e.stackTrace
            MainActivity.ToastUtil.showToast(requireContext(), "")
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        }
    }

    /**
     * Draws the bitmap onto a new filtered copy, encodes it as PNG into memory and decodes it back
     * with ARGB_8888 as the preferred config. PNG is lossless, so the quality argument does not
     * change the pixels. The result is null when the input is null or when an IOException is
     * thrown.
     */
    suspend fun compressBitmap(bitmap: Bitmap?, compressionQuality: Int): Bitmap? {
        // Dispatchers.Default moves the encode and decode work off the main thread, and
        // withContext suspends the caller until it finishes.
        return withContext(Dispatchers.Default) {
            if (bitmap != null) {
                try {
                    val newBitmap =
                        Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, true)
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    newBitmap.compress(
                        Bitmap.CompressFormat.PNG,
                        compressionQuality,
                        byteArrayOutputStream
                    )
                    val byteArray: ByteArray = byteArrayOutputStream.toByteArray()
                    byteArrayOutputStream.close()

                    val options = BitmapFactory.Options()
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888

                    return@withContext BitmapFactory.decodeByteArray(
                        byteArray, 0, byteArray.size, options
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                }
                null
            } else {
                null
            }
        }

    }

    /**
     * Sets the eraser tool as selected and attaches all click and seek bar listeners; calling it
     * again replaces the earlier listeners on the same views.
     */
    fun initButton() {
        updateRedoButton()
        binding.imgEraser.isSelected = true
        handleClicks()
        handleSeekBar()
    }

    private fun handleSeekBar() {
        // The slider starts at 15, but nothing reaches the view until the user releases the
        // slider, because only onStopTrackingTouch acts.
        binding.magicSeekbar.progress = 15
        binding.magicSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // On release the threshold is set to the slider value, and the magic erase or restore
            // is applied again only when the view is in the matching magic mode. The view is then
            // redrawn, and any exception in these steps is swallowed.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                try {
                    mViewRemoveCircle?.setMagicThreshold1(seekBar.progress)
                    if (mViewRemoveCircle != null && mViewRemoveCircle!!.getMode() == ViewRemoveCircle.MAGIC_MODE) {
                        mViewRemoveCircle?.magicEraseBitmap()
                    } else if (mViewRemoveCircle != null && mViewRemoveCircle!!.getMode() == ViewRemoveCircle.MAGIC_MODE_RESTORE) {
                        mViewRemoveCircle?.magicRestoreBitmap()
                    }
                    mViewRemoveCircle?.invalidateView()
                } catch (e: Exception) {
                }
            }
        })
    }

    private fun handleClicks() {
        // Switches the view to MAGIC_MODE and toggles the magic panel while hiding the eraser
        // panel. It also clears the main and magic sub-button selections, sets the slider and
        // threshold to 0 and marks magic remove as selected.
        binding.imgMagic.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            mViewRemoveCircle?.switchMode(ViewRemoveCircle.MAGIC_MODE)
            if (binding.magicWandLayout.visibility == View.VISIBLE)
                binding.magicWandLayout.visibility = View.GONE
            else
                binding.magicWandLayout.visibility = View.VISIBLE
            binding.eraserLayout.visibility = View.GONE
            resetMainButtonState();
            resetSubMagicButtonState();
            resetSeekBar();
            binding.magicRemoveButton.isSelected = true
            binding.imgMagic.isSelected = true
        }
        // Cycles through three backgrounds: from 0 to 1 (white), 2 (black) and back to 0 (the
        // drawable). The modulo keeps the index within 0 to 2.
        binding.colorButton.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            val color: Int = (currentColor + 1) % 3
            setBackGroundColor(color)

        }
        // Both tool panels are closed before undoing, and the buttons are refreshed afterwards so
        // they match the view's history.
        binding.undoButton.setOnClickListener {
            binding.eraserLayout.visibility = View.GONE
            binding.magicWandLayout.visibility = View.GONE
            mViewRemoveCircle?.undo()
            updateUndoButton()
            updateRedoButton()
        }
        // The buttons are refreshed both before and after redo; only the second refresh reflects
        // the result of the redo.
        binding.redoButton.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            binding.eraserLayout.visibility = View.GONE
            binding.magicWandLayout.visibility = View.GONE
            mViewRemoveCircle?.redo()
            updateUndoButton();
            updateRedoButton();
        }
        // Tints the eraser icon with the primary color and the zoom icon black so the active tool
        // is shown. It then switches the view to ERASE_MODE, toggles the eraser panel, closes the
        // magic panel and selects the erase sub-button.
        binding.imgEraser.setOnClickListener {
            binding.imgEraser.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.primary_color_new
                ), PorterDuff.Mode.SRC_IN
            );
            binding.imgZoom.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                ), PorterDuff.Mode.SRC_IN
            );
            updateUndoButton()
            updateRedoButton()
            mViewRemoveCircle?.switchMode(ViewRemoveCircle.ERASE_MODE)
            if (binding.eraserLayout.visibility == View.VISIBLE)
                binding.eraserLayout.visibility = View.GONE
            else
                binding.eraserLayout.visibility = View.VISIBLE
            binding.magicWandLayout.visibility = View.GONE
            resetMainButtonState();
            resetSubEraserButtonState();
            binding.eraseSubButton.isSelected = true;
            binding.imgEraser.isSelected = true;
        }
        // These two listeners, and the one on the magic panel itself, only refresh the undo and
        // redo buttons.
        binding.magicRemoveButton.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
        }

        binding.magicRestoreButton.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
        }
        binding.magicWandLayout.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
        }
        // Mirroring closes both panels and calls the view's mirrorImage; it does not change the
        // tool selection.
        binding.imgMirror.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            binding.eraserLayout.visibility = View.GONE
            binding.magicWandLayout.visibility = View.GONE
            mViewRemoveCircle?.mirrorImage()
        }
        // Moves the accent tint from the eraser to the zoom icon and switches the view to
        // MOVING_MODE, with a toast telling the user to pinch. Both panels are closed.
        binding.imgZoom.setOnClickListener {
            binding.imgZoom.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.primary_color_new
                ), PorterDuff.Mode.SRC_IN
            );
            binding.imgEraser.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.black
                ), PorterDuff.Mode.SRC_IN
            );
            updateUndoButton()
            updateRedoButton()
            Toast.makeText(requireContext(), "Pinch to zoom", Toast.LENGTH_SHORT).show()
            mViewRemoveCircle?.switchMode(ViewRemoveCircle.MOVING_MODE)
            binding.magicWandLayout.visibility = View.GONE
            binding.eraserLayout.visibility = View.GONE
            resetMainButtonState();
            binding.imgZoom.isSelected = true;
        }
        // Erase and unerase both stay inside the eraser panel; each one switches the view's mode
        // and makes its own sub-button the only one selected.
        binding.eraseSubButton.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            mViewRemoveCircle?.switchMode(ViewRemoveCircle.ERASE_MODE)
            resetSubEraserButtonState();
            binding.eraseSubButton.isSelected = true;
        }
        binding.uneraseSubButton.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            mViewRemoveCircle?.switchMode(ViewRemoveCircle.UNERASE_MODE)
            resetSubEraserButtonState();
            binding.uneraseSubButton.isSelected = true;
        }
        // The four brush buttons pass 40, 60, 80 or 100 to setEraseOffset, and each clears the
        // other three selections first.
        binding.brushSize1Button.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            resetBrushButtonState();
            mViewRemoveCircle?.setEraseOffset(40)
            binding.brushSize1Button.isSelected = true;
        }
        binding.brushSize2Button.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            resetBrushButtonState();
            mViewRemoveCircle?.setEraseOffset(60)
            binding.brushSize2Button.isSelected = true;
        }
        binding.brushSize3Button.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            resetBrushButtonState();
            mViewRemoveCircle?.setEraseOffset(80)
            binding.brushSize3Button.isSelected = true;
        }
        binding.brushSize4Button.setOnClickListener {
            updateUndoButton()
            updateRedoButton()
            resetBrushButtonState();
            mViewRemoveCircle?.setEraseOffset(100)
            binding.brushSize4Button.isSelected = true;
        }
        // Shows the overlay for a fixed second and then saves. The change-background session is
        // checked before the frame session, and the portrait and non-portrait branches of each
        // reach the same destination with the same argument. If neither session exists, only an
        // error toast is shown.
        binding.btnNext.setOnClickListener {
            this.lifecycleScope.launch {
                showPG()
                delay(1000)
                hidePG()
                if (Editing.changeBackground != null) {
                    // Without an erase view (the load failed), the branch below shows the error.
                    if (Editing.changeBackground!!.portrait && mViewRemoveCircle != null) {
                        InterstitialADShow.show(requireActivity())
                          Editing.changeBackground?.foregroundImage =
                            mViewRemoveCircle!!.save()
                        binding.btnNext.isClickable = true
                        try {
                            findNavController().navigate(
                                FragmentRemoveBGManuallyDirections.actionFragmentRemoveBGManuallyToPreEditorFragment(
                                    true
                                )
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        if (Editing.changeBackground != null && mViewRemoveCircle != null) {
                             Editing.changeBackground?.foregroundImage =
                                mViewRemoveCircle!!.save()
                            InterstitialADShow.show(requireActivity())
                            binding.btnNext.isClickable = true
                            try {
                                findNavController().navigate(
                                    FragmentRemoveBGManuallyDirections.actionFragmentRemoveBGManuallyToPreEditorFragment(
                                        true
                                    )
                                )
                            } catch (e: Exception) {
                            }
                        } else {
                            MainActivity.ToastUtil.showToast(requireContext(),"")
                        }
                    }
                } else if (Editing.addFrame != null) {
                    // For a frame session the app navigates even when the erase view is missing;
                    // in that case an error toast is shown and the frame's foreground keeps its
                    // previous value.
                    if (Editing.addFrame!!.portrait) {
                        InterstitialADShow.show(requireActivity())
                        binding.btnNext.isClickable = true
                        if (mViewRemoveCircle != null) {
                            Editing.addFrame?.foreground =
                                mViewRemoveCircle!!.save()
                        } else
                            MainActivity.ToastUtil.showToast(requireContext(),"")
                        try {
                            findNavController().navigate(
                                FragmentRemoveBGManuallyDirections.actionFragmentRemoveBGManuallyToPreEditorFragment(
                                    true
                                )
                            )
                        } catch (e: Exception) {
                        }
                    } else {
                        InterstitialADShow.show(requireActivity())
                        if (mViewRemoveCircle != null) {
                            Editing.addFrame?.foreground =
                                mViewRemoveCircle!!.save()
                        } else
                            MainActivity.ToastUtil.showToast(requireContext(),"")
                        binding.btnNext.isClickable = true
                        try {
                            findNavController().navigate(
                                FragmentRemoveBGManuallyDirections.actionFragmentRemoveBGManuallyToPreEditorFragment(
                                    true
                                )
                            )
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    MainActivity.ToastUtil.showToast(requireContext(),"")
                }
            }
        }
    }

    /**
     * Sets the slider and the view's magic threshold together to 0, so they match when the magic
     * tool is opened.
     */
    private fun resetSeekBar() {
        binding.magicSeekbar.progress = 0
        mViewRemoveCircle?.setMagicThreshold1(0)
    }

    /**
     * Sets the preview background for the index and shows on colorButton a drawable for the next
     * background in the cycle. Values outside 0 to 2 change nothing except currentColor.
     */
    private fun setBackGroundColor(color: Int) {
        when (color) {
            0 -> {
                binding.mainLayout.setBackgroundResource(R.drawable.portrait_version_png_scalable_vector)
                binding.colorButton.setBackgroundResource(R.drawable.white_drawable)
            }

            1 -> {
                binding.mainLayout.setBackgroundColor(Color.WHITE)
                binding.colorButton.setBackgroundResource(R.drawable.black_drawable)
            }

            2 -> {
                binding.mainLayout.setBackgroundColor(Color.BLACK)
                binding.colorButton.setBackgroundResource(R.drawable.transparent_drawable)
            }
        }
        currentColor = color
    }

    /**
     * Clears the selected state of the main tools; callers then select the one that is active.
     */
    private fun resetMainButtonState() {
        binding.imgEraser.isSelected = false
        binding.magicWandLayout.isSelected = false
        binding.imgMirror.isSelected = false
        binding.imgZoom.isSelected = false
    }

    private fun resetSubEraserButtonState() {
        binding.eraseSubButton.isSelected = false
        binding.uneraseSubButton.isSelected = false
    }

    private fun resetSubMagicButtonState() {
        binding.magicRemoveButton.isSelected = false
        binding.magicRestoreButton.isSelected = false
    }

    private fun resetBrushButtonState() {
        binding.brushSize1Button.isSelected = false
        binding.brushSize2Button.isSelected = false
        binding.brushSize3Button.isSelected = false
        binding.brushSize4Button.isSelected = false
    }

    /**
     * Undo is enabled at full opacity only when the erase view exists and reports that an undo is
     * possible; otherwise it is disabled and shown at 0.3 alpha.
     */
    private fun updateUndoButton() {

        if (binding.undoButton != null) {
            if (mViewRemoveCircle?.checkUndoEnable() == true) {
                binding.undoButton.isEnabled = true
                binding.undoButton.alpha = 1.0f
            } else {
                binding.undoButton.isEnabled = false
                binding.undoButton.alpha = 0.3f
            }
        } else {
            MainActivity.ToastUtil.showToast(requireContext(),"")
        }
    }

    /**
     * Same rule as updateUndoButton, using the view's checkRedoEnable.
     */
    private fun updateRedoButton() {
        if (binding.redoButton != null) {
            if (mViewRemoveCircle?.checkRedoEnable() == true) {
                binding.redoButton.isEnabled = true
                binding.redoButton.alpha = 1.0f
            } else {
                binding.redoButton.isEnabled = false
                binding.redoButton.alpha = 0.3f
            }
        } else {
            MainActivity.ToastUtil.showToast(requireContext(),"")
        }
    }

    /**
     * The callback is registered with viewLifecycleOwner, so the dispatcher drops it when this
     * fragment's view is destroyed.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, mBackPressedCallback
        )
    }

}
