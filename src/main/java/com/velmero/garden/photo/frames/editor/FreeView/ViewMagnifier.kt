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
    private var b2: Bitmap? = null
    private var b3: Bitmap? = null
    private var bol = false
    private var bolea = false
    private var canvas: Canvas? = null
    private lateinit var paint: Paint
    private var paint1: Paint? = null
    private var paths: Path? = null
    private var width = 0f
    private var height = 0f
    private val df = 100
    private val wi = 450
    private val hig = 450
    private var mat: Matrix? = null

    companion object {
        var b1: Bitmap? = null
        var list1: ArrayList<Freehelp> = ArrayList()
        var list2: ArrayList<Freehelp> = ArrayList()
        var point: ArrayList<Point> = ArrayList()
    }

    var obj: Freehelp? = Freehelp()

    constructor(context: Context?) : super(context) {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        this.paint.style = Paint.Style.STROKE
        this.paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0.0f)
        paint.strokeWidth = 5.0f
        paint.color = Color.WHITE
        setOnTouchListener(this)
        refreshdf()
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
        refreshdf()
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
        refreshdf()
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
     * Renders the magnifier into b2: the source bitmap is shifted so the touch point lands at (df,
     * df), the centre of the circular clip.
     */
    private fun getcircle() {
        val canvas = canvas!!
        canvas.setBitmap(b2)
        val mat = mat!!
        // With df = 100 and a touch at (300, 250), the bitmap is translated by (-200, -150), so
        // (300, 250) lands at (100, 100).
        mat.setTranslate(-(width - this.df), -(height - this.df))
        // The clip is never restored, and each call intersects it with the same circle, so
        // repeated calls keep the round shape.
        canvas.clipPath(paths!!)
        canvas.drawColor(Color.DKGRAY)
        val bitmapFOR_CIRCLE = bitmapFOR_CIRCLE
        if (bitmapFOR_CIRCLE != null) {
            canvas.drawBitmap(bitmapFOR_CIRCLE, mat, null)
        } else {
            canvas.drawColor(Color.DKGRAY)
        }
    }

    /**
     * Rebuilds the clip circle, the zoom overlay and the b2 buffer, all sized df * 2 (200 x 200),
     * and resets the shared point list.
     */
    fun refreshdf() {
        val paint = Paint()
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3.0f
        point = ArrayList()
        paths = Path()
        this.paint.pathEffect = DashPathEffect(floatArrayOf(10f, 5f), 0.0f)
        try {
            val decodeResource = BitmapFactory.decodeResource(resources, R.drawable.zoom)

            // If decoding fails, b3 stays null and the b3!! calls in onDraw throw.
            b3 = Bitmap.createScaledBitmap(decodeResource, this.df*2, this.df*2, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // circular clip path of radius df centered at (df, df)
        val df = this.df
        val paths = paths!!
        val d = df.toDouble()
        // The circle starts at angle 0, which with sin on x and cos on y is the point (df, 2 *
        // df), the bottom of the circle.
        paths.moveTo(
            (d + df * sin(Math.toRadians(0.0))).toFloat(),
            (d + df * cos(Math.toRadians(0.0))).toFloat()
        )
        var i = 0
        // Runs through 360 inclusive so the outline returns to its start point before close().
        while (i <= 360) {
            try {
                paths!!.lineTo(
                    (d + df * sin(
                        Math.toRadians(
                            i.toDouble()
                        )
                    )).toFloat(), (d + df * cos(Math.toRadians(i.toDouble()))).toFloat()
                )
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
            i++
        }
        paths!!.close()
        mat = Matrix()
        b2 = Bitmap.createBitmap(this.df * 2, this.df * 2, Bitmap.Config.ARGB_8888)
        canvas = Canvas(b2!!)
        paint1 = Paint()
        paint1!!.style = Paint.Style.STROKE
        paint1!!.strokeWidth = 3.0f
        paint1!!.color = Color.WHITE
    }

    /**
     * Redo: moves the newest stroke from list2 back onto list1 and moves the magnifier to that
     * stroke's end point. With nothing to redo, -1000 places the magnifier off-screen.
     */
    fun getundo() {

        bolea = true
        if (list2.size > 0) {
            if (list2[list2.size - 1].getpoint().size > 0) {

                // getwidth() and getheight() hold the stroke's end x and y as set by getvalue, not
                // a size.
                val i = list2[list2.size - 1].getwidth().toFloat()
                val i2 = list2[list2.size - 1].getheight().toFloat()
                width = i
                height = i2
            }
            list1.add(list2.removeAt(list2.size - 1))
        } else {
            width = -1000f
            height = -1000f
        }
        if(list2.size <= 0){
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
     * Clears all strokes and disables the reset, undo and redo buttons. obj becomes null, so a
     * MOVE or UP event before the next DOWN only throws inside the catch blocks.
     */
    fun getcrops() {
        obj = null
        width = -1000f
        height = 100f
        list1.clear()
        list2.clear()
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
     * Undo: moves the newest stroke from list1 to list2, then places the magnifier at the end of
     * the stroke that is now last.
     */
    fun movesa() {
        bolea = true
        if (list1.size > 0) {
            list2.add(list1.removeAt(list1.size - 1))
            if (list1.size > 0) {
                width = list1[list1.size - 1].getwidth().toFloat()
                height = list1[list1.size - 1].getheight().toFloat()
            } else {
                width = -1000f
            }
        } else {
            width = -1000f
            height = 100f
        }
        if(list1.size<=0){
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
            // The loop draws every stroke in list1 once; the break only stops it after the last
            // one.
            if (list1.size > 0 && list1.size > 0) {
                var i = 0

                while (i < list1.size) {
                    obj = list1[i]
                    canvas.drawPath(obj!!, paint)
                    if (i + 1 >= list1.size) {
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
        if (list1.size > 0 && list1.size > 0) {
            var i = 0
            // The do-while is safe only because of the size check above it; with an empty list,
            // list1[0] would throw.
            do {
                obj = list1[i]
                canvas.drawPath(obj!!, paint)
                i++

            } while (i < list1.size)
            ActivityCropperOne.croprest!!.alpha = 1f
            ActivityCropperOne.croprest!!.isClickable = true
        }

        // bolea asks for a one-time magnifier refresh after undo or redo; bol stays set while a
        // finger is down.
        if (bol || bolea) {
            getcircle()
            bolea = false
        }
        // The magnifier sits up and to the left of the touch point by (wi, hig) minus df. Near the
        // top or left edge it is shifted back on-screen. For example, at x = 200, f is -250 and i3
        // becomes 350.
        val f = width - wi
        val f2 = height - hig
        var i2 = f2.toInt()
        var i3 = f.toInt()
        if (i3 < -100) {
            i3 += 600
        }
        if (i2 < -100) {
            i2 = (height - hig).toInt() + 300
        }
        val bitmap2 = b2
        if (bitmap2 != null) {
            // The zoom ring b3 is drawn over the magnified content at the same position.
            canvas.drawBitmap(bitmap2, (i3 + df).toFloat(), (df + i2).toFloat(), null)
            canvas.drawBitmap(b3!!, (i3 + df).toFloat(), (i2 + df).toFloat(), null)
        } else {
            canvas.drawBitmap(b3!!, (i3 + df).toFloat(), (df + i2).toFloat(), null)
            canvas.drawCircle(width - wi, height, df.toFloat(), paint1!!)
            canvas.drawCircle((i3 + 150).toFloat(), (150 + i2).toFloat(), 3.0f, paint1!!)
            canvas.restore()
        }
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val point2 = Point()
        point2.x = motionEvent.x.toInt()
        point2.y = motionEvent.y.toInt()
        width = motionEvent.x
        height = motionEvent.y
        System.out.println("$width last_pointX  last_pointY $height")
        val action = motionEvent.action
        // The raw action codes are 0 = DOWN, 1 = UP and 2 = MOVE.
        if (action != 0) {
            if (action != 1) {
                if (action == 2) {
                    try {
                        obj!!.lineTo(motionEvent.x, motionEvent.y)
                        point.add(point2)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                try {
                    bol = false
                    // Records where the stroke ended, so the next DOWN can connect to it.
                    obj!!.getvalue(motionEvent.x.toInt(), motionEvent.y.toInt())
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
            }
        } else {
            ActivityCropperOne.cropundo!!.alpha = 1f
            ActivityCropperOne.cropundo!!.isClickable = true
            bol = true
            obj = Freehelp()
            // Starting a new stroke discards the redo history.
            list2.clear()
            // A new stroke begins at the previous stroke's end point, so the strokes form one
            // continuous outline for cropping.
            if (list1.size > 0) {
                try {
                    val freehelp = list1[list1.size - 1]
                    obj!!.moveTo(freehelp.getwidth().toFloat(), freehelp.getheight().toFloat())
                    obj!!.bd(freehelp.getwidth(), freehelp.getheight())

                    obj!!.lineTo(motionEvent.x, motionEvent.y)
                } catch (e3: Exception) {
                    e3.printStackTrace()
                }
            } else {
                try {
                    obj!!.moveTo(motionEvent.x, motionEvent.y)
                    // A zero-length segment makes the first stroke hold two points right away.
                    obj!!.lineTo(motionEvent.x, motionEvent.y)
                    obj!!.bd(motionEvent.x.toInt(), motionEvent.y.toInt())
                } catch (e4: Exception) {
                    e4.printStackTrace()
                }
            }
            list1.add(obj!!)
            // This check is always true, because obj was added to list1 just above.
            if(list1.size > 0){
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
            // This check is always false, because list2 was cleared earlier in this DOWN handling.
            if(list2.size > 0){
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
