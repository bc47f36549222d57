/*
 * Cuts an image out by editing an alpha mask kept beside it. The source bitmap is drawn through
 * matrix1, and a same-sized mask bitmap is drawn over it with DST_IN, so only pixels where the
 * mask has alpha stay visible. Touch strokes clear or repaint mask alpha, a moving mode pans and
 * pinch-zooms matrix1, and colour-matching passes rebuild the mask from the original pixels. Each
 * finished edit snapshots the mask into a bounded undo/redo stack, with a parallel list flagging
 * mirror steps. Paths, paints, mode and the mask canvas sit in the companion object, so every
 * instance shares them, and init must run before any draw or touch.
 */
package com.velmero.garden.photo.frames.editor.util.freeview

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
import kotlin.math.sqrt

/**
 * bmWidth and bmHeight must equal the bitmap's size, because init sizes the mask and pixel arrays
 * from them and undo/redo copy snapshots back using them; viewWidth and viewHeight only centre the
 * image.
 */
class ViewRemoveCircle(
    var mContext: Context,
    var bm: Bitmap?,
    var bmWidth: Int,
    var bmHeight: Int,
    var viewWidth: Int,
    var viewHeight: Int
) : View(mContext) {
    /**
     * Draws the mask with DST_IN, so earlier content is kept only where mask alpha is non-zero.
     */
    private var mBitmapPaint: Paint? = null
    private var mMaskPaint: Paint? = null
    /**
     * Original ARGB pixels of the source bitmap, row-major at mask width; the colour passes read
     * colours from here, never from the mask.
     */
    var saveBitmapData: IntArray? = null
    /**
     * Copy of the mask taken by saveLastMaskData; the colour passes use its alpha to decide which
     * pixels to revert.
     */
    var lastBitmapData: IntArray? = null
    /**
     * The mask itself: it starts fully opaque white, so the whole image shows, and erasing makes
     * pixels transparent.
     */
    var clippedBitmap: Bitmap? = null
    /**
     * Touch position in bitmap coordinates, used by the colour passes.
     */
    var touchPoint: PointF? = null
    /**
     * Touch position in view coordinates, where the pointer image is centred.
     */
    var drawingPoint: PointF? = null
    var magicPointer: Bitmap? = null
    /**
     * Full mask snapshots; checkMirrorStep holds one flag per snapshot and must stay the same
     * length.
     */
    var stackChange: ArrayList<IntArray>? = null
    var checkMirrorStep: ArrayList<Boolean>? = null
    /**
     * Replaced in init by half the shorter bitmap side, e.g. 800x600 gives 300.
     */
    var magicTouchRange = 200
    /**
     * Per-channel colour distance; a channel matches only when the difference is strictly below
     * this.
     */
    var magicThreshold = 15
    /**
     * Stroke width in bitmap pixels at zoom 1; drawBitmap divides it by the zoom when zoomed in.
     */
    private var strokeWidth = 40
    var TAG = "ViewRemoveCircle"
    /**
     * Stays -1 until init's first addToStack sets it to 0; it always indexes the snapshot the mask
     * shows.
     */
    var currentIndex = -1
    val STACKSIZE = 10
    /**
     * Last point accepted into the current stroke, in bitmap coordinates.
     */
    private var mX = 0f
    private var mY = 0f
    var DownPT = PointF() // Record Mouse Position When Pressed Down
    var start = PointF()
    var mid = PointF()
    /**
     * Finger spacing when the second finger went down; zoom ratios are measured against it.
     */
    var oldDist = 1f
    private var filename: String? = null
    /**
     * Maps bitmap pixels to view pixels; both touch mapping and onDraw depend on it.
     */
    var matrix1 = Matrix()
    /**
     * Copy of matrix1 taken at finger down, so each zoom event rebuilds from it.
     */
    var savedMatrix = Matrix()


    companion object {
        // A move under 4 px on both axes is ignored, which keeps the stroke from gaining tiny
        // curve segments.
        private const val TOUCH_TOLERANCE = 4f
        // mPath collects ERASE_MODE strokes, drawn with eraser; mPathErase collects strokes from
        // any other drawing mode, drawn with uneraser.
        private var mPath: Path? = null
        private var mPathErase: Path? = null
        var eraser: Paint? = null
        var uneraser: Paint? = null
        var mode = 0
        // NONE, DRAG and ZOOM are values for touchMode, not for mode; NONE and ERASE_MODE share
        // the value 0 but are compared against different variables.
        const val NONE = 0

        const val DRAG = 1
        const val ZOOM = 2
        var ERASE_MODE = 0
        var UNERASE_MODE = 1
        var MAGIC_MODE = 2
        var MAGIC_MODE_RESTORE = 3
        var MOVING_MODE = 4
        var MIRROR_MODE = 5

        // Draws onto the mask bitmap, so it must be rebuilt whenever that bitmap object is
        // replaced, as mirrorImage does.
        var newCanvas: Canvas? = null
        // Offset of 50 dp in pixels, e.g. 150 at density 3, that erase strokes are shifted above
        // the finger.
        var POINTER_DISTANCE = 0
    }

    var scale = 1f
    fun setMagicThreshold1(value: Int) {
        magicThreshold = value
    }


    /**
     * The field initialisers have already run here, so init can use matrix1, strokeWidth and the
     * view size, and everything onDraw dereferences exists before the first draw.
     */
    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        this.init(bm, bmWidth, bmHeight)
    }

    /**
     * Clearing the paths stops a half-built stroke from the old mode being drawn in the new one,
     * and the mask baseline is taken at the switch.
     */
    fun switchMode(_mode: Int) {
        mode = _mode
        resetPath()
        saveLastMaskData()

        if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE) {
            magicPointer = BitmapFactory.decodeResource(
                resources,
                R.drawable.color_select
            )
        } else if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            // In erase modes the pointer is sized to the stroke, e.g. 40 gives a 45 px square; the
            // colour modes use the decoded image unscaled.
            val pointer = BitmapFactory.decodeResource(
                resources,
                R.drawable.color_select
            )

            magicPointer = Bitmap.createScaledBitmap(
                pointer,
                strokeWidth + 5,
                strokeWidth + 5,
                false
            )
        }
        invalidate()
    }

    /**
     * Flips the image and the mask horizontally, then refreshes the original pixels and the mask
     * baseline from the flipped images. The old bitmaps are recycled only after their copies
     * exist. The snapshot is pushed with the mirror flag, so undo and redo know to flip the image
     * again, because snapshots hold only mask pixels.
     */
    fun mirrorImage() {
        val matrix = Matrix()
        matrix.preScale(-1f, 1f)
        val oldBitmap: Bitmap = bm!!
        val newBitmap =
            Bitmap.createBitmap(oldBitmap, 0, 0, oldBitmap.width, oldBitmap.height, matrix, true)
        bm = newBitmap
        oldBitmap.recycle()

        val oldClippedBitmap: Bitmap = clippedBitmap!!
        val newClippedBitmap =
            Bitmap.createBitmap(
                oldClippedBitmap,
                0,
                0,
                oldClippedBitmap.width,
                oldClippedBitmap.height,
                matrix,
                true
            )
        clippedBitmap = newClippedBitmap
        oldClippedBitmap.recycle()

        bm!!.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
        saveLastMaskData()
        // The old canvas pointed at the recycled mask, so a new one is bound to the flipped mask.
        newCanvas = Canvas(clippedBitmap!!)
        newCanvas!!.save()


        invalidate()
        addToStack(true)
    }

    /**
     * Moves one snapshot forward. If that snapshot was a mirror step, the image is flipped again
     * and its pixels reloaded, because the snapshot carries only the mask. Nothing happens when
     * currentIndex is already at the last entry.
     */
    fun redo() {
        Log.d(TAG, "Redo")
        resetPath()

        if (stackChange != null) {
            if (stackChange!!.size > 0) {
                if (currentIndex < stackChange!!.size - 1) {
                    currentIndex++
                    if (checkMirrorStep!![currentIndex]) {
                        val matrix = Matrix()
                        matrix.preScale(-1f, 1f)
                        val oldBitmap: Bitmap = bm!!
                        val newBitmap =
                            Bitmap.createBitmap(
                                oldBitmap,
                                0,
                                0,
                                oldBitmap.width,
                                oldBitmap.height,
                                matrix,
                                true
                            )
                        bm = newBitmap

                        newBitmap.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
                    }
                    clippedBitmap!!.setPixels(
                        stackChange!![currentIndex],
                        0,
                        bmWidth,
                        0,
                        0,
                        bmWidth,
                        bmHeight
                    )

                    invalidate()
                }
            }
        }
    }

    /**
     * Moves one snapshot back. The flag checked belongs to the entry being left, at currentIndex +
     * 1, because that step's flip must be reversed; two horizontal flips return the original
     * image.
     */
    fun undo() {
        Log.d(TAG, "Undo")
        resetPath()

        if (stackChange != null) {
            if (stackChange!!.size > 0) {
                if (currentIndex > 0) {
                    currentIndex--
                    if (checkMirrorStep!![currentIndex + 1]) {
                        val matrix = Matrix()
                        matrix.preScale(-1f, 1f)
                        val oldBitmap: Bitmap = bm!!
                        val newBitmap =
                            Bitmap.createBitmap(
                                oldBitmap,
                                0,
                                0,
                                oldBitmap.width,
                                oldBitmap.height,
                                matrix,
                                true
                            )
                        bm = newBitmap

                        newBitmap.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
                    }
                    clippedBitmap!!.setPixels(
                        stackChange!![currentIndex],
                        0,
                        bmWidth,
                        0,
                        0,
                        bmWidth,
                        bmHeight
                    )
                    invalidate()
                }
            }
        }
    }

    /**
     * True only when a step below currentIndex exists; index 0 holds the starting state and can't
     * be undone.
     */
    fun checkUndoEnable(): Boolean {
        if (stackChange != null) {
            if (stackChange!!.size > 0 && currentIndex > 0) {
                return true
            }
        }
        return false
    }

    /**
     * True only when snapshots above currentIndex remain, which happens after undo and before any
     * new edit.
     */
    fun checkRedoEnable(): Boolean {
        if (stackChange != null) {
            if (stackChange!!.size > 0 && currentIndex < stackChange!!.size - 1) {
                return true
            }
        }
        return false
    }

    fun save(): Bitmap {


        return saveDrawnBitmap()
    }

    /**
     * Builds the two stroke paints and the mask, then seeds the undo stack with the untouched mask
     * at index 0. Both paints use round joins and caps. Integer division centres the image, e.g. a
     * 1080x1920 view and an 800x600 image give a translation of (140, 660).
     */
    fun init(
        bitmap: Bitmap?,
        w: Int,
        h: Int
    ) {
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
        matrix1.postTranslate(((viewWidth - w) / 2).toFloat(), ((viewHeight - h) / 2).toFloat())

        // init cai clippedbitmap theo kich co anh
        mBitmapPaint = Paint()
        mBitmapPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        mBitmapPaint!!.isAntiAlias = true
        mMaskPaint = Paint()
        mMaskPaint!!.isAntiAlias = true
        bm = bitmap
        // A mutable ARGB_8888 copy, so the flips and pixel reads work on a bitmap this view owns.
        bm = bitmap!!.copy(Bitmap.Config.ARGB_8888, true)
        clippedBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        newCanvas = Canvas(clippedBitmap!!)
        newCanvas!!.save()
        newCanvas!!.drawARGB(255, 255, 255, 255)
        magicTouchRange = if (w > h) {
            h / 2
        } else {
            w / 2
        }
        // The array has w*h entries but is filled with the bitmap's own width and height, so w and
        // h must match the bitmap.
        saveBitmapData = IntArray(w * h)
        bm!!.getPixels(saveBitmapData, 0, bm!!.width, 0, 0, bm!!.width, bm!!.height)
        lastBitmapData = IntArray(w * h)
        magicPointer = BitmapFactory.decodeResource(
            resources,
            R.drawable.color_select
        )
        touchPoint = PointF((w / 2).toFloat(), (h / 2).toFloat())
        drawingPoint = PointF((w / 2).toFloat(), (h / 2).toFloat())
        saveLastMaskData()
        stackChange = ArrayList<IntArray>()
        checkMirrorStep = ArrayList<Boolean>()
        addToStack(false)
        // random name file;
        val nowTime = System.currentTimeMillis()
        val lt = String.format("%d.jpg", nowTime)

        filename =
            "img_" +  lt
        // The density conversion keeps the finger offset the same physical size on every screen.
        POINTER_DISTANCE = (50 * mContext.resources.displayMetrics.density).toInt()
    }

    /**
     * Each snapshot is a full int array, e.g. 4 MB for 1000x1000 pixels, so an OutOfMemoryError is
     * caught and the push is dropped. The cap check runs after the append. With 9 entries, a push
     * makes 10, the oldest is removed and currentIndex moves from 9 to 8.
     */
    fun addToStack(isMirror: Boolean) {
        try {
            if (stackChange != null) {
                // A new edit after some undos discards the redo entries above currentIndex before
                // it is appended.
                if (currentIndex < stackChange!!.size - 1) {
                    for (i in stackChange!!.size - 1 downTo currentIndex + 1) {
                        stackChange!!.removeAt(i)
                        checkMirrorStep!!.removeAt(i)
                    }
                }
                val data = IntArray(clippedBitmap!!.width * clippedBitmap!!.height)
                clippedBitmap!!.getPixels(
                    data,
                    0,
                    clippedBitmap!!.width,
                    0,
                    0,
                    clippedBitmap!!.width,
                    clippedBitmap!!.height
                )
                stackChange!!.add(data)
                checkMirrorStep!!.add(isMirror)
                currentIndex = stackChange!!.size - 1
            }
            // The stack is capped at STACKSIZE. The oldest entry is dropped from both lists, so
            // they stay aligned.
            if (stackChange!!.size >= STACKSIZE) {
                stackChange!!.removeAt(0)
                checkMirrorStep!!.removeAt(0)
                if (currentIndex > 0) {
                    currentIndex--
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (error: OutOfMemoryError) {
            error.printStackTrace()
        }
    }

    /**
     * Draws the current stroke onto the mask and returns the mask; onDraw calls it every frame,
     * and the touch release calls it once more. ERASE_MODE clears alpha through eraser. In
     * UNERASE_MODE, uneraser uses SRC with the paint's default opaque colour, so the stroke writes
     * full alpha back and the image shows again. Only one path is non-empty at a time.
     */
    fun drawBitmap(bmpDraw: Bitmap?): Bitmap? {
        if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            if (mode == ERASE_MODE) {
                uneraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
            } else {
                uneraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
            }

            // Dividing by the zoom keeps the stroke the same size on screen, e.g. 40 at zoom 2
            // becomes 20 bitmap pixels; when zoomed out the width stays 40.
            val scale_temp = if (scale > 1) scale else 1f

            eraser!!.strokeWidth = strokeWidth / scale_temp
            uneraser!!.strokeWidth = strokeWidth / scale_temp
            newCanvas!!.drawPath(mPath!!, eraser!!)
            newCanvas!!.drawPath(mPathErase!!, uneraser!!)
        }
        return clippedBitmap
    }

     fun invalidateView() {
        invalidate()
    }

    /**
     * Produces the cut-out at the image's own size, ignoring pan and zoom: the image is drawn
     * first, then the mask with DST_IN keeps it only where mask alpha is non-zero.
     */
    fun saveDrawnBitmap(): Bitmap {


        val savedPaint = Paint()
        val savedBitmap = Bitmap.createBitmap(bm!!.width, bm!!.height, Bitmap.Config.ARGB_8888)
        val savedCanvas = Canvas(savedBitmap)
        savedCanvas.save()
        savedCanvas.drawBitmap(bm!!, 0f, 0f, savedPaint)
        savedPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        savedCanvas.drawBitmap(clippedBitmap!!, 0f, 0f, savedPaint)
        return savedBitmap
    }

    /**
     * The image is drawn, then the mask with DST_IN through the same matrix so the two line up
     * pixel for pixel. The pointer is drawn last in view coordinates, centred on the finger point.
     */
    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(bm!!, matrix1, mMaskPaint)
        canvas.drawBitmap(drawBitmap(bm)!!, matrix1, mBitmapPaint)
        if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE
            || mode == ERASE_MODE || mode == UNERASE_MODE
        ) {
            canvas.drawBitmap(
                magicPointer!!,
                drawingPoint!!.x - magicPointer!!.getWidth() / 2,
                drawingPoint!!.y - magicPointer!!.getHeight() / 2,
                mMaskPaint
            )
        }
        super.onDraw(canvas)
    }

    /**
     * Clears every visible pixel whose original colour lies within the threshold of the colour
     * under touchPoint. A pixel that was visible at the last baseline, is cleared now and does not
     * match is given back its original colour, so moving the touch undoes the previous match. With
     * threshold 15 and touch colour (100,150,200), a pixel at (110,140,205) differs by 10, 10 and
     * 5 and is cleared, while one at (120,150,200) stays. A touch outside the bitmap returns the
     * mask unchanged.
     */
    fun magicEraseBitmap(): Bitmap? {
        val wid = clippedBitmap!!.width
        val hei = clippedBitmap!!.height
        if (touchPoint == null) return clippedBitmap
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
        val tx = touchPoint!!.x.toInt()
        val ty = touchPoint!!.y.toInt()
        if (tx >= wid || tx < 0 || ty >= hei || ty < 0) return clippedBitmap
        val rgbAtTouch = saveBitmapData!![ty * wid + tx]
        val red = rgbAtTouch shr 16 and 0xFF
        val green = rgbAtTouch shr 8 and 0xFF
        val blue = rgbAtTouch and 0xFF
        for (y in 0 until hei) {
            for (x in 0 until wid) {
                val index = y * wid + x
                val mask = pixels[index] shr 24 and 0xFF
                val old_a = saveBitmapData!![index] shr 24 and 0xFF
                val old_r = saveBitmapData!![index] shr 16 and 0xFF
                val old_g = saveBitmapData!![index] shr 8 and 0xFF
                val old_b = saveBitmapData!![index] and 0xFF
                val old_mask = lastBitmapData!![index] shr 24 and 0xFF
                if (mask > 0 && Math.abs(old_r - red) < magicThreshold
                    && Math.abs(old_g - green) < magicThreshold
                    && Math.abs(old_b - blue) < magicThreshold
                ) {
                    pixels[index] = 0
                } else if (old_mask > 0 && mask == 0 && (Math.abs(old_r - red) >= magicThreshold || Math.abs(
                        old_g - green
                    ) >= magicThreshold || Math.abs(
                        old_b - blue
                    ) >= magicThreshold)
                ) {
                    pixels[index] = old_a shl 24 or (old_r shl 16) or (old_g shl 8) or old_b
                }
            }
        }
        clippedBitmap!!.setPixels(pixels, 0, wid, 0, 0, clippedBitmap!!.width, clippedBitmap!!.height)
        return clippedBitmap
    }

    /**
     * Restores every transparent pixel whose original colour matches the colour under touchPoint,
     * copying its original ARGB value back into the mask. A pixel that is visible now but was
     * transparent at the last baseline and does not match is cleared again, so a new touch
     * replaces the previous restore instead of adding to it.
     */
    fun magicRestoreBitmap(): Bitmap? {
        var index = 0
        val wid = clippedBitmap!!.width
        val hei = clippedBitmap!!.height
        if (touchPoint == null) return clippedBitmap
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
        val tx = touchPoint!!.x.toInt()
        val ty = touchPoint!!.y.toInt()
        if (tx >= wid || tx < 0 || ty >= hei || ty < 0) return clippedBitmap
        index = ty * wid + tx
        val rgbAtTouch = saveBitmapData!![index]
        val red = rgbAtTouch shr 16 and 0xFF
        val green = rgbAtTouch shr 8 and 0xFF
        val blue = rgbAtTouch and 0xFF
        for (y in 0 until hei) {
            for (x in 0 until wid) {
                index = y * wid + x
                val mask = pixels[index] shr 24 and 0xFF // mask
                val old_mask = lastBitmapData!![index] shr 24 and 0xFF // old_mask
                if (mask == 0) {

                    // Current transparent
                    val old_a = saveBitmapData!![index] shr 24 and 0xFF
                    val old_r = saveBitmapData!![index] shr 16 and 0xFF
                    val old_g = saveBitmapData!![index] shr 8 and 0xFF
                    val old_b = saveBitmapData!![index] and 0xFF
                    if (Math.abs(old_r - red) < magicThreshold && Math.abs(old_g - green) < magicThreshold && Math.abs(
                            old_b - blue
                        ) < magicThreshold
                    ) {
                        pixels[index] = old_a shl 24 or (old_r shl 16) or (old_g shl 8) or old_b
                    }
                } else if (mask > 0 && old_mask == 0) {
                    val old_a = saveBitmapData!![index]
                    val old_r = saveBitmapData!![index] shr 16 and 0xFF
                    val old_g = saveBitmapData!![index] shr 8 and 0xFF
                    val old_b = saveBitmapData!![index] and 0xFF

                    if (Math.abs(old_r - red) >= magicThreshold
                        || Math.abs(old_g - green) >= magicThreshold
                        || Math.abs(old_b - blue) >= magicThreshold
                    ) {
                        pixels[index] = 0
                    }
                }
            }
        }
        clippedBitmap!!.setPixels(pixels, 0, wid, 0, 0, clippedBitmap!!.width, clippedBitmap!!.height)
        return clippedBitmap
    }

    /**
     * Sets the baseline the colour passes revert to; it is taken on mode switch, on mirror and
     * when a colour-mode touch is released.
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

    /**
     * Both paths are cleared first, so a stroke never joins onto the previous one.
     */
    private fun touch_start(x: Float, y: Float) {
        mPath!!.reset()
        mPathErase!!.reset()
        if (mode == ERASE_MODE) mPath!!.moveTo(
            x,
            y
        ) else
            mPathErase!!.moveTo(x, y)
        mX = x
        mY = y
    }

    /**
     * Smooths the stroke with a quadratic curve that uses the previous point as control and the
     * midpoint as end, e.g. previous (10,10) and new (20,14) give quadTo(10,10,15,12).
     */
    private fun touch_move(x: Float, y: Float) {
        val dx = Math.abs(x - mX)
        val dy = Math.abs(y - mY)
        if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
            if (mode == ERASE_MODE) mPath!!.quadTo(
                mX,
                mY,
                (x + mX) / 2,
                (y + mY) / 2
            ) else {
                mPathErase!!.quadTo(
                    mX,
                    mY,
                    (x + mX) / 2,
                    (y + mY) / 2
                )
            }
            mX = x
            mY = y
        }
    }

    /**
     * The curves stop at midpoints, so a straight line finishes the stroke at the last accepted
     * point.
     */
    private fun touch_up() {
        if (mode == ERASE_MODE) {
            mPath!!.lineTo(mX, mY)
        } else {
            mPathErase!!.lineTo(mX, mY)
        }
    }

    var touchMode = NONE

    /**
     * Erase modes shift y up by POINTER_DISTANCE so the stroke lands above the finger. Every mode
     * except MOVING_MODE then maps the point into bitmap coordinates: the offset of the image's
     * origin is subtracted and the result is divided by the x scale. With translation (140,660)
     * and zoom 2, a touch at (340,860) maps to (100,100). Drag and pinch use the raw event
     * coordinates instead.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {

        var x = event.x
        var y = event.y

        if (mode == ERASE_MODE || mode == UNERASE_MODE) {
            y -= POINTER_DISTANCE
        }

        // Calculating the value of return x and y to find where is the position of the x and y when istouch.
        if (mode == MAGIC_MODE || mode == MAGIC_MODE_RESTORE || mode == ERASE_MODE || mode == UNERASE_MODE) {
            drawingPoint!!.x = x
            drawingPoint!!.y = y
        }

        if (mode != MOVING_MODE) {
            // get the values of the matrix
            val values = FloatArray(9)
            matrix1.getValues(values)
            val scaleX = values[Matrix.MSCALE_X]
            val rectF = RectF()
            // Mapping an empty rectangle gives the mapped origin, i.e. the image's top-left corner
            // in view pixels.
            matrix1.mapRect(rectF) // Getting the value of the position and zoom of the image / co gian cua image
            val positionX: Float = (x - rectF.left)
            val positionY: Float = (y - rectF.top)
            x = (positionX / scaleX)
            y = (positionY / scaleX)
        }

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(matrix1)
                start[event.x] = event.y
                touchMode = DRAG
                if (mode == ERASE_MODE || mode == UNERASE_MODE) {
                    touch_start(x, y)
                } else if (mode == MOVING_MODE) {
                    DownPT[event.x] = event.y
                }
                invalidate()
            }
            MotionEvent.ACTION_MOVE ->
                if (touchMode == DRAG) {
                    if (mode == ERASE_MODE || mode == UNERASE_MODE) {
                        touch_move(x, y)
                    } else if (mode == MOVING_MODE) {
                        // Panning adds the finger's movement since the last event and then moves
                        // the reference point, so each move event is applied once.
                        val diff = PointF(event.x - DownPT.x, event.y - DownPT.y)
                        matrix1.postTranslate(diff.x, diff.y)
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
                        // Each zoom step starts again from the matrix saved at the second finger
                        // down. The ratio of the current finger spacing to the starting spacing
                        // does not compound between events; scale keeps the total zoom.
                        matrix1.set(savedMatrix)
                        val ratio = newDist / oldDist
                        matrix1.postScale(ratio, ratio, mid.x, mid.y) // scaling
                        scale = FloatArray(9).also { matrix1.getValues(it) }[Matrix.MSCALE_X]
                        Log.d(TAG, "scale =" + scale)
                    }
                    invalidate()
                }
            // In the colour modes the release only stores the point and a new baseline; the colour
            // passes are not run from here.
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
                }
                invalidate()
                resetPath()
            }
            // Zoom ends here, and the remaining finger stays in NONE, so it can't pan until a new
            // down.
            MotionEvent.ACTION_POINTER_UP -> {
                touchMode = NONE
                Log.d(TAG, "mode=NONE")
            }
            // Spacings of 5 px or less are ignored, which keeps the zoom ratio away from a
            // near-zero divisor.
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDist = spacing(event)
                if (oldDist > 5f) {
                    savedMatrix.set(matrix1)
                    midPoint(mid, event)
                    touchMode = ZOOM
                }
            }
        }
        return true
    }

    // determine the space between the first two fingers
    private fun spacing(event: MotionEvent): Float {
        // Uses only pointers 0 and 1, so a third finger does not change the zoom.
        val x: Float = (event.getX(0) - event.getX(1))
        val y: Float = (event.getY(0) - event.getY(1))
        return sqrt((x * x + y * y).toDouble()).toFloat()
    }

    private fun midPoint(point: PointF, event: MotionEvent) {
        val x: Float = (event.getX(0) + event.getX(1))
        val y: Float = (event.getY(0) + event.getY(1))
        point[(x / 2)] = (y / 2)
    }

     fun getMode(): Int {
        return mode
    }

    /**
     * The paints get the raw width, but drawBitmap resets their widths from strokeWidth and the
     * zoom on the next draw; the pointer is resized to match the new width.
     */
    fun setEraseOffset(offSet: Int) {
        eraser!!.strokeWidth = offSet.toFloat()
        uneraser!!.strokeWidth = offSet.toFloat()
        strokeWidth = offSet
        val pointer = BitmapFactory.decodeResource(
            resources,
            R.drawable.color_select
        )
        magicPointer = Bitmap.createScaledBitmap(pointer, strokeWidth + 5, strokeWidth + 5, false)
        mPath!!.reset()
        resetPath()
        invalidate()
    }


}
