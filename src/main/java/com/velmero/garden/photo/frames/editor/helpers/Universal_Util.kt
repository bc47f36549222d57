package com.velmero.garden.photo.frames.editor.helpers

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.TypedValue

class Universal_Util {

    companion object {

        var Per_ImageUri: Uri? = null
        var PreviewBitmap: Bitmap? = null
        var Final_ImageUri: Uri? = null
        var mmContext: Context? = null

        var isBackground: Boolean = false

        var Per_Bitmap: Bitmap? = null
        var pickedBitmap: Bitmap? = null
        /**
         * Defaults to 0, the first entry of whatever list it indexes.
         */
        var imgFrame = 0
        var OneWeekPrice: String? = null
        var OneMonthPrice: String? = null
        var SixMonthPrice: String? = null
        var OneYearPrice: String? = null
        var isFrmCrop= false
        var isCrop=false
        var isTouch=false
        var mPath:String = ""
        var tempBitmap: Bitmap? = null
        var imgW = 0
        var imgH = 0

        /**
         * Throws if mmContext is still null, so it must be set before the first call. The result is
         * rounded to the nearest pixel.
         */
        fun dpToPx(dp: Int): Int {
            return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), mmContext!!.resources.displayMetrics))
        }
    }
}
