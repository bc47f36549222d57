/*
 * Lets the user erase, restore or magic-wand parts of a bitmap, then passes the result on to
 * Garden_Editor. onCreate takes the bitmap from Universal_Util.Per_Bitmap and scales it to fit the
 * space between the top and bottom bars. It places it in a ViewRemoveCicrcle, which does the
 * drawing and keeps the undo and redo history. Every button routes through the single onClick,
 * which switches the view's mode, shows or hides the eraser and magic panels, and keeps the
 * selected state of each group of buttons. Because the buttons are only bound after the view
 * exists, initButton must run after mViewRemoveCicrcle is created.
 */
package com.velmero.garden.photo.frames.editor.ui

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Toast
import com.velmero.garden.photo.frames.editor.FreeView.ViewRemoveCicrcle
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import com.velmero.garden.photo.frames.editor.mEditor.Garden_Editor
import java.io.File
import java.io.IOException

/**
 * The activity is its own click listener, so every button registered in initButton lands in
 * onClick and is told apart by view id.
 */
class ActivityCropperTwo : Activity(), View.OnClickListener {

    /**
     * Pixel size of the scaled bitmap. onCreate sets it so the image fits inside viewWidth by
     * viewHeight while keeping its aspect ratio.
     */
    var bmHeight = 0
    var bmRatio = 0.0
    var bmWidth = 0
    lateinit var brushSize1Button: ImageView
    lateinit var brushSize2Button: ImageView
    lateinit var brushSize3Button: ImageView
    /**
     * Height divided by width of the drawing area. It is compared with bmRatio to choose which
     * side of the bitmap touches the edge.
     */
    var viewRatio = 0.0
    var viewWidth:Int = 0
    var viewHeight:Int = 0
    /**
     * Screen density factor, used to turn the fixed dp heights of the bars into pixels.
     */
    var mDensity = 0.0
    var actionBarHeight: Int = 0

    var bottombarHeight: Int = 0


    lateinit var colorButton: ImageView
    /**
     * Index of the current background, from 0 to 2. colorButton advances it modulo 3.
     */
    var currentColor = 0

    lateinit var brushSize4Button: ImageView
    lateinit var eraserLayout: RelativeLayout
    lateinit var eraserMainButton: ImageView
    lateinit var eraserSubButton: ImageView

    lateinit var magicRemoveButton: ImageView
    lateinit var magicRestoreButton: ImageView
    lateinit var magicSeekbar: SeekBar

    lateinit var magicWandMainButton: ImageView

    /**
     * Holds the shared Per_Bitmap at first, then is replaced by the scaled copy that the view
     * works on.
     */
    private var mBitmap: Bitmap? = null
    private lateinit var mContentResolver: ContentResolver
    lateinit var mLayout: RelativeLayout
    /**
     * Created in onCreate. Every click handler and the seekbar listener use it, so none of them
     * may run before onCreate succeeds.
     */
    lateinit var mViewRemoveCicrcle: ViewRemoveCicrcle

    lateinit var magicLayout: RelativeLayout

    lateinit var mirrorButton: ImageView
    lateinit var nextButton: ImageView
    lateinit var positionButton: ImageView
    lateinit var redoButton: ImageView

    lateinit var unEraserSubButton: ImageView
    lateinit var undoButton: ImageView

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_croppertwo)
        mContentResolver = contentResolver
        // Found outside the try, so setBackGroundColor still has a layout even though the later
        // steps can fail.
        mLayout = findViewById<View>(R.id.mainLayout) as RelativeLayout
        try {
            mBitmap = Universal_Util.Per_Bitmap
            mDensity = resources.displayMetrics.density.toDouble()
            // 110 dp above and 60 dp below are kept free for the bars. At density 3.0 that is 330
            // px and 180 px.
            actionBarHeight = (110 * mDensity).toInt()
            bottombarHeight = (60 * mDensity).toInt()
            viewWidth = resources.displayMetrics.widthPixels
            // The drawing area is the full screen height minus both bars. On a 1080 x 2340 screen
            // at density 3.0 it is 2340 - 330 - 180 = 1830, so viewRatio is about 1.694.
            viewHeight = (resources.displayMetrics.heightPixels - actionBarHeight) - bottombarHeight
            viewRatio = viewHeight.toDouble() / viewWidth.toDouble()
            // Throws if Per_Bitmap is null. The catch below then closes the screen, since the view
            // is never added and the lateinit buttons stay unset.
            bmRatio = mBitmap!!.height.toDouble() / mBitmap!!.width.toDouble()
            // A bitmap relatively wider than the area fills the width; otherwise it fills the
            // height. A 4000 x 3000 image has ratio 0.75, so it becomes 1080 x 810. A 1000 x 3000
            // image has ratio 3, so it becomes 610 x 1830.
            if (bmRatio < viewRatio) {
                bmWidth = viewWidth
                bmHeight = (bmWidth.toDouble() * (mBitmap!!.height.toDouble() / mBitmap!!.width.toDouble())).toInt()
            } else {
                bmHeight = viewHeight
                bmWidth = (bmHeight.toDouble() * (mBitmap!!.width.toDouble() / mBitmap!!.height.toDouble())).toInt()
            }

            // With filter set to false the scaling uses no bilinear filtering. The scaled copy
            // replaces mBitmap, and the view receives that copy.
            mBitmap = Bitmap.createScaledBitmap(
                mBitmap!!,
                bmWidth,
                bmHeight,
                false
            )
            // The view receives both the bitmap size and the size of the full drawing area. Its
            // layout params take the area size, so the bitmap sits inside a larger view.
            mViewRemoveCicrcle =
                ViewRemoveCicrcle(this, mBitmap, bmWidth, bmHeight, viewWidth, viewHeight)
            mViewRemoveCicrcle.setLayoutParams(RelativeLayout.LayoutParams(viewWidth, viewHeight))
            mLayout.addView(mViewRemoveCicrcle)
            // Must come after the view is created, because initButton calls updateRedoButton,
            // which asks mViewRemoveCicrcle for its redo state.
            initButton()
        } catch (exception: java.lang.Exception) {
            Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    fun initButton() {
        eraserMainButton = findViewById<View>(R.id.img_eraser) as ImageView
        eraserMainButton.setOnClickListener(this)
        magicWandMainButton = findViewById<View>(R.id.img_magic) as ImageView
        magicWandMainButton.setOnClickListener(this)
        mirrorButton = findViewById<View>(R.id.img_mirror) as ImageView
        mirrorButton.setOnClickListener(this)
        positionButton = findViewById<View>(R.id.img_zoom) as ImageView
        positionButton.setOnClickListener(this)
        eraserSubButton = findViewById<View>(R.id.erase_sub_button) as ImageView
        eraserSubButton.setOnClickListener(this)
        unEraserSubButton = findViewById<View>(R.id.unerase_sub_button) as ImageView
        unEraserSubButton.setOnClickListener(this)
        brushSize1Button = findViewById<View>(R.id.brush_size_1_button) as ImageView
        brushSize1Button.setOnClickListener(this)
        brushSize2Button = findViewById<View>(R.id.brush_size_2_button) as ImageView
        brushSize2Button.setOnClickListener(this)
        brushSize3Button = findViewById<View>(R.id.brush_size_3_button) as ImageView
        brushSize3Button.setOnClickListener(this)
        brushSize4Button = findViewById<View>(R.id.brush_size_4_button) as ImageView
        brushSize4Button.setOnClickListener(this)
        magicSeekbar = findViewById<View>(R.id.magic_seekbar) as SeekBar
        // Starts at 15, but choosing the magic tool or one of its sub-buttons sets it back to 0
        // through resetSeekBar.
        magicSeekbar.progress = 15
        magicSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // The threshold is applied only when the user lets go, not while dragging. The magic
            // erase or restore is then run again for the current mode. Exceptions are swallowed,
            // so a failed run leaves the previous image on screen.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                try {
                    mViewRemoveCicrcle.setMagicThreshold1(seekBar.progress)
                    if (mViewRemoveCicrcle.getMode() == ViewRemoveCicrcle.MAGIC_MODE) {
                        mViewRemoveCicrcle.magicEraseBitmap()
                    } else if (mViewRemoveCicrcle.getMode() == ViewRemoveCicrcle.MAGIC_MODE_RESTORE) {
                        mViewRemoveCicrcle.magicRestoreBitmap()
                    }
                    mViewRemoveCicrcle.invalidateView()
                } catch (exception: java.lang.Exception) {
                }
            }
        })
        magicRemoveButton = findViewById<View>(R.id.magic_remove_button) as ImageView
        magicRemoveButton.setOnClickListener(this)
        magicRestoreButton = findViewById<View>(R.id.magic_restore_button) as ImageView
        magicRestoreButton.setOnClickListener(this)
        nextButton = findViewById<View>(R.id.img_oky) as ImageView
        nextButton.setOnClickListener(this)
        undoButton = findViewById<View>(R.id.undoButton) as ImageView
        undoButton.setOnClickListener(this)
        redoButton = findViewById<View>(R.id.redoButton) as ImageView
        redoButton.setOnClickListener(this)
        // Sets the starting look of the redo button. The undo button is not refreshed until the
        // first click.
        updateRedoButton()
        eraserLayout = findViewById<View>(R.id.eraser_layout) as RelativeLayout
        magicLayout = findViewById<View>(R.id.magicWand_layout) as RelativeLayout
        // The eraser tool is shown as selected at start, while no brush size button is marked.
        eraserMainButton.isSelected = true
        colorButton = findViewById<View>(R.id.colorButton) as ImageView
        colorButton.setOnClickListener(this)
    }

    /**
     * Clears the seekbar and the view's threshold together, so the two stay in step whenever the
     * magic mode changes.
     */
    fun resetSeekBar() {
        magicSeekbar.progress = 0
        mViewRemoveCicrcle.setMagicThreshold1(0)
    }

    /**
     * Builds a file Uri directly from a filesystem path, without going through the content
     * resolver.
     */
    private fun getImageUri(path: String): Uri {
        return Uri.fromFile(File(path))
    }

    /**
     * Turns the EXIF orientation tag of the file at path into a Matrix. For NORMAL, for an unknown
     * value or when reading throws IOException, it stays the identity. In the combined cases the
     * rotation is set first and the mirror is added afterwards with postScale.
     */
    private fun getOrientationMatrix(path: String): Matrix {
        val matrix = Matrix()
        try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1.0f, 1.0f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180.0f)
                ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                    matrix.setRotate(180.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                ExifInterface.ORIENTATION_TRANSPOSE -> {
                    matrix.setRotate(90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90.0f)
                ExifInterface.ORIENTATION_TRANSVERSE -> {
                    matrix.setRotate(-90.0f)
                    matrix.postScale(-1.0f, 1.0f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90.0f)
            }
        } catch (iOException: IOException) {
            iOException.printStackTrace()
        }
        return matrix
    }

    /**
     * Cycles the canvas background between three states: 0 is a transparent checker drawable, 1 is
     * white and 2 is black. The button shows the
     * swatch for the next state. Any other value changes nothing, but it is still stored in
     * currentColor.
     */
    fun setBackGroundColor(state: Int) {
        when (state) {
            0 -> {
                mLayout.setBackgroundResource(R.drawable.background_transparent)
                colorButton.setBackgroundResource(R.drawable.white_drawable)
            }
            1 -> {
                mLayout.setBackgroundColor(Color.WHITE)
                colorButton.setBackgroundResource(R.drawable.black_drawable)
            }
            2 -> {
                mLayout.setBackgroundColor(Color.BLACK)
                colorButton.setBackgroundResource(R.drawable.transparent_drawable)
            }
        }
        currentColor = state
    }

    /**
     * Clears the four tool buttons so the caller can mark exactly one of them, like a radio group.
     * The sub-button and brush resets below work the same way.
     */
    fun resetMainButtonState() {
        eraserMainButton.isSelected = false
        magicWandMainButton.isSelected = false
        mirrorButton.isSelected = false
        positionButton.isSelected = false
    }

    fun resetSubEraserButtonState() {
        eraserSubButton.isSelected = false
        unEraserSubButton.isSelected = false
    }

    fun resetSubMagicButtonState() {
        magicRemoveButton.isSelected = false
        magicRestoreButton.isSelected = false
    }

    fun resetBrushButtonState() {
        brushSize1Button.isSelected = false
        brushSize2Button.isSelected = false
        brushSize3Button.isSelected = false
        brushSize4Button.isSelected = false
    }

    /**
     * When an undo step is available the button is enabled and fully opaque; otherwise it is
     * disabled and dimmed to 0.3 alpha.
     */
    fun updateUndoButton() {
        if (mViewRemoveCicrcle.checkUndoEnable()) {
            undoButton.setEnabled(true)
            undoButton.setAlpha(1.0f)
            return
        }
        undoButton.setEnabled(false)
        undoButton.setAlpha(0.3f)
    }

    fun updateRedoButton() {
        if (mViewRemoveCicrcle.checkRedoEnable()) {
            redoButton.setEnabled(true)
            redoButton.setAlpha(1.0f)
            return
        }
        redoButton.setEnabled(false)
        redoButton.setAlpha(0.3f)
    }

    /**
     * Both history buttons are refreshed before the action runs, so they show the view's history
     * as it stands before this click. The redo and undo branches refresh again afterwards.
     */
    override fun onClick(view: View) {
        updateUndoButton()
        updateRedoButton()
        when (view.id) {
            R.id.brush_size_1_button -> {
                resetBrushButtonState()
                // The four brush buttons pass 40, 60, 80 and 100 to setEraseOffset and mark only
                // the tapped size.
                mViewRemoveCicrcle.setEraseOffset(40)
                brushSize1Button.isSelected = true
            }
            R.id.brush_size_2_button -> {
                resetBrushButtonState()
                mViewRemoveCicrcle.setEraseOffset(60)
                brushSize2Button.isSelected = true
            }
            R.id.brush_size_3_button -> {
                resetBrushButtonState()
                mViewRemoveCicrcle.setEraseOffset(80)
                brushSize3Button.isSelected = true
            }
            R.id.brush_size_4_button -> {
                resetBrushButtonState()
                mViewRemoveCicrcle.setEraseOffset(100)
                brushSize4Button.isSelected = true
            }
            // Moves to the next background in the cycle. For example, currentColor 2 gives (2 + 1)
            // % 3 = 0, the checker background.
            R.id.colorButton -> setBackGroundColor((currentColor + 1) % 3)
            R.id.erase_sub_button -> {
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.ERASE_MODE)
                resetSubEraserButtonState()
                eraserSubButton.isSelected = true
            }
            // Tapping again hides the eraser panel, yet the mode is still set to ERASE_MODE and
            // the erase sub-button is selected again, so a hidden panel does not change the tool.
            // Opening it closes the magic panel.
            R.id.img_eraser -> {
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.ERASE_MODE)
                if (eraserLayout.visibility == View.VISIBLE) {
                    eraserLayout.visibility = View.GONE
                } else {
                    eraserLayout.visibility = View.VISIBLE
                }
                magicLayout.visibility = View.GONE
                resetMainButtonState()
                resetSubEraserButtonState()
                eraserSubButton.isSelected = true
                eraserMainButton.isSelected = true
            }
            // Like the eraser branch, but it also resets the threshold to 0 and starts in plain
            // magic removal, so restore must be chosen again each time the tool is entered.
            R.id.img_magic -> {
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.MAGIC_MODE)
                if (magicLayout.visibility == View.VISIBLE) {
                    magicLayout.visibility = View.GONE
                } else {
                    magicLayout.visibility = View.VISIBLE
                }
                eraserLayout.visibility = View.GONE
                resetMainButtonState()
                resetSubMagicButtonState()
                resetSeekBar()
                magicRemoveButton.isSelected = true
                magicWandMainButton.isSelected = true
            }
            // Hides both panels and mirrors the image, but leaves the mode and the tool selection
            // as they were.
            R.id.img_mirror -> {
                findViewById<View>(R.id.eraser_layout).visibility = View.GONE
                findViewById<View>(R.id.magicWand_layout).visibility = View.GONE
                mViewRemoveCicrcle.mirrorImage()
            }
            // save() is called twice: once for the bitmap handed over through Universal_Util and
            // once for Garden_Editor.resultBitmap. If anything throws, the screen stays open without
            // notice.
            R.id.img_oky -> try {
                val intent = Intent(applicationContext, Garden_Editor::class.java)
                Universal_Util.Per_Bitmap = mViewRemoveCicrcle.save()
                Garden_Editor.resultBitmap = mViewRemoveCicrcle.save()
                startActivity(intent)
                finish()
            } catch (exception: java.lang.Exception) {
            }
            // Switches to MOVING_MODE and closes both panels. The sub-button and brush selections
            // are kept for when a tool is chosen again.
            R.id.img_zoom -> {
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.MOVING_MODE)
                findViewById<View>(R.id.magicWand_layout).visibility = View.GONE
                findViewById<View>(R.id.eraser_layout).visibility = View.GONE
                resetMainButtonState()
                positionButton.isSelected = true
            }
            // Switching between magic remove and restore clears the threshold to 0, so the next
            // seekbar release starts from the new value.
            R.id.magic_remove_button -> {
                resetSubMagicButtonState()
                magicRemoveButton.isSelected = true
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.MAGIC_MODE)
                resetSeekBar()
            }
            R.id.magic_restore_button -> {
                resetSubMagicButtonState()
                magicRestoreButton.isSelected = true
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.MAGIC_MODE_RESTORE)
                resetSeekBar()
            }
            // After redo both buttons are refreshed again, because redoing can make undo available
            // and use up the last redo step.
            R.id.redoButton -> {
                findViewById<View>(R.id.eraser_layout).visibility = View.GONE
                findViewById<View>(R.id.magicWand_layout).visibility = View.GONE
                mViewRemoveCicrcle.redo()
                updateUndoButton()
                updateRedoButton()
            }
            // Repeats the logic of updateUndoButton inline after undoing, then refreshes redo,
            // which undo can make available.
            R.id.undoButton -> {
                findViewById<View>(R.id.eraser_layout).visibility = View.GONE
                findViewById<View>(R.id.magicWand_layout).visibility = View.GONE
                mViewRemoveCicrcle.undo()
                if (mViewRemoveCicrcle.checkUndoEnable()) {
                    undoButton.setEnabled(true)
                    undoButton.setAlpha(1.0f)
                } else {
                    undoButton.setEnabled(false)
                    undoButton.setAlpha(0.3f)
                }
                updateRedoButton()
            }
            R.id.unerase_sub_button -> {
                mViewRemoveCicrcle.switchMode(ViewRemoveCicrcle.UNERASE_MODE)
                resetSubEraserButtonState()
                unEraserSubButton.setSelected(true)
            }
        }
    }

    /**
     * super.onBackPressed finishes this screen. ActivityCropperOne is then started in its place,
     * so going back returns to the first cropping step rather than to whatever was below on the
     * stack.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, ActivityCropperOne::class.java))
    }
}
