/*
 * Lets the user trace an outline over a picked photo and turns it into a feathered,
 * transparent-edged crop for ActivityCropperTwo. onCreate loads the photo. Once the image view is
 * laid out, a global-layout listener replaces userbitmap with a snapshot of the view and shows the
 * ViewMagnifier. The header buttons act on the magnifier's strokes, or rotate userbitmap 90
 * degrees at a time through the shared ViewMagnifier.rotationSource. Done runs Save, which in the
 * background masks userbitmap with the path in ViewMagnifier.point, finds the opaque bounds and
 * cuts that region into donebitmap before handing it on through Universal_Util.Per_Bitmap. State
 * is shared through companion fields and ViewMagnifier statics, so rotate and save depend on the
 * layout snapshot having run.
 */
package com.velmero.garden.photo.frames.editor.ui

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import com.velmero.garden.photo.frames.editor.FreeView.ViewMagnifier
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import java.io.InputStream

class ActivityCropperOne : Activity() {

    /**
     * The measured size of the image view, set once by settingmagnicircle. rotateBitmap fits and
     * centres every rotated result in this box, so both stay 0 until layout.
     */
    var imgwidth: Int = 0
    var imgheight: Int = 0
    var imguser_guide: ImageView? = null
    var magnifier: ViewMagnifier? = null
    var imgdone: ImageView? = null
    var displayMetrics: DisplayMetrics? = null
    var pdialog: ProgressDialog? = null
    /**
     * Output of fitSize, read by rotateBitmap straight after the call.
     */
    private var w: Float = 0f
    private var h:Float = 0f
    /**
     * Each header button's listener records itself here before acting.
     */
    var lastAction: Actionbutton? = null
    var sharedPreferences: SharedPreferences? = null
    /**
     * Mirrors the int "val" in the "Testing" preferences: how many times the guide overlay has
     * been tapped away.
     */
    var guideDismissCount: Int =0

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // FLAG_SECURE blocks screenshots of this screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_cropperone)
        imguser_guide=findViewById<ImageView>(R.id.imguserguide)
        // The cast throws at startup if some_view is not a ViewMagnifier.
        magnifier = findViewById<View>(R.id.some_view) as ViewMagnifier
        imgdone=findViewById<ImageView>(R.id.imgcropdone)
        val imageView = findViewById<View>(R.id.iv) as ImageView
        imageView.setImageBitmap(Universal_Util.pickedBitmap)

        displayMetrics = resources.displayMetrics

        pdialog = ProgressDialog(this)

        pdialog!!.isIndeterminate = true
        pdialog!!.setMessage("Processing...")

        // The listener fires after layout, when measured sizes are known, and replaces the
        // userbitmap decoded below with a view snapshot.
        imageView.viewTreeObserver.addOnGlobalLayoutListener(settingmagnicircle(imageView))

        // This decoded bitmap is userbitmap only until the layout listener runs; if it is null,
        // Applyreset is skipped.
        userbitmap = decodeUri(Universal_Util.Per_ImageUri)
        System.gc()

        val dm = this.resources.displayMetrics

        val zoom = Math.max(dm.widthPixels / 12, dm.heightPixels / 12)

        cropundo = findViewById<ImageView>(R.id.crop_undo)
        cropredo = findViewById<ImageView>(R.id.crop_redo)
        croprest = findViewById<ImageView>(R.id.crop_reset)
        croprotate = findViewById<ImageView>(R.id.crop_rotate)

        sharedPreferences = getSharedPreferences("Testing", MODE_PRIVATE)
        // A missing key reads as 0.
        guideDismissCount = sharedPreferences!!.getInt("val", 0)

        // The guide shows until it has been dismissed twice; a stored count of 2 or more hides it
        // at once.
        if(guideDismissCount >= 2)
        {
            imguser_guide!!.visibility = View.GONE
        }

        try {
            if (userbitmap != null) {
                // Start state: nothing to undo, redo or reset yet.
                Applyreset()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


        imgdone!!.setOnClickListener(DONECrop())
        croprest!!.setOnClickListener(RESETCrop())
        croprotate!!.setOnClickListener(ROTATECrop())
        cropundo!!.setOnClickListener(UNDOCrop())
        cropredo!!.setOnClickListener(REDOCrop())

        if (magnifier != null) {
            magnifier!!.clearStrokes()
        }

        imguser_guide!!.setOnClickListener {
            imguser_guide!!.visibility = View.GONE


            // Each tap adds one to the count and stores it; commit writes synchronously and apply
            // queues the same value again.
            val editor = sharedPreferences!!.edit()
            guideDismissCount += 1
            //save guideDismissCount to sharedpreferences
            editor.putInt("val", guideDismissCount)

            editor.commit()
            editor.apply()

        }

    }

    /**
     * Dims the reset, undo and redo buttons to alpha 0.2 and disables their clicks; UNDOCrop is
     * what re-enables redo.
     */
    private fun Applyreset() {
        croprest!!.alpha = 0.5f
        croprest!!.isClickable = false
        cropundo!!.alpha = 0.2f
        cropundo!!.isClickable = false
        cropredo!!.alpha = 0.2f
        cropredo!!.isClickable = false
        croprest!!.alpha = 0.2f
        croprest!!.isClickable = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // rotationSource is the shared unscaled rotation source. It is recycled and cleared so the next
        // screen's first rotate starts from a fresh copy.
        if (ViewMagnifier.rotationSource != null) {
            try {
                ViewMagnifier.rotationSource!!.recycle()
                ViewMagnifier.rotationSource = null

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    // DOne Header Button
   inner class DONECrop : View.OnClickListener {
        /**
         * The magnifier is redrawn first, then Save builds the crop off the main thread.
         */
        override fun onClick(v: View) {

            lastAction = Actionbutton.DONE

            magnifier!!.invalidate()
            Save().execute()

        }
    }

    //RESET Header Button
   inner class RESETCrop : View.OnClickListener {
        override fun onClick(v: View) {

            lastAction = Actionbutton.RESET

            // Only the strokes are cleared; userbitmap and rotationSource stay as they are, so a
            // rotated image stays rotated.
            magnifier!!.clearStrokes()

        }
    }

    //ROTATE Header Button
   inner class ROTATECrop : View.OnClickListener {
        override fun onClick(v: View) {

            lastAction = Actionbutton.ROTATE

            // Each tap rotates a further 90 degrees, so four taps restore the original
            // orientation; traced points are not rotated with it.
            userbitmap = rotateBitmap(userbitmap, 90F)

            magnifier!!.invalidate()

        }
    }


    //UNDO Header Button
   inner class UNDOCrop : View.OnClickListener {
        override fun onClick(v: View) {

            lastAction = Actionbutton.UNDO

            // Once something has been undone, redo becomes available again.
            cropredo!!.alpha = 1.0f
            cropredo!!.isClickable = true
            if (magnifier != null) {
                magnifier!!.undo()
            }

        }
    }

    //REDO Header Button
   inner class REDOCrop : View.OnClickListener {
        override fun onClick(v: View) {


            lastAction = Actionbutton.REDO

            magnifier!!.redo()

        }
    }


    //Builds the cropped bitmap in background, then opens the next screen
    inner class Save : AsyncTask<String, String, String>() {

        /**
         * Runs on the main thread after the crop is built. Universal_Util.Per_Bitmap is filled by
         * then for ActivityCropperTwo; a null result means no crop was built.
         */
        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            try {

                Log.d("MyKeysFC", "OnPostExecute")

                // If the dialog is null or no longer showing, nothing happens: no toast and no
                // navigation.
                if (pdialog == null || !pdialog!!.isShowing) {
                    return

                }

                pdialog!!.dismiss()
                if (result == null) {
                    Toast.makeText(this@ActivityCropperOne, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    return
                }

                val intent = Intent(this@ActivityCropperOne, ActivityCropperTwo::class.java)
                startActivity(intent)

                finish()
            } catch (e: Exception) {
            }

        }

        override fun onPreExecute() {
            super.onPreExecute()
            try {
                Log.d("MyKeysFC", "onPreExecute")

                // onPostExecute only proceeds while this dialog is still showing.
                pdialog!!.show()
            } catch (e: Exception) {
            }

        }

        override fun doInBackground(vararg params: String): String? {

            try {
                Log.d("MyKeysFC", "do in background")
                // The order matters. maskedBitmap masks userbitmap (trimming it first if no path
                // exists), opaqueBounds measures that masked image, and getfinalbitmap cuts and
                // masks the region into donebitmap. Empty bounds make getfinalbitmap finish the
                // activity.
                getfinalbitmap(opaqueBounds(maskedBitmap(100)))
                // An empty crop has finished this screen; nothing is handed on then.
                if (isFinishing) return null

                // Per_Bitmap is set at donebitmap's own width and height.
                Universal_Util.Per_Bitmap = Bitmap.createScaledBitmap(donebitmap!!, donebitmap!!.width,
                    donebitmap!!.height, true)
                return "done"

            } catch (e: Exception) {
                e.printStackTrace()
            }


            return null
        }
    }


    /**
     * The kinds of header action stored in lastAction.
     */
    enum class Actionbutton {
        UNDO, REDO, RESET, ROTATE, DONE
    }

    /**
     * Trims transparent borders only when no path was traced. Columns are found from the top row
     * alone (lastX is the first transparent column after the opaque run, or the full width), and
     * firstY is found by scanning down column firstX. lastY keeps the full height.
     */
    private fun trimTransparentBorders() {


        // lastX defaults to the full width, so an opaque run that reaches the right edge keeps
        // every column. Example: top-row alpha is 0 for x<10, non-zero for 10..89 and 0 at 90,
        // giving firstX=10, lastX=90 and a width of 80.
        var firstX = 0
        var lastX = userbitmap!!.width
        var firstY = 0
        var lastY = userbitmap!!.height

        val imageWidth = userbitmap!!.width
        val imageHeight = userbitmap!!.height
        // left to right
        var flag = false
        var x = 0
        while (x < imageWidth) {
            val pixel = userbitmap!!.getPixel(x, 0)
            if (!flag) {
                if (Color.alpha(pixel) != 0) {
                    firstX = x
                    flag = true
                }
            } else if (Color.alpha(pixel) == 0) {
                lastX = x
                break
            }
            x++
        }
        //find first Y
        x = 0
        // x is reused here as the row index. If column firstX is fully transparent, firstY stays
        // 0.
        while (x < imageHeight) {
            val pixel = userbitmap!!.getPixel(firstX, x)
            if (Color.alpha(pixel) != 0) {
                firstY = x
                break
            }
            x++
        }

        if (lastX > firstX && lastY > firstY) {
            val bitmap = Bitmap.createBitmap(
                lastX - firstX,
                lastY - firstY, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            val matrix = Matrix()
            matrix.setTranslate((-firstX).toFloat(), (-firstY).toFloat())
            canvas.drawBitmap(userbitmap!!, matrix, null)
            // userbitmap becomes a mutable copy of the trimmed image.
            userbitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        }

    }



    //convert globaluri image into bitmap for application
    private fun decodeUri(uri: Uri?): Bitmap? {
        var bitmap: Bitmap? = null
        var `is`: InputStream? = null
        try {


            val cr = contentResolver
            `is` = cr.openInputStream(uri!!)
            val options = BitmapFactory.Options()

            // This first pass reads only the dimensions. The stream is closed and reopened below
            // because decoding has consumed it.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeStream(`is`, null, options)
            if (`is` != null) {
                `is`.close()
            }

            val oriWidth = options.outWidth
            val oriHeight = options.outHeight
            var width = 0
            var height = 0
            val MORE_IMAGE_SIZE: Double = 1200000.0
            var scale = 1


            // Finds the first scale whose area divided by scale squared is at most 1,200,000. For
            // 4000×3000 (12M): scale 2 gives 3M and 3 gives 1.33M, both over the limit, so the
            // loop stops at 4 (0.75M).
            while ((oriWidth * oriHeight).toDouble() * (1 / Math.pow(scale.toDouble(), 2.0)) > MORE_IMAGE_SIZE)
                scale++

            `is` = contentResolver.openInputStream(uri)
            if (scale > 1) {
                // Stepping back one sample size (4 to 3 in the example) keeps the decoded image at
                // or above the target area before the exact resize below.
                scale--
                val op = BitmapFactory.Options()
                op.inSampleSize = scale
                val temp = BitmapFactory.decodeStream(`is`, null, op)!!
                //resize to desired dimentions
                val normalSize = 1200000.0
                val aspectRatio =
                    temp.width.toDouble() / temp.height.toDouble() //x/y * aspectRatio
                // Solves width × height = 1,200,000 while keeping the aspect ratio. For a 4:3
                // image, aspectRatio is 1.333, the height is sqrt(900000) ≈ 948 and the width is ≈
                // 1264.
                val targetHeight = Math.sqrt(normalSize / aspectRatio)
                height = targetHeight.toInt()
                // The width comes from the target height times the decoded image's width/height
                // ratio.
                width = (targetHeight / temp.height.toDouble() * temp.width.toDouble()).toInt()
                bitmap = Bitmap.createScaledBitmap(temp, width, height, true)
                temp.recycle()
                try {
                    System.gc()
                } catch (io: Exception) {
                    io.printStackTrace()
                    bitmap=null
                }

            } else {
                // Images of at most 1,200,000 pixels are decoded at full size.
                bitmap = BitmapFactory.decodeStream(`is`)
            }


            if (`is` != null) {
                `is`.close()
            }
        } catch (e: Exception) {
            // On failure the stream is closed and the method returns whatever bitmap was assigned,
            // which is null if decoding had not finished.
            try {
                `is`?.close()
            } catch (io: Exception) {
                io.printStackTrace()
            }
        }

        return bitmap
    }

    // returns rotated image
    fun rotateBitmap(bmp: Bitmap?, degree: Float): Bitmap {

        // Every rotate starts from the full-size rotationSource, not from the letterboxed result. This keeps
        // repeated 90° turns from losing quality to repeated scaling. Only the first call copies
        // the input.
        if (ViewMagnifier.rotationSource == null) {
            ViewMagnifier.rotationSource = bmp!!.copy(Bitmap.Config.ARGB_8888, true)
        }
        val matrix = Matrix()
        matrix.postRotate(degree)
        // rotationSource is replaced by its rotated version, so rotations accumulate on the
        // unscaled image.
        ViewMagnifier.rotationSource = Bitmap.createBitmap(
            ViewMagnifier.rotationSource!!, 0, 0, ViewMagnifier.rotationSource!!.width, ViewMagnifier.rotationSource!!.height,
            matrix, true
        )
        fitSize(ViewMagnifier.rotationSource!!.width.toFloat(), ViewMagnifier.rotationSource!!.height.toFloat(), imgwidth, imgheight)
        // Example: an 800×600 source in a 1080×1200 box scales to 1080×810.
        val scaledBitmap = Bitmap.createScaledBitmap(ViewMagnifier.rotationSource!!, w.toInt(), h.toInt(), true)
        val result = Bitmap.createBitmap(imgwidth, imgheight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // Centres the scaled image in a transparent box; in the example above, top = (1200-810)/2
        // = 195 and left = 0.
        val top = ((canvas.height - scaledBitmap.height) /2)
        canvas.drawBitmap(
            scaledBitmap, ((canvas.width - scaledBitmap.width) / 2).toFloat(),
            top.toFloat(), null
        )

        System.gc()

        return result

    }

    /**
     * Sets w and h so the source's aspect ratio is kept, filling boxWidth for landscape sources
     * and boxHeight for portrait ones.
     */
    fun fitSize(sourcewidth: Float, sourceheight: Float, boxWidth: Int, boxHeight: Int) {
        val aspectrato = sourcewidth / sourceheight
        if (sourcewidth > sourceheight) {
            this.w = boxWidth.toFloat()
            this.h = this.w / aspectrato
        } else if (sourcewidth < sourceheight) {
            this.h = boxHeight.toFloat()
            this.w = this.h * aspectrato
        } else {
            // A square source takes the smaller box side; a 1080×1200 box gives 1080×1080.
            if (boxWidth > boxHeight) {
                this.w = boxHeight.toFloat()
                this.h = this.w
            } else {
                this.w = boxWidth.toFloat()
                this.h = this.w
            }
        }
    }

    //gets clipped final bitmap
    fun getfinalbitmap(bounds: IntArray) {
        // An empty array from opaqueBounds finishes the activity, and Save then sees isFinishing
        // and hands nothing on.
        if (bounds.size == 0) {
            finish()
            return
        }

        //gets coordinates
        val x1 = bounds[0]
        val y1 = bounds[1]
        val x2 = bounds[2]
        val y2 = bounds[3]

        // opaqueBounds returns inclusive edges, so one is added to keep the last opaque column and row.
        val cropWidth = x2 - x1 + 1
        val cropHeight = y2 - y1 + 1

        donebitmap = Bitmap.createBitmap(cropWidth,  cropHeight, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(donebitmap!!)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.maskFilter = BlurMaskFilter(25.0f, BlurMaskFilter.Blur.NORMAL)

        val mPath = Path()

        // The shared points are shifted in place by the crop origin so they match donebitmap's
        // coordinates, and later readers see the shifted values. Example: (150,200) with x1=100,
        // y1=50 becomes (50,150).
        for (i in 0 until ViewMagnifier.point.size) {
            val p = ViewMagnifier.point[i]
            p.x -= x1
            p.y -= y1
        }

        if (ViewMagnifier.point.size > 0) {
            var i = 0
            while (i < ViewMagnifier.point.size) {
                if (i == 0)
                    mPath.moveTo(
                        ViewMagnifier.point[i].x.toFloat(),
                        ViewMagnifier.point[i].y.toFloat()
                    )
                else
                    mPath.lineTo(
                        ViewMagnifier.point[i].x.toFloat(),
                        ViewMagnifier.point[i].y.toFloat()
                    )
                i++
            }
            mPath.close()
        } else {
            // With no traced path, the whole crop rectangle is the mask.
            mPath.moveTo(0f, 0f)
            mPath.lineTo(canvas.width.toFloat(), 0f)
            mPath.lineTo(canvas.width.toFloat(), canvas.height.toFloat())
            mPath.lineTo(0f, canvas.height.toFloat())
            mPath.close()
        }
        // The blurred fill leaves a soft alpha edge with a radius of 25 around the path.
        canvas.drawPath(mPath, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // SRC_IN keeps userbitmap's pixels only where the path left alpha, weighted by it; the
        // negative offset lines the bitmap up with the crop.
        canvas.drawBitmap(userbitmap!!, (-x1).toFloat(), (-y1).toFloat(), paint)

        //transperancy background
        try {
            // userbitmap is then replaced with the same region unmasked. On OutOfMemoryError it is
            // left unchanged.
            var newbmp = Bitmap.createBitmap(cropWidth , cropHeight , Bitmap.Config.ARGB_8888)
            var cnvs = Canvas(newbmp)
            cnvs.drawBitmap(userbitmap!!, (-x1).toFloat(), (-y1).toFloat(), null)
            userbitmap = newbmp.copy(Bitmap.Config.ARGB_8888, true)
        }
        catch (io: OutOfMemoryError) {
            io.printStackTrace()
        }

    }

    //bounds of the non-transparent area: left, top, right, bottom
    fun opaqueBounds(bitmap: Bitmap): IntArray{

    // The minimums start at the far edge and the maximums at 0, so the first opaque pixel sets all
    // four.
    var x1 = bitmap.width
    var y1 = bitmap.height
    var x2 = 0
    var y2 = 0

    var x = 0
// Reads every pixel with getPixel, so the cost grows with width × height.
while(x < bitmap.width){
    var y = 0
    while(y < bitmap.height){
        if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
            if (x < x1)
                x1 = x
            if (y < y1)
                y1 = y
            if (x > x2)
                x2 = x
            if (y > y2)
                y2 = y
        }
        y++
            }
    x++
}

    // check if image exits.
    if (x2 > x1 && y2 > y1) {
        return intArrayOf(x1, y1, x2, y2)
    } else
    {
        return IntArray(0)
    }
}

    /**
     * Returns a copy of userbitmap, with the same size and config, cut to the traced path and
     * feathered by blurRadius.
     */
    fun maskedBitmap(blurRadius: Int): Bitmap {
        if (ViewMagnifier.point.size == 0) {
            trimTransparentBorders()
        }
        val masked = Bitmap.createBitmap(
            userbitmap!!.width, userbitmap!!.height,
            userbitmap!!.config
        )
        val canvas = Canvas(masked)
        val paint = Paint()
        paint.isAntiAlias = true
        // blurRadius is the feather radius in pixels. Save passes 100.
        paint.maskFilter = BlurMaskFilter(blurRadius.toFloat(), BlurMaskFilter.Blur.NORMAL)

        val mPath = Path()

        // The points are read here in userbitmap's coordinates; getfinalbitmap shifts them only
        // afterwards.
        if (ViewMagnifier.point.size > 0) {
            var i = 0
            while (i < ViewMagnifier.point.size) {
                if (i == 0)
                    mPath.moveTo(
                        ViewMagnifier.point[i].x.toFloat(),
                        ViewMagnifier.point[i].y.toFloat()
                    )
                else
                    mPath.lineTo(
                        ViewMagnifier.point[i].x.toFloat(),
                        ViewMagnifier.point[i].y.toFloat()
                    )
                i++
            }
            mPath.close()
        } else {
            mPath.moveTo(0f, 0f)
            mPath.lineTo(canvas.width.toFloat(), 0f)
            mPath.lineTo(canvas.width.toFloat(), canvas.height.toFloat())
            mPath.lineTo(0f, canvas.height.toFloat())
            mPath.close()
        }
        canvas.drawPath(mPath, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)

        // Drawn at the origin, because the mask covers the whole of userbitmap.
        canvas.drawBitmap(userbitmap!!, 0f, 0f, paint)

        return masked
    }

    /**
     * One-shot layout callback that turns the laid-out image view into userbitmap and swaps the
     * view for the magnifier.
     */
    inner class settingmagnicircle(val imgview: ImageView) : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            try {
                //creating bitmap from view
                val bm = Bitmap.createBitmap(
                    imgview.measuredWidth,
                    imgview.measuredHeight, Bitmap.Config.ARGB_8888
                )
                //getting height width
                imgwidth = imgview.measuredWidth
                imgheight = imgview.measuredHeight

                val canvas = Canvas(bm)
                imgview.draw(canvas)

                userbitmap = bm
                // Removing the listener makes it run once, so later layouts do not overwrite
                // userbitmap.
                imgview.viewTreeObserver.removeGlobalOnLayoutListener(this)
                imgview.visibility = View.GONE
                magnifier!!.visibility = View.VISIBLE
            } catch (e: Exception) {
            }

        }
    }




    companion object {

        @JvmField
        var cropundo: ImageView? = null
        @JvmField
        var cropredo: ImageView? = null
        @JvmField
        var croprest: ImageView? = null
        var croprotate: ImageView? = null
        var donebitmap: Bitmap? = null
        @JvmField
        var userbitmap: Bitmap? = null
    }

}
