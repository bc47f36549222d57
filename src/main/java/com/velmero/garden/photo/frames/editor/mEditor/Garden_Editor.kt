/*
 * Runs a photo editor screen where a photo taken from shared Universal_Util state is shown over a
 * frame or a background. A bottom bar of five tabs switches between a frame list, filter
 * thumbnails, an opacity slider, a text-sticker dialog and saving. On creation the views are
 * looked up and Universal_Util.isBackground picks one of two photo views. ApplyFilters then fills
 * list_filter from resultBitmap, which must already be set. Saving snapshots the whole editor
 * layout into bitmap and hands it to one of two AsyncTasks, chosen by SDK level, each writing a
 * timestamped PNG. From the second tap on the photo view, a camera/gallery chooser opens; its
 * result is decoded, rotated for one manufacturer, stored in Universal_Util and passed to
 * ActivityCropperOne, and this screen finishes.
 */
package com.velmero.garden.photo.frames.editor.mEditor

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Typeface
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velmero.garden.photo.frames.editor.ADSHandle
import com.velmero.garden.photo.frames.editor.ADsClass
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.TextStiker.TextviewSticker
import com.velmero.garden.photo.frames.editor.adaptors.Adaptor_Filters
import com.velmero.garden.photo.frames.editor.adaptors.Adaptor_Frames
import com.velmero.garden.photo.frames.editor.helpers.AppUtils
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import com.velmero.garden.photo.frames.editor.ui.ActivityCropperOne
import com.impulsive.zoomimageview.ZoomImageView
import com.rtugeek.android.colorseekbar.ColorSeekBar
import com.zomato.photofilters.SampleFilters
import com.zomato.photofilters.geometry.Point
import com.zomato.photofilters.imageprocessors.Filter
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubFilter
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

/**
 * Many view references live in the companion object, so every instance of this activity shares
 * them and Initilize reassigns them on each onCreate. The instance fields hold tab state and the
 * values chosen in the text dialog. The init block at the end runs at construction, before
 * onCreate calls ApplyFilters.
 */
class Garden_Editor() : Activity() {

    /**
     * Photo-picker trigger. Its click handler ignores the first tap and opens showDialgo from the
     * second tap on, using nooftime as the counter.
     */
    var imguserget : ImageView? = null

    companion object {
        var FontsList: Array<String>? = null
        /**
         * Source image for the filter thumbnails. ApplyFilters dereferences it with !! during
         * onCreate, so it has to be assigned before this activity is created.
         */
        var resultBitmap: Bitmap? = null
        /**
         * Two photo views: PersonImage is shown in frame mode and PersonImageFront in background
         * mode, and the opacity slider changes whichever one is visible.
         */
        var PersonImage: ZoomImageView? = null
        var PersonImageFront: ZoomImageView? = null
        /**
         * Root of the editor layout that the download tab snapshots through its drawing cache.
         * Anything drawn inside it, including stickers added to canvas, ends up in the saved
         * image.
         */
        var mainf: ViewGroup? = null
        var background_frame: RelativeLayout? = null
        var recyclerView: RecyclerView? = null
        /**
         * Holds only the most recently added sticker; each press of Done in the text dialog
         * replaces it with a new view.
         */
        var tv_sticker: TextviewSticker? = null
        /**
         * Builds a tone-curve filter whose eight knots apply to the combined RGB curve only,
         * because the red, green and blue curves are passed as null. ApplyFilters uses it for the
         * last thumbnail, separately from SampleFilters.getStarLitFilter, which it uses two steps
         * earlier.
         */
        fun getStarLitFilter(): Filter {
            val rgbKnots: Array<Point?>
            rgbKnots = arrayOfNulls(8)
            rgbKnots[0] = Point(0f, 0f)
            rgbKnots[1] = Point(140f, 38f)
            rgbKnots[2] = Point(49f, 13f)
            rgbKnots[3] = Point(90f, 58f)
            rgbKnots[4] = Point(150f, 154f)
            rgbKnots[5] = Point(176f, 196f)
            rgbKnots[6] = Point(207f, 233f)
            rgbKnots[7] = Point(255f, 255f)
            val filter = Filter()
            filter.addSubFilter(ToneCurveSubFilter(rgbKnots, null, null, null))
            return filter
        }

        /**
         * Request code for the camera capture. The gallery chooser uses 2 instead, and
         * onActivityResult tells the two apart by these codes.
         */
        val CAMERA_REQUEST = 1880
        /**
         * Content URI that the camera button inserts before the capture intent starts; the capture
         * writes the photo there, and onActivityResult reads or deletes it. Because it sits in the
         * companion, the value is process-wide rather than per instance.
         */
        var imageUri: Uri? = null


    }

    /**
     * Returns -1 when the query does not yield exactly one row; the cursor is closed on both
     * returns. A null cursor throws on the !! check.
     */
    fun getOrientation(context: Context, photoUri: Uri?): Int {
        val cursor: Cursor? = context.contentResolver.query(photoUri!!, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
        if (cursor!!.count != 1) {
            cursor.close()
            return -1
        }
        cursor.moveToFirst()
        return cursor.getInt(0).also { cursor.close() }
    }

    /**
     * Filter most recently set by ApplyFilters; some steps add subfilters to it instead of
     * replacing it.
     */
    var currentFilter: Filter? = null
    var seekBar: SeekBar? = null
    var Ln_frames: LinearLayout? = null
    var Ln_filters: LinearLayout? = null
    var Ln_Opacity: LinearLayout? = null
    var Ln_Text: LinearLayout? = null
    var Ln_Download: LinearLayout? = null
    var colorSeekBar: ColorSeekBar? = null
    var BtnColor: ImageView? = null
    var BtnFont: ImageView? = null
    var changedtextview: TextView? = null

    /**
     * Index chosen in the font spinner, used against styles both for the preview and for the
     * sticker. It persists between dialogs, so a new sticker reuses the last font unless another
     * one is picked.
     */
    var fontPosition = 0
    /**
     * Last colour reported by the colour slider. Like fontPosition, it is kept across dialog
     * openings and applied to every new sticker.
     */
    var finalColotr = 0
    var canvas: RelativeLayout? = null

    /**
     * Thumbnail bitmaps in the order ApplyFilters produces them, passed to Adaptor_Filters when
     * the filter tab opens.
     */
    var list_filter: ArrayList<Bitmap>? = null

    /**
     * Opacity derived from the seek bar progress at 0.01 per step; for example, progress 50 gives
     * alpha 0.5.
     */
    var alfa = 0f
    /**
     * Snapshot of the editor taken on download. Both save tasks compress this field on their
     * background thread, so a later download replaces what they read.
     */
    var bitmap: Bitmap? = null
    /**
     * Counts photo-view taps only up to 1; once it is 1, every further tap opens the picker
     * dialog.
     */
    var nooftime : Int = 0
    var ViewText: TextView? = null
    var ViewFrame: TextView? = null
    var Viewfilter: TextView? = null
    var ViewOpacity: TextView? = null
    var Viewdownload: TextView? = null
    /**
     * Asset font files indexed by fontPosition. The spinner lists names from R.array.fonts_array,
     * so entry n there must match entry n here, and a selected position past the end of this array
     * would throw.
     */
    var styles = arrayOf("acme.ttf", "aladin.ttf", "arial.ttf", "arial_rounded.ttf", "candara.ttf",
            "comic_sans.ttf", "comic_sans_ms.ttf", "din.ttf",
            "impact.ttf", "letter_gothic_std.otf", "myriad.otf",   "roboto.ttf",
            "times_new_roman.ttf"
    )

    /**
     * Setup order matters here. Initilize must run before anything touches the view fields, and
     * list_filter must exist before ApplyFilters adds to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        setContentView(R.layout.activity_garden_editor_screen)


        Initilize()
        // Background mode shows the front photo view and hides the other, and frame mode does the
        // opposite. The same flag later picks the list for the frames tab and the view that the
        // opacity slider changes.
        if (Universal_Util.isBackground) {
            PersonImage?.visibility = View.GONE
            PersonImageFront?.visibility = View.VISIBLE
        } else {
            PersonImage?.visibility = View.VISIBLE
            PersonImageFront?.visibility = View.GONE
        }


        list_filter = ArrayList<Bitmap>()
        FontsList = resources.getStringArray(R.array.fonts_array)
        ApplyFilters()




        // Any exception here, for example from a null view reference or a frame id that is not a
        // valid resource, is only logged. The remaining calls in the block are skipped and the
        // screen stays open.
        try {
            PersonImage!!.setImageBitmap(Universal_Util.Per_Bitmap)
            PersonImageFront!!.setImageBitmap(Universal_Util.Per_Bitmap)
            background_frame!!.setBackgroundResource(Universal_Util.imgFrame)
        } catch (e: Exception) {
            Log.d("MSImageuri", e.message.toString())
        }

        // Each tab handler shows only its own indicator TextView and hides the other four; this is
        // how the selected tab is marked.
        Ln_frames!!.setOnClickListener {

            ViewText?.visibility = View.GONE
            ViewFrame?.visibility = View.VISIBLE
            ViewOpacity?.visibility = View.GONE
            Viewfilter?.visibility = View.GONE
            Viewdownload?.visibility = View.GONE

            // The frames tab and the filters tab share one recyclerView. This call swaps its
            // adapter to the background list or the frame list for the current mode.
            if (Universal_Util.isBackground) {
                CallFrames(AppUtils.Backgrounds())
            } else {
                CallFrames(AppUtils.Frames())
            }

        }




        // For example, the first tap sets nooftime to 1 and does nothing else, while the second
        // and later taps open showDialgo.
        imguserget?.setOnClickListener {
            if(nooftime == 0){
                nooftime =1
            }else {
                showDialgo()
            }
        }


        Ln_filters!!.setOnClickListener {

            ViewText?.visibility = View.GONE
            ViewFrame?.visibility = View.GONE
            ViewOpacity?.visibility = View.GONE
            Viewfilter?.visibility = View.VISIBLE
            Viewdownload?.visibility = View.GONE




            // A new layout manager and adapter are set on every tap, so the thumbnail list starts
            // from the beginning each time the tab is opened.
            recyclerView!!.visibility = View.VISIBLE
            recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            recyclerView!!.setAdapter(Adaptor_Filters(list_filter!!, applicationContext))
        }

        Ln_Text!!.setOnClickListener {
            ViewText?.visibility = View.VISIBLE
            ViewFrame?.visibility = View.GONE
            ViewOpacity?.visibility = View.GONE
            Viewfilter?.visibility = View.GONE
            Viewdownload?.visibility = View.GONE

            // A fresh dialog is inflated on every tap of the text tab, and the BtnColor, BtnFont
            // and colorSeekBar fields are overwritten with the new dialog's views.
            val builder = AlertDialog.Builder(this)
            val content = findViewById<ViewGroup>(android.R.id.content)
            val dialogView = LayoutInflater.from(content.context)
                    .inflate(R.layout.layout_dialog_text, content, false)
            builder.setView(dialogView)

            val editTText = dialogView.findViewById<EditText>(R.id.editTextDialogUserInput)
            val spinner = dialogView.findViewById<Spinner>(R.id.spinnerIDdialog)
            val done = dialogView.findViewById<ImageView>(R.id.imgdone)
            val cancel = dialogView.findViewById<ImageView>(R.id.imgcancel)
            BtnColor = dialogView.findViewById(R.id.btnColordialog)
            BtnFont = dialogView.findViewById(R.id.btnFontdialog)
            colorSeekBar = dialogView.findViewById(R.id.colorSliderdialog)

            val alertDialog = builder.create()
            alertDialog.show()
            // Making the window background transparent leaves only the inflated layout's own
            // background visible.
            alertDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
            BtnColor!!.setOnClickListener {
                colorSeekBar!!.visibility = View.VISIBLE
                spinner.visibility = View.GONE
            }
            // Only the second colour reported by the slider is kept. It is previewed on the
            // EditText and stored for the sticker.
            colorSeekBar!!.setOnColorChangeListener { position, barColorOne, barColorTwo ->
                finalColotr = barColorTwo
                editTText.setTextColor(finalColotr)
            }
            // The adapter is rebuilt on each press of the font button. Its getView override styles
            // only the collapsed spinner view with white text from R.layout.modelview, while
            // dropdown rows use the framework layout. Each getView call overwrites
            // changedtextview.
            BtnFont!!.setOnClickListener {
                val adapter: ArrayAdapter<String?> = object : ArrayAdapter<String?>(this@Garden_Editor, android.R.layout.simple_spinner_dropdown_item, FontsList!!) {
                    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                        val mycustomview = layoutInflater.inflate(R.layout.modelview, parent, false)
                        changedtextview = mycustomview.findViewById(R.id.textView1)
                        changedtextview!!.setTextColor(resources.getColor(R.color.white))
                        changedtextview!!.text = FontsList?.get(position)
                        return mycustomview
                    }
                }
                colorSeekBar?.visibility = View.GONE
                spinner.visibility = View.VISIBLE
                spinner.adapter = adapter
           }
            // Spinner fires onItemSelected for its initial selection once an adapter is set, so
            // opening the font list applies the first font to the preview.
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    fontPosition = position
                    editTText.typeface = Typeface.createFromAsset(this@Garden_Editor.assets, styles[fontPosition])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
            cancel.setOnClickListener { alertDialog.dismiss() }
            // Done builds a new sticker from the current text and the stored colour and font, then
            // adds it to canvas; empty text still adds a sticker.
            done.setOnClickListener(View.OnClickListener {
                tv_sticker = TextviewSticker(this@Garden_Editor)
                tv_sticker!!.setText(editTText.text.toString())
                tv_sticker!!.setCol(finalColotr)
                tv_sticker!!.setFont(Typeface.createFromAsset(assets, styles[fontPosition]))
                canvas!!.addView(tv_sticker)
                alertDialog.dismiss()
            })

        }

        // The opacity tab hides the thumbnail list and toggles the seek bar: one tap shows it and
        // the next tap hides it.
        Ln_Opacity!!.setOnClickListener {
            ViewText?.visibility = View.GONE
            ViewFrame?.visibility = View.GONE
            ViewOpacity?.visibility = View.VISIBLE
            Viewfilter?.visibility = View.GONE
            Viewdownload?.visibility = View.GONE

            recyclerView!!.visibility = View.GONE


            if (seekBar!!.visibility == View.VISIBLE) {
                seekBar!!.visibility = View.GONE
            } else {
                seekBar!!.visibility = View.VISIBLE
            }
        }
        // The listener is attached once in onCreate, not on each tab tap.
        seekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                alfa = (0.01 * progress).toFloat()
                if (Universal_Util.isBackground) {
                    PersonImageFront!!.alpha = alfa
                } else {
                    PersonImage!!.alpha = alfa
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Releasing the thumb hides the bar, so the tab has to be tapped again to adjust the
            // opacity further.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                seekBar.visibility = View.GONE
            }
        })

        // Download runs in this order: snapshot, start the save task, then either the ad helper or
        // finish. Any exception in this block is swallowed without feedback.
        Ln_Download!!.setOnClickListener {
            try {
                ViewText?.visibility = View.GONE
                ViewFrame?.visibility = View.GONE
                ViewOpacity?.visibility = View.GONE
                Viewfilter?.visibility = View.GONE
                Viewdownload?.visibility = View.VISIBLE

                // The drawing cache captures the whole editor view (photo, frame and text
                // stickers) as one bitmap; the save task reads a copy of it on a background
                // thread, since the view recycles its cache when it is detached.
                mainf!!.isDrawingCacheEnabled = true
                mainf!!.buildDrawingCache()
                bitmap = mainf!!.drawingCache?.copy(Bitmap.Config.ARGB_8888, false)
                Universal_Util.PreviewBitmap = bitmap
                // From Android 10 (Q) on, saving goes through a MediaStore insert with a relative
                // path; earlier versions write a File directly under external storage.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    SaveImage_AboveTen().execute("parm", "parms")
                } else {
                    SaveImage_BelowTen().execute("parm", "parms")
                }
                // The ad branch runs only when ADSHandle.Admob_DownlaodBtn_Interstial is exactly
                // "Yes" and an interstitial id is set; otherwise this activity finishes right
                // away. In both cases the save task keeps running on its own thread.
                if ("Yes" == ADSHandle.Admob_DownlaodBtn_Interstial && ADSHandle.Admob_Interstial_ID != null) {
                    ADsClass.showAdsAndNextActivityEditor(this)
                } else {
                    finish()
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Binds every view field. It must run after setContentView, because findViewById returns null
     * before a layout is set and the later !! uses would throw.
     */
    private fun Initilize(){

        ViewText = findViewById(R.id.viewtext)
        ViewFrame = findViewById(R.id.viewframe)
        ViewOpacity = findViewById(R.id.viewopacity)
        Viewfilter = findViewById(R.id.viewfilters)
        Viewdownload = findViewById(R.id.viewdownload)

        Ln_Text = findViewById(R.id.lntext)
        Ln_frames = findViewById(R.id.lnframes)
        Ln_filters = findViewById(R.id.lnfilter)
        Ln_Opacity = findViewById(R.id.lnopacity)
        Ln_Download = findViewById(R.id.lndownload)
        seekBar = findViewById(R.id.opacitybar)
        PersonImage = findViewById(R.id.personimage)
        PersonImageFront = findViewById(R.id.personimagefront)
        recyclerView = findViewById(R.id.recyclerfrm)
        mainf = findViewById(R.id.screeneditor)
        background_frame = findViewById(R.id.relbackground)
        canvas = findViewById(R.id.relsticker)
        imguserget = findViewById(R.id.imgselectio)
    }

    /**
     * Shows the horizontal list with Adaptor_Frames over the given drawable ids, replacing any
     * filter adapter set earlier.
     */
    fun CallFrames(list : ArrayList<Int>) {
        recyclerView!!.visibility = View.VISIBLE
        recyclerView!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView!!.setAdapter(Adaptor_Frames(list, applicationContext))
    }

    /**
     * Builds the thumbnail list in a fixed order that Adaptor_Filters shows by index: slot 0 is
     * resultBitmap unfiltered, the rest are filtered copies. resultBitmap must be non-null here or slot
     * 0 throws; setfilter skips nulls silently, so later slots could be missing and the indexes
     * would shift.
     */
    fun ApplyFilters(){


        // The loop runs i from 0 to 9 and each value matches exactly one branch, so it works as
        // ten sequential steps that produce at most ten thumbnails.
        var i=0
        while (i<10)
        {

            if (i == 0) {
                Log.d("dfgrte", "pos 1")
                list_filter!!.add(resultBitmap!!)
            }
            if (i == 1) {
                Log.d("dfgrte", "pos 2")
                currentFilter = SampleFilters.getAweStruckVibeFilter()
                setfilter()
            }

            if (i == 2) {
                Log.d("dfgrte", "pos 3")
                currentFilter = SampleFilters.getNightWhisperFilter()
                setfilter()
            }

            if (i == 3) {
                Log.d("dfgrte", "pos 4")
                currentFilter = SampleFilters.getLimeStutterFilter()
                setfilter()
            }
            if (i == 4) {
                Log.d("dfgrte", "pos 4")
                currentFilter = SampleFilters.getBlueMessFilter()
                setfilter()
            }
            // This adds to the filter left over from step 4 rather than starting fresh, so the
            // result is the BlueMess filter plus saturation. Steps 6 and 8 also stack on whatever
            // currentFilter holds, so reordering these branches changes every later thumbnail.
            if (i == 5) {
                Log.d("dfgrte", "pos 4")
                currentFilter!!.addSubFilter(SaturationSubFilter(5.3f))
                setfilter()
            }
            // Traced from step 4, this thumbnail uses BlueMess plus saturation 5.3 plus saturation
            // -5.9, because all three sit in the same filter.
            if (i == 6) {
                Log.d("dfgrte", "pos 4")
                currentFilter!!.addSubFilter(SaturationSubFilter(-5.9f))
                setfilter()
            }

            if (i == 7) {
                Log.d("dfgrte", "pos 4")
                currentFilter = SampleFilters.getStarLitFilter()
                setfilter()
            }

            if (i == 8) {
                Log.d("dfgrte", "pos 4")
                currentFilter!!.addSubFilter(ContrastSubFilter(-1.0f))
                setfilter()
            }
            // Swaps to the companion getStarLitFilter, which is tone-curve only, so the contrast
            // added at step 8 does not carry into this last thumbnail.
            if (i == 9) {
                Log.d("dfgrte", "pos 4")
                currentFilter = getStarLitFilter()
                setfilter()
            }


            i++

        }

    }


    /**
     * Works on a mutable ARGB_8888 copy so that resultBitmap itself is not changed by the filter; one
     * copy is made per thumbnail.
     */
    fun setfilter() {

        // When either currentFilter or resultBitmap is null, nothing is added and the method
        // returns quietly.
        if (currentFilter != null) {
            Log.d("dfgrte", "if filter not null")
            if (resultBitmap != null) {
                Log.d("dfgrte", "if filter not null uri not null")
                val bp = resultBitmap!!.copy(Bitmap.Config.ARGB_8888, true)
                val bitmap = currentFilter!!.processFilter(bp)
                if (bitmap != null) {
                    list_filter!!.add(bitmap)
                }
            }
        }
    }

    /**
     * Request code 2 comes from the gallery chooser in showDialgo. A null intent or a result other
     * than OK does nothing for that code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2) {
            if (data != null) {
                if (resultCode == RESULT_OK) {
                    try {
                        val selectedImage = data.data
                        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, selectedImage)
                        // Rotation runs only when Build.MANUFACTURER matches this one string, and
                        // only when the orientation is not 0. For example, 90 rotates by 90
                        // degrees, and -1 (no single row from getOrientation) maps to a rotation
                        // of 0.
                        if ("samsung" == Build.MANUFACTURER) {
                            val orientation = getOrientation(this, selectedImage)
                            if (orientation != 0) {
                                val matrix = Matrix()
                                matrix.postRotate(exifToDegrees(orientation).toFloat())
                                val cropedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                                // pickedBitmap and Per_Bitmap get the same bitmap, and
                                // Per_ImageUri gets the picked URI, before ActivityCropperOne
                                // starts and this screen finishes.
                                Universal_Util.pickedBitmap = cropedBitmap
                                Universal_Util.Per_Bitmap =  cropedBitmap
                                Universal_Util.Per_ImageUri = selectedImage!!
                            } else {
                                Universal_Util.pickedBitmap = bitmap
                                Universal_Util.Per_Bitmap = bitmap
                                Universal_Util.Per_ImageUri =  selectedImage!!
                            }
                        } else {
                            Universal_Util.pickedBitmap = bitmap
                            Universal_Util.Per_Bitmap = bitmap
                            Universal_Util.Per_ImageUri =  selectedImage!!
                        }

                        startActivity(Intent(this, ActivityCropperOne::class.java))
                        finish()


                    } catch (e: Exception) {
                        Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        // The camera path reads the photo from imageUri rather than from the result intent,
        // because EXTRA_OUTPUT told the capture to write there.
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK) {
            try {
                val photo = MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                Universal_Util.Per_ImageUri =  imageUri!!
                // Unlike the gallery path, orientation 0 is not skipped here: exifToDegrees(0)
                // returns -90, so the bitmap is rotated by -90 degrees.
                if ("samsung" == Build.MANUFACTURER) {
                    val orientation = getOrientation(this, imageUri!!)
                    val matrix = Matrix()
                    matrix.postRotate(exifToDegrees(orientation).toFloat())
                    val cropedBitmap = Bitmap.createBitmap(photo, 0, 0, photo.width, photo.height, matrix, true)
                    Universal_Util.pickedBitmap = cropedBitmap
                    Universal_Util.Per_Bitmap = cropedBitmap
                } else {
                    Universal_Util.pickedBitmap = photo
                    Universal_Util.Per_Bitmap = photo
                    Universal_Util.Per_ImageUri =  imageUri!!
                }

                startActivity(Intent(this, ActivityCropperOne::class.java))
                finish()


            } catch (e: Exception) {
                Log.d("fsdfsddf", "exception " + e.message)
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == CAMERA_REQUEST) {
            // A cancelled capture leaves the row inserted for it empty, so it is removed.
            imageUri?.let { contentResolver.delete(it, null, null) }
        }
    }


    /**
     * Offers two image buttons. Gallery starts an ACTION_GET_CONTENT chooser for images with
     * request code 2. Camera inserts a MediaStore row and starts a capture into it with
     * CAMERA_REQUEST. Each button dismisses the dialog only after its intent has started. A
     * gallery failure is silent, while a camera failure shows a toast.
     */
    fun showDialgo() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_dialog_gallery)
        val imgcamera =dialog.findViewById<ImageView>(R.id.imgcamera)
        val imggallery = dialog.findViewById<ImageView>(R.id.imggallery)
        imggallery?.setOnClickListener {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_GET_CONTENT
                intent.type = "image/*"
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2)
                dialog.dismiss()
            } catch (e: Exception) {
            }
        }

        imgcamera?.setOnClickListener {
            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, "Image")
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
                // The row is inserted before the capture so the camera has a URI to write to, and
                // onActivityResult later reads or deletes that same URI.
                imageUri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(intent, CAMERA_REQUEST)

                dialog.dismiss()
            } catch (e: Exception) {
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }



    // Maps the MediaStore orientation value (in degrees) to the rotation to apply
    fun exifToDegrees(exifOrientation: Int): Int {
        // For example, 90, 180 and 270 pass through unchanged, 0 gives -90, and any other value,
        // such as -1 from getOrientation, gives 0.
        return when (exifOrientation) {
            0 -> {
                -90
            }
            90 -> {
                90
            }
            180 -> {
                180
            }
            270 -> {
                270
            }
            else -> {
                0
            }
        }
    }


    /**
     * On Q and later, this task inserts a MediaStore row named Image-<millis>.png under a DCIM
     * relative path, opens its output stream and compresses bitmap into it. Returning "ss" makes
     * onPostExecute show the success toast, while failures show their toast from doInBackground
     * through runOnUiThread.
     */
    inner class SaveImage_AboveTen : AsyncTask<String?, String?, String>() {
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            if ("ss" == result) Toast.makeText(this@Garden_Editor, "File Successfully Saved...", Toast.LENGTH_SHORT).show()
        }

        override fun doInBackground(vararg strings: String?): String {
            var outputStream: OutputStream? = null
            try {
                val storage = Environment.getExternalStorageDirectory()
                val folder = File(storage.absolutePath + "/Nature Garden")
                // The result of mkdirs is ignored, and the write below goes through the MediaStore
                // row, so a failure here does not stop the save.
                folder.mkdirs()
                // The bitmap is written as PNG at quality 100 (quality is ignored for PNG). The
                // file at imageFile is never written; only its name is used for DISPLAY_NAME.
                val imageFileName = "Image-" + System.currentTimeMillis() + ".png"
                val imageFile = File(folder, imageFileName)

                val directory = "DCIM/Nature Garden/"
                val resolver = applicationContext.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFile.name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directory)
                // If insert returns null, the !! throws; the final generic handler catches it and
                // shows the failure toast.
                val imageUri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                // The cast fails with an exception if the resolver returns a stream that is not a
                // FileOutputStream; that case is caught by the generic handler.
                outputStream = resolver.openOutputStream(imageUri) as FileOutputStream

                //bitmap is the bitmap image you want to save
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
                return "ss"
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Log.d("img", "onClick: $e")
                runOnUiThread {
                    Toast.makeText(this@Garden_Editor, "Image Not Saved...", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("img", "onClick: $e")
                runOnUiThread { Toast.makeText(this@Garden_Editor, "Image Not Saved...", Toast.LENGTH_SHORT).show() }
            } catch (ex: Exception) {
                Log.d("img", "onClick: $ex")
                runOnUiThread { Toast.makeText(this@Garden_Editor, "Image Not Saved...", Toast.LENGTH_SHORT).show() }
            }
            // Only a completed write returns "ss"; onPostExecute shows the success toast for it
            // alone.
            return ""
        }
    }

    /**
     * Below Q, this task writes the PNG as a plain File in a DCIM subfolder of the external
     * storage root. It uses the same "ss" result contract as SaveImage_AboveTen.
     */
    inner class SaveImage_BelowTen : AsyncTask<String?, String?, String>() {
        override fun onPostExecute(result: String) {
            super.onPostExecute(result)
            if ("ss" == result) Toast.makeText(this@Garden_Editor, "Image Successfully Saved...", Toast.LENGTH_SHORT).show()
        }

        override fun doInBackground(vararg params: String?): String {
            try {
                val root = Environment.getExternalStorageDirectory().toString()
                val myDir = File("$root/DCIM/Nature Garden")
                if (!myDir.exists()) {
                    myDir.mkdirs()
                }
                val name = "Image-" + System.currentTimeMillis() + ".png"
                val file = File(myDir, name)
                // Names include the current milliseconds, so an existing file is replaced only
                // when two saves fall in the same millisecond.
                if (file.exists()) {
                    file.delete()
                }
                // Write failures show the failure toast here, and only a completed write reports
                // success.
                try {
                    val out = FileOutputStream(file)
                    bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                    return "ss"
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread { Toast.makeText(this@Garden_Editor, "Image Not Saved...", Toast.LENGTH_SHORT).show() }
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Log.d("img", "onClick: $e")
                runOnUiThread {
                    Toast.makeText(this@Garden_Editor, "Image Not Saved...", Toast.LENGTH_SHORT).show()
                }
            } catch (e: IOException) {
                e.printStackTrace()
                Log.d("img", "onClick: $e")
            } catch (ex: Exception) {
                Log.d("img", "onClick: $ex")
            }
            return ""
        }
    }

    /**
     * The photofilters processors need the NativeImageProcessor library loaded before
     * processFilter is called. Loading it in an instance initializer ensures that happens before
     * onCreate runs ApplyFilters.
     */
    init {
        System.loadLibrary("NativeImageProcessor")
    }
}
