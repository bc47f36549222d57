package com.velmero.garden.photo.frames.editor.FreeView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ui.ActivityCropperOne
import kotlin.math.cos
import kotlin.math.sin

class ViewMagnifier : View, View.OnTouchListener {
    private var loupeBitmap: Bitmap? = null
    private var zoomRing: Bitmap? = null
    private var touching = false
    private var refreshLoupe = false
    private var canvas: Canvas? = null
    private lateinit var paint: Paint
    private var circlePaint: Paint? = null
    private var loupeClip: Path? = null
    private var width = 0f
    private var height = 0f
    private val radius = 100
    private val offsetX = 450
    private val offsetY = 450
    private var mat: Matrix? = null

    companion object {
        var rotationSource: Bitmap? = null
        var strokes: ArrayList<Freehelp> = ArrayList()
        var undoneStrokes: ArrayList<Freehelp> = ArrayList()
        var point: ArrayList<Point> = ArrayList()
    }

    var stroke: Freehelp? = Freehelp()

    constructor(context: Context?) : super(context) {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint.style = Paint.Style.STROKE
        this.paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0.0f)
        paint.strokeWidth = 5.0f
        paint.color = Color.WHITE
        setOnTouchListener(this)
        buildLoupe()
    }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint.style = Paint.Style.STROKE
        this.paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0.0f)
        paint.strokeWidth = 5.0f
        paint.color = Color.WHITE
        setOnTouchListener(this)
        buildLoupe()
    }

    constructor(context: Context?, attributeSet: AttributeSet?, i: Int) : super(context, attributeSet, i) {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint.style = Paint.Style.STROKE
        this.paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0.0f)
        paint.strokeWidth = 5.0f
        paint.color = Color.WHITE
        setOnTouchListener(this)
        buildLoupe()
    }

    fun getWidth_2(): Float {
        return width
    }

    fun setWidth(f: Float) {
        width = f
    }

    fun getHeight_2(): Float {
        return height
    }

    fun setHeight(f: Float) {
        height = f
    }

    /**
     * Renders the magnifier into loupeBitmap: the source bitmap is shifted so the touch point lands
     * at (radius, radius), the centre of the circular clip.
     */
    private fun drawLoupe() {
        val canvas = canvas!!
        canvas.setBitmap(loupeBitmap)
        val mat = mat!!
        // With radius = 100 and a touch at (300, 250), the bitmap is translated by (-200, -150), so
        // (300, 250) lands at (100, 100).
        mat.setTranslate(-(width - this.radius), -(height - this.radius))
        // The clip is never restored, and each call intersects it with the same circle, so
        // repeated calls keep the round shape.
        canvas.clipPath(loupeClip!!)
        canvas.drawColor(Color.DKGRAY)
        val bitmapFOR_CIRCLE = bitmapFOR_CIRCLE
        if (bitmapFOR_CIRCLE != null) {
            canvas.drawBitmap(bitmapFOR_CIRCLE, mat, null)
        } else {
            canvas.drawColor(Color.DKGRAY)
        }
    }

    /**
     * Rebuilds the clip circle, the zoom overlay and the loupeBitmap buffer, all sized radius * 2
     * (200 x 200), and resets the shared point list.
     */
    fun buildLoupe() {
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3.0f
        point = ArrayList()
        loupeClip = Path()
        this.paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0.0f)
        try {
            val decodeResource = BitmapFactory.decodeResource(resources, R.drawable.zoom)

            // If decoding fails, zoomRing stays null and the zoomRing!! calls in onDraw throw.
            zoomRing = Bitmap.createScaledBitmap(decodeResource, this.radius*2, this.radius*2, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // circular clip path of the given radius centered at (radius, radius)
        val loupeClip = loupeClip!!
        val d = radius.toDouble()
        // The circle starts at angle 0, which with sin on x and cos on y is the point (radius, 2 *
        // radius), the bottom of the circle.
        loupeClip.moveTo(
            (d + radius * sin(Math.toRadians(0.0))).toFloat(),
            (d + radius * cos(Math.toRadians(0.0))).toFloat()
        )
        var i = 0
        // Runs through 360 inclusive so the outline returns to its start point before close().
        while (i <= 360) {
            try {
                loupeClip!!.lineTo(
                    (d + radius * sin(
                        Math.toRadians(
                            i.toDouble()
                        )
                    )).toFloat(), (d + radius * cos(Math.toRadians(i.toDouble()))).toFloat()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            i++
        }
        loupeClip!!.close()
        mat = Matrix()
        loupeBitmap = Bitmap.createBitmap(this.radius * 2, this.radius * 2, Bitmap.Config.ARGB_8888)
        canvas = Canvas(loupeBitmap!!)
        circlePaint = Paint()
        circlePaint!!.style = Paint.Style.STROKE
        circlePaint!!.strokeWidth = 3.0f
        circlePaint!!.color = Color.WHITE
    }

    /**
     * Redo: moves the newest stroke from undoneStrokes back onto strokes and moves the magnifier to
     * that stroke's end point. With nothing to redo, -1000 places the magnifier off-screen.
     */
    fun redo() {

        refreshLoupe = true
        if (undoneStrokes.size > 0) {
            if (undoneStrokes[undoneStrokes.size - 1].getpoint().size > 0) {

                // getEndX() and getEndY() hold the stroke's end x and y as set by setEnd.
                width = undoneStrokes[undoneStrokes.size - 1].getEndX().toFloat()
                height = undoneStrokes[undoneStrokes.size - 1].getEndY().toFloat()
            }
            strokes.add(undoneStrokes.removeAt(undoneStrokes.size - 1))
        } else {
            width = -1000f
            height = -1000f
        }
        if(undoneStrokes.size <= 0){
            ActivityCropperOne.cropredo!!.alpha = 0.2f
            ActivityCropperOne.cropredo!!.isClickable = false
        }
        ActivityCropperOne.cropundo!!.alpha = 1f
        ActivityCropperOne.cropundo!!.isClickable = true
        ActivityCropperOne.croprest!!.alpha =1f
        ActivityCropperOne.croprest!!.isClickable = true

        invalidate()
    }

    /**
     * Clears all strokes and disables the reset, undo and redo buttons. stroke becomes null, so a
     * MOVE or UP event before the next DOWN only throws inside the catch blocks.
     */
    fun clearStrokes() {
        stroke = null
        width = -1000f
        height = 100f
        strokes.clear()
        undoneStrokes.clear()
        point.clear()

        ActivityCropperOne.croprest!!.alpha =0.5f
        ActivityCropperOne.croprest!!.isClickable = false
        ActivityCropperOne.cropundo!!.alpha = 0.2f
        ActivityCropperOne.cropundo!!.isClickable = false

        ActivityCropperOne.croprest!!.alpha = 0.5f
        ActivityCropperOne.croprest!!.isClickable = false

        ActivityCropperOne.cropredo!!.alpha = 0.2f
        ActivityCropperOne.cropredo!!.isClickable = false
        invalidate()
    }

    /**
     * Undo: moves the newest stroke from strokes to undoneStrokes, then places the magnifier at the
     * end of the stroke that is now last.
     */
    fun undo() {
        refreshLoupe = true
        if (strokes.size > 0) {
            undoneStrokes.add(strokes.removeAt(strokes.size - 1))
            if (strokes.size > 0) {
                width = strokes[strokes.size - 1].getEndX().toFloat()
                height = strokes[strokes.size - 1].getEndY().toFloat()
            } else {
                width = -1000f
            }
        } else {
            width = -1000f
            height = 100f
        }
        if(strokes.size<=0){
            ActivityCropperOne.cropundo!!.alpha = 0.2f
            ActivityCropperOne.cropundo!!.isClickable = false
            ActivityCropperOne.croprest!!.alpha =0.2f
            ActivityCropperOne.croprest!!.isClickable = false

        }else{
            ActivityCropperOne.cropredo!!.alpha = 1f
            ActivityCropperOne.cropredo!!.isClickable = true
            ActivityCropperOne.croprest!!.alpha =1f
            ActivityCropperOne.croprest!!.isClickable = true
        }
        invalidate()
    }

    /**
     * Each read allocates a full-size copy of userbitmap with every stroke drawn on it. It throws
     * if userbitmap is null.
     */
    val bitmapFOR_CIRCLE: Bitmap
        get() {
            val b = ActivityCropperOne.userbitmap!!
            val bitmap = Bitmap.createBitmap(b.width, b.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.save()
            canvas.drawBitmap(b, 0f, 0f, null)
            // The loop draws every stroke in strokes once; the break only stops it after the last
            // one.
            if (strokes.size > 0 && strokes.size > 0) {
                var i = 0

                while (i < strokes.size) {
                    stroke = strokes[i]
                    canvas.drawPath(stroke!!, paint)
                    if (i + 1 >= strokes.size) {
                        break
                    }
                    i++

                }
            }
            canvas.restore()
            return bitmap
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        val bitmap = ActivityCropperOne.userbitmap
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0f, 0f, paint)
        } else {
            canvas.drawColor(Color.BLUE)
        }
        if (strokes.size > 0 && strokes.size > 0) {
            var i = 0
            // The do-while is safe only because of the size check above it; with an empty list,
            // strokes[0] would throw.
            do {
                stroke = strokes[i]
                canvas.drawPath(stroke!!, paint)
                i++

            } while (i < strokes.size)
            ActivityCropperOne.croprest!!.alpha = 1f
            ActivityCropperOne.croprest!!.isClickable = true
        }

        // refreshLoupe asks for a one-time magnifier refresh after undo or redo; touching stays set
        // while a finger is down.
        if (touching || refreshLoupe) {
            drawLoupe()
            refreshLoupe = false
        }
        // The magnifier sits up and to the left of the touch point by (offsetX, offsetY) minus
        // radius. Near the top or left edge it is shifted back on-screen. For example, at x = 200,
        // shiftedX is -250 and left becomes 350.
        val shiftedX = width - offsetX
        val shiftedY = height - offsetY
        var top = shiftedY.toInt()
        var left = shiftedX.toInt()
        if (left < -100) {
            left += 600
        }
        if (top < -100) {
            top = (height - offsetY).toInt() + 300
        }
        val bitmap2 = loupeBitmap
        if (bitmap2 != null) {
            // The zoom ring is drawn over the magnified content at the same position.
            canvas.drawBitmap(bitmap2, (left + radius).toFloat(), (radius + top).toFloat(), null)
            canvas.drawBitmap(zoomRing!!, (left + radius).toFloat(), (top + radius).toFloat(), null)
        } else {
            canvas.drawBitmap(zoomRing!!, (left + radius).toFloat(), (radius + top).toFloat(), null)
            canvas.drawCircle(width - offsetX, height, radius.toFloat(), circlePaint!!)
            canvas.drawCircle((left + 150).toFloat(), (150 + top).toFloat(), 3.0f, circlePaint!!)
            canvas.restore()
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val touchPoint = Point()
        touchPoint.x = motionEvent.x.toInt()
        touchPoint.y = motionEvent.y.toInt()
        width = motionEvent.x
        height = motionEvent.y
        System.out.println("$width last_pointX  last_pointY $height")
        val action = motionEvent.action
        // The raw action codes are 0 = DOWN, 1 = UP and 2 = MOVE.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    try {
                        stroke!!.lineTo(motionEvent.x, motionEvent.y)
                        point.add(touchPoint)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    touching = false
                    // Records where the stroke ended, so the next DOWN can connect to it.
                    stroke!!.setEnd(motionEvent.x.toInt(), motionEvent.y.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            ActivityCropperOne.cropundo!!.alpha = 1f
            ActivityCropperOne.cropundo!!.isClickable = true
            touching = true
            stroke = Freehelp()
            // Starting a new stroke discards the redo history.
            undoneStrokes.clear()
            // A new stroke begins at the previous stroke's end point, so the strokes form one
            // continuous outline for cropping.
            if (strokes.size > 0) {
                try {
                    val freehelp = strokes[strokes.size - 1]
                    stroke!!.moveTo(freehelp.getEndX().toFloat(), freehelp.getEndY().toFloat())
                    stroke!!.bd(freehelp.getEndX(), freehelp.getEndY())

                    stroke!!.lineTo(motionEvent.x, motionEvent.y)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    stroke!!.moveTo(motionEvent.x, motionEvent.y)
                    // A zero-length segment makes the first stroke hold two points right away.
                    stroke!!.lineTo(motionEvent.x, motionEvent.y)
                    stroke!!.bd(motionEvent.x.toInt(), motionEvent.y.toInt())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            strokes.add(stroke!!)
            // This check is always true, because stroke was added to strokes just above.
            if(strokes.size > 0){
                ActivityCropperOne.cropundo!!.alpha = 1f
                ActivityCropperOne.cropundo!!.isClickable = true
                ActivityCropperOne.croprest!!.alpha =1f
                ActivityCropperOne.croprest!!.isClickable = true
            } else{
                ActivityCropperOne.cropundo!!.alpha = 0.2f
                ActivityCropperOne.cropundo!!.isClickable = false
                ActivityCropperOne.croprest!!.alpha =0.2f
                ActivityCropperOne.croprest!!.isClickable = false
            }
            // This check is always false, because undoneStrokes was cleared earlier in this DOWN
            // handling.
            if(undoneStrokes.size > 0){
                ActivityCropperOne.cropredo!!.alpha = 1f
                ActivityCropperOne.cropredo!!.isClickable = true
            } else{
                ActivityCropperOne.cropredo!!.alpha = 0.2f
                ActivityCropperOne.cropredo!!.isClickable = false
            }
        }
        System.gc()
        invalidate()
        return true
    }
}
