/*
 * Shows a two-column grid of frames or backgrounds, lets the user pick a photo from the gallery or
 * camera, and passes the resulting bitmap on to ActivityCropperOne. onCreate sets up optional
 * banner ads, then LoadAdaptor fills the grid, and tapping an item calls back into
 * Show_GalleryCameraDialog. The dialog starts either a content chooser (request code 2) or a
 * camera capture into a newly inserted MediaStore row (CAMERA_REQUEST). onActivityResult loads
 * that image and rotates it on Samsung devices using the MediaStore orientation column. It then
 * writes the result into the shared pickedBitmap, Per_Bitmap and Per_ImageUri fields, opens the
 * cropper and finishes this activity, while imageUri carries the camera target from the click to
 * its result.
 */
package com.velmero.garden.photo.frames.editor.ui

import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velmero.garden.photo.frames.editor.ADSHandle
import com.velmero.garden.photo.frames.editor.GardenBilling
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.adaptors.Adaptors_Frames_background
import com.velmero.garden.photo.frames.editor.helpers.AppUtils
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util.Companion.isBackground
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util.Companion.Per_Bitmap
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util.Companion.Per_ImageUri
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util.Companion.pickedBitmap
import com.velmero.garden.photo.frames.editor.interfaces.FramesSelection_interface
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class Activity_Frames : AppCompatActivity() {
    /**
     * Grid of frame or background tiles, found in onCreate and given a two-column
     * GridLayoutManager in LoadAdaptor.
     */
    var rv_frames: RecyclerView? = null

    /**
     * Adaptive banner created by Load_Admobe_Banner; it stays null when no banner was built, which
     * is why onDestroy checks it before destroying.
     */
    var adView: AdView? = null
    var adContainerView: FrameLayout? = null

    /**
     * Content Uri of the MediaStore row created just before the camera starts; the camera writes
     * its photo there, and onActivityResult reads it back or deletes the row when the capture is
     * cancelled.
     */
    var imageUri: Uri? = null
    /**
     * Request code for the camera intent; the gallery chooser uses the literal 2, and
     * onActivityResult tells the two results apart by these codes.
     */
    val CAMERA_REQUEST = 1888

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_frames)

        adContainerView = findViewById(R.id.adaptive_frames)
        rv_frames = findViewById(R.id.rvframesstart)

        // Purchasers get no ads at all; otherwise each banner loads only when its flag is exactly
        // the string "Yes".
        if (!GardenBilling.isPurchase){
            if ("Yes" == ADSHandle.Admob_Frames_Banner) {
                (adContainerView)!!.post(Runnable
                {
                    // Runs as a posted task after layout, so adSize can read the container's
                    // measured width instead of 0.
                    adContainerView?.visibility= View.VISIBLE;
                    Load_Admobe_Banner()
                })

            }
            if ("Yes" == ADSHandle.Admob_Frames_SmallBanner) {
                loadsmall_banner()
            }
        }

        LoadAdaptor()
    }


    fun LoadAdaptor(){
        // Any exception while setting up the grid, such as rv_frames being null at a !! call, is
        // caught here and leaves the list without an adapter.
        try {
            
            // isBackground picks the data source: AppUtils.Backgrounds() when true,
            // AppUtils.Frames() otherwise; both branches use the same adapter class and the same
            // callback that opens the gallery/camera dialog.
            if (isBackground){
                rv_frames!!.layoutManager= GridLayoutManager(this,2)
                rv_frames!!.adapter=Adaptors_Frames_background(AppUtils.Backgrounds(), this, object : FramesSelection_interface{
                    override fun SelectFrames() {
                        Show_GalleryCameraDialog()
                    }
                })
            }else{
                if (rv_frames != null){
                    rv_frames!!.layoutManager= GridLayoutManager(this,2)
                }
                rv_frames!!.adapter= Adaptors_Frames_background(AppUtils.Frames(), this, object : FramesSelection_interface {
                    override fun SelectFrames() {
                        Show_GalleryCameraDialog()
                    }
                })
            }

        }catch (e: Exception){

        }
    }


    /**
     * The new AdView replaces whatever the container held, takes its size from adSize and starts
     * loading; load failures are only logged.
     */
    fun Load_Admobe_Banner() {
        adView = AdView(this);
        adView?.adUnitId = resources.getString(R.string.banner_id)
        adContainerView!!.removeAllViews();
        adContainerView!!.addView(adView)
        adView?.setAdSize(adSize)
        val adRequest = AdRequest.Builder().build()
        adView?.loadAd(adRequest)

        adView?.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d("onAdFailedToLoad", adError.toString())
            }
        })
    }

    /**
     * Width in dp for the anchored adaptive banner is the container's pixel width divided by
     * screen density, falling back to the full screen width when the container is unmeasured.
     * Example: 1080 px at density 2.75 gives 392 dp.
     */
    private val adSize: AdSize
        private get() {
            val display: Display = getWindowManager().getDefaultDisplay()
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)
            val density: Float = outMetrics.density
            var adWidthPixels: Float = adContainerView!!.width.toFloat()
            if (adWidthPixels == 0f) {
                adWidthPixels = outMetrics.widthPixels.toFloat()
            }
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)

        }

    /**
     * Destroys the banner only for non-purchasers, the only case in which onCreate can have
     * created it.
     */
    override fun onDestroy() {
        if (!GardenBilling.isPurchase){
            if (adView != null) {
                adView?.destroy()
            }
        }
        super.onDestroy()
    }



    /**
     * Each button dismisses the dialog only after its intent has started, so a failure in the try
     * block leaves the dialog open.
     */
    private fun Show_GalleryCameraDialog(){
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.layout_dialog_gallery)

        val imggallery = dialog.findViewById<ImageView>(R.id.imggallery)
        val imgcamera = dialog.findViewById<ImageView>(R.id.imgcamera)

        imggallery?.setOnClickListener {

            try {
                val photoPickerIntent = Intent()
                photoPickerIntent.action = Intent.ACTION_GET_CONTENT
                photoPickerIntent.type = "image/*"
                startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 2)
                dialog.dismiss()
            }catch (e:Exception){ }

        }

        imgcamera?.setOnClickListener {
            try {
                // Inserts an empty image row first to get a Uri the camera writes the full-size
                // photo into through EXTRA_OUTPUT; the camera result path reads imageUri, not the
                // returned intent.
                val values = ContentValues()
                values.put(MediaStore.Images.Media.TITLE, "Image")
                values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
                imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)

                val iCamera = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                iCamera.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                startActivityForResult(iCamera, CAMERA_REQUEST)

                dialog.dismiss()
            }catch (e:Exception){
                // A failed insert or launch shows a toast and keeps the dialog open.
                Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        }

        dialog.show()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // The gallery result needs both a non-null intent and RESULT_OK; a cancelled pick changes
        // nothing.
        if (requestCode == 2 && data != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    val selectedImageUri = data.getData()

                    val bm = MediaStore.Images.Media.getBitmap(contentResolver, selectedImageUri)

                    // Only Samsung devices get orientation correction, and any non-zero value
                    // leads to a rotated copy. The -1 that getOrientation returns for a missing
                    // row maps through exifToDegrees to 0, giving an unrotated copy, while 90
                    // gives a bitmap turned 90 degrees with width and height swapped.
                    if (Build.MANUFACTURER == "samsung") {
                        var orientation = getOrientation(this, selectedImageUri)
                        if (orientation != 0) {
                            val matrix = Matrix()
                            var degrees = exifToDegrees(orientation).toFloat()
                            matrix.postRotate(degrees)
                            val rotated = Bitmap.createBitmap(
                                bm, 0, 0,
                                bm.getWidth(),
                                bm.getHeight(),
                                matrix,
                                true
                            )
                            pickedBitmap=rotated
                            Per_Bitmap=rotated
                            Per_ImageUri=selectedImageUri
                            Log.d("fsdfsddf", "if")
                        } else {
                            Log.d("fsdfsddf", "else")
                            pickedBitmap=bm
                            Per_Bitmap=bm
                            Per_ImageUri=selectedImageUri
                        }
                    } else {
                        pickedBitmap=bm
                        Per_Bitmap=bm
                        Per_ImageUri=selectedImageUri
                    }

                    // Logging only; its own catch keeps a failure here, such as a null Uri, from
                    // skipping the navigation below.
                    try {
                        Log.d("fsdfsddf", Build.MANUFACTURER)
                        Log.d("fsdfsddf", selectedImageUri!!.path + "aaa")
                        Log.d("fsdfsddf", bm.toString() + "aaa")
                        Log.d("fsdfsddf", "" + getOrientation(this, selectedImageUri))
                    } catch (e: Exception) {
                        Log.d("fsdfsddf", "excepton" + e.message)
                    }


                    // Every path above sets all three shared fields before the cropper starts;
                    // finish() removes this screen from the back stack.
                    startActivity(Intent(this, ActivityCropperOne::class.java))
                    finish()

                } catch (e: Exception) {
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            }
        }
        if (requestCode == CAMERA_REQUEST) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Loads the photo the camera wrote into the row at imageUri.
                    val thumbnail = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)

                    Log.d("fsdfsddf", "thumbnail $thumbnail")
                    Log.d("fsdfsddf", "imguri $imageUri")
                    // Set here once for both branches below; the non-Samsung branch assigns the
                    // same value again.
                    Per_ImageUri=imageUri

                    // Unlike the gallery path there is no zero check here, so every Samsung
                    // capture goes through createBitmap with the degrees from exifToDegrees; for
                    // example, a stored 270 rotates by 270 degrees.
                    if (Build.MANUFACTURER == "samsung") {
                        var orientation = getOrientation(this, imageUri)
                        val matrix = Matrix()
                        var degrees = exifToDegrees(orientation).toFloat()
                        matrix.postRotate(degrees)
                        val bmp =
                            Bitmap.createBitmap(
                                thumbnail,
                                0,
                                0,
                                thumbnail.getWidth(),
                                thumbnail.getHeight(),
                                matrix,
                                true
                            )
                        Log.d("fsdfsddf", "bmp $bmp")
                        pickedBitmap=bmp
                        Per_Bitmap=bmp
                        Log.d("fsdfsddf", Build.MANUFACTURER)
                        Log.d("fsdfsddf", imageUri!!.path + "aaa")
                        Log.d("fsdfsddf", "" + getOrientation(this, imageUri))

                    } else {
                        Log.d("fsdfsddf", "else no check mobile")
                        pickedBitmap=thumbnail
                        Per_Bitmap=thumbnail
                        Per_ImageUri=imageUri
                    }

                    startActivity(Intent(this, ActivityCropperOne::class.java))
                    finish()


                } catch (e: Exception) {
                    // Any failure while loading or rotating leaves the user on this screen with a
                    // toast.
                    Log.d("fsdfsddf", "exception ${e.message}")
                    Toast.makeText(this, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
                }
            } else {
                // A cancelled capture leaves the row inserted for it empty, so it is removed.
                imageUri?.let { contentResolver.delete(it, null, null) }
            }
        }



    }
    companion object {

        /**
         * Reads the ORIENTATION column for one MediaStore Uri and returns -1 unless the query
         * yields exactly one row; the cursor is closed on both paths. Both the Uri and the cursor
         * are forced non-null with !!, so either being null throws.
         */
        fun getOrientation(context: Context, photoUri: Uri?): Int {
            val cursor = context.getContentResolver()
                .query(photoUri!!, arrayOf(MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
            if (cursor!!.count != 1) {
                cursor.close()
                return -1
            }
            cursor.moveToFirst()
            return cursor.getInt(0).also { cursor.close() }
        }

        // Maps the stored orientation in degrees to a rotation; 0 maps to -90
        private fun exifToDegrees(exifOrientation: Int): Int {
            // Only 90, 180 and 270 pass through unchanged; any other value except 0, including -1
            // from getOrientation, maps to 0.
            if (exifOrientation == 90) {
                return 90
            } else if (exifOrientation == 180) {
                return 180
            } else if (exifOrientation == 270) {
                return 270
            }
            return if (exifOrientation == 0) {
                -90
            } else 0

        }
    }
    /**
     * Shows the small banner declared in the layout and loads a plain ad request into it; unlike
     * the adaptive banner, it is not created in code or destroyed in onDestroy.
     */
    fun loadsmall_banner(){
        var mAdView : AdView = findViewById(R.id.small_banner_frames)
        if (mAdView != null)
            mAdView.setVisibility(View.VISIBLE)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
    }

}
