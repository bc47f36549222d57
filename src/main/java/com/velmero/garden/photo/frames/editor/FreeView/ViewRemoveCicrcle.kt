/*
 * Shows a photo with a cut-out mask and lets the user remove or bring back parts of it by finger
 * strokes or by colour similarity, with pan/zoom, mirroring and undo/redo. The photo (bm) stays
 * untouched while every edit goes into clippedBitmap, an ARGB mask that starts fully opaque;
 * onDraw and saveDrawnBitmap keep only the photo pixels where the mask has alpha. Touches are
 * mapped from screen to bitmap coordinates through matrix1, turned into Paths, and drawn onto the
 * mask through the shared newCanvas. Each finished edit pushes a full mask snapshot onto
 * stackChange, and undo or redo copies a snapshot back. init must run before any other call, since
 * nearly every method dereferences the bitmaps, paths and paints it builds.
 */
package com.velmero.garden.photo.frames.editor.FreeView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.Log
import android.view.MotionEvent
import android.view.View

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ui.ActivityCropperTwo
import kotlin.math.abs

/**
 * The constructor arguments are copied into properties in the init block at the end of the class,
 * and then init(bm, bmWidth, bmHeight) builds the editing state.
 */
class ViewRemoveCicrcle(mContext: Context, bm: Bitmap?, bmWidth: Int, bmHeight: Int, viewWidth: Int, viewHeight: Int) :
    View(mContext) {
    var mContext: Context = mContext
    var bm: Bitmap? = null
    var clippedBitmap: Bitmap? = null
    var magicPointer: Bitmap? = null
    /**
     * Pixels of bm as they stand, row-major with the mask's width; the magic operations take
     * colours and restored alpha from here.
     */
    var saveBitmapData: IntArray? = null
    /**
     * Copy of the mask taken by saveLastMaskData; the magic operations compare against it to tell
     * fresh changes from older ones.
     */
    var lastBitmapData: IntArray? = null
    var touchPoint: PointF? = null
    var drawingPoint: PointF? = null
    private var mBitmapPaint: Paint? = null
    private var mMaskPaint: Paint? = null
    private var mX = 0f
    private var mY = 0f
    private var filename: String? = null
    var bmWidth = 0
    var bmHeight = 0
    var viewWidth = 0
    var viewHeight = 0
    /**
     * Set in init to half the shorter bitmap side, e.g. 800x600 gives 300.
     */
    var magicTouchRange = 200
    /**
     * Per-channel RGB difference that counts as a colour match; it must be strictly below this
     * value, so 15 accepts differences of 0 to 14.
     */
    var magicThreshold = 15
    private var strokeWidth = 40
    var TAG = "tri.dung"
    /**
     * Mask snapshots, oldest first, holding at most STACKSIZE entries; entry 0 is the state right
     * after init.
     */
    var stackChange: ArrayList<IntArray>? = null
    /**
     * Parallel to stackChange; true marks the entry made by mirrorImage, so undo and redo know to
     * flip bm as well.
     */
    var checkMirrorStep: ArrayList<Boolean>? = null
    var touchMode = 0

    /**
     * Index of the snapshot shown now; entries above it are the redo history.
     */
    var currentIndex: Int = -1
    val STACKSIZE: Int = 10

    /**
     * Clears any half-drawn stroke and records the current mask in lastBitmapData, so the next
     * magic operation measures its changes from the state at switch time.
     */
    fun switchMode(_mode: Int) {
        mode = _mode
        resetPath()
        saveLastMaskData()
        // Magic modes show the pointer icon at its natural size, while the erase modes scale it to
        // the brush so it shows the stroke footprint.
        if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE)
            magicPointer = BitmapFactory.decodeResource(resources, R.drawable.color_select)
        else if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            val bm = BitmapFactory.decodeResource(resources, R.drawable.color_select)
            magicPointer = Bitmap.createScaledBitmap(
                bm,
                strokeWidth + 5,
                strokeWidth + 5,
                false
            )
        }
        invalidate()
    }

    fun setMagicThreshold1(value: Int) {
        magicThreshold = value
    }

    /**
     * Flips the photo and the mask horizontally together, so the cut-out stays aligned with the
     * picture.
     */
    fun mirrorImage() {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        var oriBitmap = bm
        bm = Bitmap.createBitmap(bm!!, 0, 0, bm!!.width, bm!!.height, matrix, true)
        oriBitmap?.recycle()
        oriBitmap = clippedBitmap
        clippedBitmap =
            Bitmap.createBitmap(clippedBitmap!!, 0, 0, clippedBitmap!!.width, clippedBitmap!!.height, matrix, true)
        oriBitmap?.recycle()
        // The colour array has to follow the flipped photo, or the magic tools would sample
        // colours from the mirrored position.
        bm!!.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
        saveLastMaskData()
        // The previous mask bitmap was recycled above, so the shared canvas is rebuilt on the new
        // one before anything draws into it.
        newCanvas = Canvas(clippedBitmap!!)
        newCanvas!!.save()
        invalidate()
        // Flagged true so that undoing this step flips bm back; the snapshot itself already holds
        // the flipped mask.
        addToStack(true)
        (mContext as ActivityCropperTwo).updateUndoButton()
        (mContext as ActivityCropperTwo).updateRedoButton()
    }

    fun save(): Bitmap? {
        return saveDrawnBitmap()
    }

    /**
     * Sets the brush width in bitmap pixels and resizes the pointer icon to width plus 5, e.g. 30
     * gives a 35x35 icon; any unfinished stroke is dropped.
     */
    fun setEraseOffset(offSet: Int) {
        strokeWidth = offSet
        eraser!!.strokeWidth = offSet.toFloat()
        uneraser!!.strokeWidth = offSet.toFloat()
        val bm = BitmapFactory.decodeResource(resources, R.drawable.color_select)
        magicPointer = Bitmap.createScaledBitmap(bm, offSet + 5, offSet + 5, false)
        mPath!!.reset()
        resetPath()
        invalidate()
    }

    /**
     * Builds the paths, paints, mask and colour buffers. The bitmap is assumed to be w by h,
     * because the pixel arrays are sized w*h and indexed with the mask's width.
     */
    fun init(bitmap: Bitmap?, w: Int, h: Int) {
        mPath = Path()
        mPathErase = Path()
        eraser = Paint()
        eraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        eraser!!.isAntiAlias = true
        eraser!!.style = Paint.Style.STROKE
        eraser!!.strokeJoin = Paint.Join.ROUND
        eraser!!.strokeCap = Paint.Cap.ROUND
        eraser!!.strokeWidth = strokeWidth.toFloat()
        uneraser = Paint()
        uneraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        uneraser!!.isAntiAlias = true
        uneraser!!.style = Paint.Style.STROKE
        uneraser!!.strokeJoin = Paint.Join.ROUND
        uneraser!!.strokeCap = Paint.Cap.ROUND
        uneraser!!.strokeWidth = strokeWidth.toFloat()
        // Centres the bitmap in the view; e.g. a 1080-wide view and an 800-wide bitmap give a
        // horizontal offset of 140.
        matrix1.postTranslate(((viewWidth - w) / 2).toFloat(), ((viewHeight - h) / 2).toFloat())
        mBitmapPaint = Paint()
        // DST_IN keeps what is already drawn only where the drawn mask has alpha, which is how the
        // mask cuts the photo in onDraw.
        mBitmapPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        mBitmapPaint!!.isAntiAlias = true
        mMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        bm = bitmap
        // A mutable ARGB_8888 copy is used so the photo can be read and flipped independently of
        // the caller's bitmap.
        bm = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        clippedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        newCanvas = Canvas(clippedBitmap!!)
        newCanvas!!.save()
        // An opaque mask means nothing is removed at the start.
        newCanvas!!.drawARGB(255, 255, 255, 255)
        magicTouchRange = if (w > h) h / 2 else w / 2
        saveBitmapData = IntArray(w * h)
        bm!!.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
        lastBitmapData = IntArray(w * h)
        magicPointer = BitmapFactory.decodeResource(resources, R.drawable.color_select)
        touchPoint = PointF((w / 2).toFloat(), (h / 2).toFloat())
        drawingPoint = PointF((w / 2).toFloat(), (h / 2).toFloat())
        // lastBitmapData starts equal to the full mask, and the stack starts with that same state
        // as its first entry.
        saveLastMaskData()

        stackChange = ArrayList()
        checkMirrorStep = ArrayList()
        addToStack(false)
        val names: String = String.format("%d.jpg", System.currentTimeMillis())
        filename = "img_$names"
        // Erase strokes are drawn this far above the finger, 50 dp converted to pixels, so the
        // finger does not hide the area being edited.
        POINTER_DISTANCE = (50 * mContext.resources.displayMetrics.density).toInt()
    }

    fun addToStack(isMirror: Boolean) {
        // Drops the oldest entry when full and shifts currentIndex so it still points at the same
        // snapshot. After undos the discard below makes the room instead.
        if (stackChange!!.size >= STACKSIZE && currentIndex == stackChange!!.size - 1) {
            stackChange!!.removeAt(0)
            checkMirrorStep!!.removeAt(0)
            if (currentIndex > 0) currentIndex--
        }
        if (stackChange != null) {
            // A new change made after some undos drops every entry above currentIndex, so redo
            // cannot return to them.
            if (currentIndex < stackChange!!.size - 1) {
                // E.g. with 5 entries and currentIndex 2, entries 4 and 3 are removed and the new
                // snapshot becomes index 3.
                for (i in stackChange!!.size - 1 downTo currentIndex + 1) {
                    stackChange!!.removeAt(i)
                    checkMirrorStep!!.removeAt(i)
                }
            }
            val pixels = IntArray(clippedBitmap!!.width * clippedBitmap!!.height)
            clippedBitmap!!.getPixels(
                pixels,
                0,
                clippedBitmap!!.width,
                0,
                0,
                clippedBitmap!!.width,
                clippedBitmap!!.height
            )
            stackChange!!.add(pixels)
            checkMirrorStep!!.add(isMirror)
            currentIndex = stackChange!!.size - 1
        }
    }

    /**
     * Moves one step forward in the history; it does nothing when already at the newest entry.
     */
    fun redo() {
        Log.d(TAG, "Redo")
        resetPath()
        if (stackChange != null) {
            if (stackChange!!.size > 0) {
                if (currentIndex < stackChange!!.size - 1) {
                    currentIndex++
                    if (checkMirrorStep!!.get(currentIndex)) {
                        val matrix = Matrix()
                        matrix.preScale(-1f, 1f)
                        bm = Bitmap.createBitmap(bm!!, 0, 0, bm!!.width, bm!!.height, matrix, true)
                        bm!!.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
                    }
                    var pixels = stackChange!!.get(currentIndex)
                    // Snapshots have the mask's size; the stride and size come from bmWidth and
                    // bmHeight, which init used as the mask size.
                    clippedBitmap!!.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight)
                    invalidate()
                }
            }
        }
    }

    /**
     * Moves one step back; index 0 is the initial state and is never left behind.
     */
    fun undo() {
        Log.d(TAG, "Undo")
        resetPath()
        if (stackChange != null) {
            if (stackChange!!.size > 0) {
                if (currentIndex > 0) {
                    currentIndex--
                    if (checkMirrorStep!!.get(currentIndex + 1)) {
                        val matrix = Matrix()
                        matrix.preScale(-1f, 1f)
                        bm = Bitmap.createBitmap(bm!!, 0, 0, bm!!.width, bm!!.height, matrix, true)
                        bm!!.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
                    }
                    var pixels = stackChange!!.get(currentIndex)
                    clippedBitmap!!.setPixels(pixels, 0, bmWidth, 0, 0, bmWidth, bmHeight)
                    invalidate()
                }
            }
        }
    }

    /**
     * True only when there is an entry below the current one; index 0 alone cannot be undone.
     */
    fun checkUndoEnable(): Boolean {
        var result = false
        if (stackChange != null) {
            if (stackChange!!.size > 0) {
                if (currentIndex > 0) {
                    result = true
                }
            }
        }
        return result
    }

    fun checkRedoEnable(): Boolean {
        var result = false
        if (stackChange != null) {
            if (stackChange!!.size > 0) {
                if (currentIndex < stackChange!!.size - 1) {
                    result = true
                }
            }
        }
        return result
    }

    fun getMode(): Int {
        return mode
    }

    /**
     * Draws the pending stroke paths onto the mask and returns the mask. It runs on every onDraw,
     * so the growing path is drawn again each frame; redrawing already-cleared areas gives the
     * same result.
     */
    fun drawBitmap(bmpDraw: Bitmap?): Bitmap?{
        if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            if (mode == ERASE_MODE)
                // In UNERASE_MODE SRC writes the paint's opaque default colour into the mask, so
                // stroked pixels become visible again.
                uneraser!!.xfermode = (PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP))
            else
                uneraser!!.xfermode = (PorterDuffXfermode(PorterDuff.Mode.SRC))
            // Stroke width is divided by the zoom so it looks the same on screen: width 40 at
            // scale 2 draws 20 bitmap pixels, which matrix1 enlarges back to 40. A floor of 1
            // keeps strokes from growing when zoomed out.
            var dScale = scale
            if (!(dScale > 1f))
                dScale = 1f
            eraser!!.strokeWidth = strokeWidth / dScale
            uneraser!!.strokeWidth = strokeWidth / dScale
            // mPath holds erase strokes and mPathErase holds restore strokes; only the one
            // matching the mode is filled by the touch handlers.
            newCanvas!!.drawPath(mPath!!, eraser!!)
            newCanvas!!.drawPath(mPathErase!!, uneraser!!)
        }
        return clippedBitmap
    }

    /**
     * Builds a full-size result from the photo and the mask, independent of the current pan and
     * zoom.
     */
    fun saveDrawnBitmap(): Bitmap? {
        val newBitmap = bm?.let { Bitmap.createBitmap(it.width, bm!!.height, Bitmap.Config.ARGB_8888) }
        val canvas = Canvas(newBitmap!!)
        val mPaint = Paint()
        canvas.save()
        canvas.drawBitmap(bm!!, 0f, 0f, mPaint)
        // Only the mask's alpha matters here: the photo survives where the mask is opaque and
        // becomes transparent where it is cleared.
        mPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        canvas.drawBitmap(clippedBitmap!!, 0f, 0f, mPaint)
        return newBitmap
    }

    override fun onDraw(canvas: Canvas) {
        // The photo is drawn first and then cut by the mask with DST_IN, both through matrix1 so
        // they stay aligned.
        canvas.drawBitmap(bm!!, matrix1, mMaskPaint)
        canvas.drawBitmap(drawBitmap(bm)!!, matrix1, mBitmapPaint)
        // The pointer icon is centred on drawingPoint, which is in screen coordinates, so it
        // follows the finger including the erase offset.
        if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE || mode == ERASE_MODE || mode == UNERASE_MODE)
            canvas.drawBitmap(
                magicPointer!!,
                drawingPoint!!.x - magicPointer!!.width / 2,
                drawingPoint!!.y - magicPointer!!.height / 2,
                mMaskPaint
            )
        super.onDraw(canvas)
    }

    /**
     * Clears every visible mask pixel whose photo colour is close to the colour under touchPoint,
     * across the whole image rather than a connected region.
     */
    fun magicEraseBitmap(): Bitmap? {
        val bitmapWidth = clippedBitmap!!.width
        val bitmapHeight = clippedBitmap!!.height
        if(touchPoint != null){
            var pixels = IntArray(clippedBitmap!!.width * clippedBitmap!!.height)
            clippedBitmap!!.getPixels(
                pixels,
                0,
                clippedBitmap!!.width,
                0,
                0,
                clippedBitmap!!.width,
                clippedBitmap!!.height
            )
            val magicTouchX = touchPoint!!.x.toInt()
            val magicTouchY = touchPoint!!.y.toInt()
            // touchPoint is in bitmap coordinates; a touch outside the bitmap leaves the mask
            // unchanged.
            if (magicTouchX >= bitmapWidth || magicTouchX < 0 || magicTouchY >= bitmapHeight || magicTouchY < 0) return clippedBitmap
        val originalMagicColor =
            saveBitmapData!![magicTouchY * bitmapWidth + magicTouchX]
        val originalMagicColorRed = originalMagicColor shr 16 and 0xff
        val originalMagicColorGreen = originalMagicColor shr 8 and 0xff
        val originalMagicColorBlue = originalMagicColor and 0xff
        for (i in 0 until bitmapHeight) {
            for (j in 0 until bitmapWidth) {
                val pii = i * bitmapWidth + j
                val alpha = pixels[pii] shr 24 and 0xff
                val savedAlpha = saveBitmapData!![pii] shr 24 and 0xff
                val red = saveBitmapData!![pii] shr 16 and 0xff
                val green = saveBitmapData!![pii] shr 8 and 0xff
                val blue = saveBitmapData!![pii] and 0xff
                val lastAlpha = lastBitmapData!![pii] shr 24 and 0xff
                // E.g. with threshold 15 and a sampled red of 200, a pixel with red 210 differs by
                // 10 and matches if green and blue also differ by less than 15.
                if (alpha > 0 && abs(red - originalMagicColorRed) < magicThreshold && abs(green - originalMagicColorGreen) < magicThreshold
                    && abs(blue - originalMagicColorBlue) < magicThreshold
                ) {
                    pixels[pii] = 0
                } else if (lastAlpha > 0 && alpha == 0) {
                    if (abs(red - originalMagicColorRed) >= magicThreshold || abs(green - originalMagicColorGreen) >= magicThreshold
                        || abs(blue - originalMagicColorBlue) >= magicThreshold
                    ) {
                        pixels[pii] = blue or (red shl 16) or (green shl 8) or (savedAlpha shl 24)
                    }
                }
            }
        }
        clippedBitmap!!.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
        return clippedBitmap
        }
        return clippedBitmap
    }

    /**
     * The reverse of magicEraseBitmap: cleared pixels whose photo colour is close to the sampled
     * colour come back, anywhere in the image.
     */
    fun magicRestoreBitmap(): Bitmap? {
        val bitmapWidth = clippedBitmap!!.width
        val bitmapHeight = clippedBitmap!!.height
        var pixels = IntArray(clippedBitmap!!.width * clippedBitmap!!.height)
        if(touchPoint != null){
            clippedBitmap!!.getPixels(
                pixels,
                0,
                clippedBitmap!!.width,
                0,
                0,
                clippedBitmap!!.width,
                clippedBitmap!!.height
            )
            val magicTouchX = touchPoint!!.x.toInt()
            val magicTouchY = touchPoint!!.y.toInt()
            if (magicTouchX >= bitmapWidth || magicTouchX < 0 || magicTouchY >= bitmapHeight || magicTouchY < 0) return clippedBitmap
            val originalMagicColor =
                saveBitmapData!![magicTouchY * bitmapWidth + magicTouchX]
            val originalMagicColorRed = originalMagicColor shr 16 and 0xff
            val originalMagicColorGreen = originalMagicColor shr 8 and 0xff
            val originalMagicColorBlue = originalMagicColor and 0xff

            for (i in 0 until bitmapHeight) {
                for (j in 0 until bitmapWidth) {
                    val pii = i * bitmapWidth + j
                    val alpha = pixels[pii] shr 24 and 0xff
                    val lastAlpha = lastBitmapData!![pii] shr 24 and 0xff
                    // A restored pixel takes the photo's own ARGB value, so its alpha in the mask
                    // equals the photo's alpha.
                    if (alpha == 0) {
                        val p = saveBitmapData!![pii] shr 24 and 0xff
                        val r = saveBitmapData!![pii] shr 16 and 0xff
                        val g = saveBitmapData!![pii] shr 8 and 0xff
                        val b = saveBitmapData!![pii] and 0xff
                        if (abs(r - originalMagicColorRed) < magicThreshold && abs(g - originalMagicColorGreen) < magicThreshold && abs(b - originalMagicColorBlue) < magicThreshold) {
                            pixels[pii] = b or (r shl 16) or (g shl 8) or (p shl 24)
                        }
                    } else if (alpha > 0 && lastAlpha == 0) {
                        val r = saveBitmapData!![pii] shr 16 and 0xff
                        val g = saveBitmapData!![pii] shr 8 and 0xff
                        val b = saveBitmapData!![pii] and 0xff
                        if (abs(r - originalMagicColorRed) >= magicThreshold || abs(g - originalMagicColorGreen) >= magicThreshold || abs(
                                b - originalMagicColorBlue
                            ) >= magicThreshold
                        ) {
                            pixels[pii] = 0
                        }
                    }
                }
            }
            clippedBitmap!!.setPixels(pixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight)
            return clippedBitmap

        }
        return clippedBitmap
    }

    /**
     * Copies the current mask into lastBitmapData; the magic operations treat this copy as the
     * baseline they may change back toward.
     */
    fun saveLastMaskData() {
        clippedBitmap!!.getPixels(
            lastBitmapData,
            0,
            clippedBitmap!!.width,
            0,
            0,
            clippedBitmap!!.width,
            clippedBitmap!!.height
        )
    }

    fun resetPath() {
        mPath!!.reset()
        mPathErase!!.reset()
    }

    fun invalidateView() {
        invalidate()
    }

    /**
     * Starts a new stroke on the path the mode uses and clears both paths, so a stroke never joins
     * the previous one.
     */
    private fun touch_start(x: Float, y: Float) {
        mPath!!.reset()
        mPathErase!!.reset()
        if (mode == ERASE_MODE)
            mPath!!.moveTo(x, y)
        else
            mPathErase!!.moveTo(x, y)
        mX = x
        mY = y
    }

    /**
     * Moves smaller than 4 pixels on both axes are ignored. Each accepted move draws a quadratic
     * curve to the midpoint, with the previous point as control, which smooths the stroke.
     */
    private fun touch_move(x: Float, y: Float) {
        val dx = abs(x - mX)
        val dy = abs(y - mY)
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            if (mode == ERASE_MODE)
                mPath!!.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            else
                mPathErase!!.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            mX = x
            mY = y
        }
    }

    /**
     * Closes the stroke at the last accepted point.
     */
    private fun touch_up() {
        if (mode == ERASE_MODE) {
            mPath!!.lineTo(mX, mY)
        } else {
            mPathErase!!.lineTo(mX, mY)
        }
    }

    var DownPT = PointF() // Record Mouse Position When Pressed Down
    var start = PointF()
    var mid = PointF()
    var oldDist = 1f
    var matrix1 = Matrix()
    var savedMatrix = Matrix()
    var scale = 1f
    /**
     * In every mode except MOVING_MODE the touch is converted to bitmap coordinates for editing;
     * in MOVING_MODE raw screen coordinates move or scale matrix1.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        var x = event.x
        var y = event.y
        // drawingPoint gets this shifted screen position before the conversion below, so the icon
        // and the stroke appear at the same spot.
        if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            y = y - POINTER_DISTANCE
        }
        if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE || mode == ERASE_MODE || mode == UNERASE_MODE) {
            drawingPoint!!.x = x
            drawingPoint!!.y = y
        }
        if (mode != MOVING_MODE) {
            val values = FloatArray(9)
            matrix1.getValues(values)
            val matrixScale = values[Matrix.MSCALE_X]
            val matrixOld = RectF()
            // Mapping an empty rect at the origin yields the matrix translation, so x becomes
            // (screenX - offset) / scale; e.g. offset 100 and scale 2 map a touch at 300 to 100.
            matrix1.mapRect(matrixOld)
            x -= matrixOld.left
            y -= matrixOld.top
            x = x / matrixScale
            y = y / matrixScale
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix1)
                start[event.x] = event.y
                touchMode = DRAG
                if (mode == ERASE_MODE || mode == UNERASE_MODE) {
                    touch_start(x, y)
                }
                else if (mode == MOVING_MODE) {
                    DownPT[event.x] = event.y
                }
                invalidate()
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                // Pinches with fingers closer than 5 pixels are ignored, which keeps the later
                // ratio from dividing by a near-zero distance.
                if (oldDist > 5f) {
                    savedMatrix.set(matrix1)
                    midPoint(mid, event)
                    touchMode = ZOOM
                }
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // After a finger lifts, further moves do nothing until a new ACTION_DOWN sets DRAG
                // again.
                touchMode = NONE
                Log.d(TAG, "mode=NONE")
            }
            // Dragging pans by the change since the last event in MOVING_MODE, extends the stroke
            // in the erase modes, or moves the sample point in the magic modes.
            MotionEvent.ACTION_MOVE -> if (touchMode == DRAG) {
                if (mode == ERASE_MODE || mode == UNERASE_MODE) {
                    touch_move(x, y)
                } else if (mode == MOVING_MODE) {
                    val floats = PointF()
                    floats[event.x - DownPT.x] = event.y - DownPT.y
                    matrix1.postTranslate(floats.x, floats.y)
                    DownPT.x = event.x
                    DownPT.y = event.y
                } else if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE) {
                    touchPoint!!.x = x
                    touchPoint!!.y = y
                }
                invalidate()
            } else if (touchMode == ZOOM && mode == MOVING_MODE) {
                val newDist = spacing(event)
                if (newDist > 5f) {
                    matrix1.set(savedMatrix)
                    // The ratio is relative to the pinch start and is applied to savedMatrix, so
                    // it does not compound on each event; scale keeps the total zoom.
                    val ratio = newDist / oldDist
                    matrix1.postScale(ratio, ratio, mid.x, mid.y)
                    scale = FloatArray(9).also { matrix1.getValues(it) }[Matrix.MSCALE_X]
                    Log.d(TAG, "scale =$scale")
                }
                invalidate()
            }
            // Erase strokes end with a snapshot on the stack; magic modes store the final sample
            // point and update lastBitmapData without adding a stack entry.
            MotionEvent.ACTION_UP -> {
                if (mode == ERASE_MODE || mode == UNERASE_MODE) {
                    touch_up()
                    // The stroke's last segment is drawn onto the mask before the snapshot.
                    drawBitmap(bm)
                    Log.d(TAG, "add to stack")
                    addToStack(false)
                } else if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE) {
                    touchPoint!!.x = x
                    touchPoint!!.y = y
                    saveLastMaskData()
                    (mContext as ActivityCropperTwo).resetSeekBar()
                }
                (mContext as ActivityCropperTwo).updateUndoButton()
                (mContext as ActivityCropperTwo).updateRedoButton()
                invalidate()
                resetPath()
            }
        }
        return true
    }

    // MultiTouch Distance
    private fun spacing(event: MotionEvent): Float {
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return Math.sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun midPoint(point: PointF, event: MotionEvent) {
        val x = event.getX(0) + event.getX(1)
        val y = event.getY(0) + event.getY(1)
        point[x / 2] = y / 2
    }

    /**
     * Everything here belongs to the class, not to one view: mode, the paths, paints and newCanvas
     * are shared by every instance, and init on a new view replaces them for all.
     */
    companion object {
        var mode = 0
        var ERASE_MODE = 0
        var UNERASE_MODE = 1
        var MAGIC_MODE = 2
        var MAGIC_MODE_RESTORE = 3
        var MOVING_MODE = 4
        var MIRROR_MODE = 5
        const val NONE = 0
        const val DRAG = 1
        const val ZOOM = 2
        /**
         * Pending erase and restore strokes in bitmap coordinates, kept until resetPath or the
         * next touch_start.
         */
        private var mPath: Path? = null
        private var mPathErase: Path? = null
        var eraser: Paint? = null
        var uneraser: Paint? = null
        var newCanvas: Canvas? = null
        private const val TOUCH_TOLERANCE = 4f
        var POINTER_DISTANCE = 0
    }

    /**
     * The constructor values are stored first because init reads viewWidth and viewHeight to
     * centre the bitmap.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        this.mContext = mContext
        this.bmWidth = bmWidth
        this.bmHeight = bmHeight
        this.viewWidth = viewWidth
        this.viewHeight = viewHeight
        init(bm, bmWidth, bmHeight)
    }
}
