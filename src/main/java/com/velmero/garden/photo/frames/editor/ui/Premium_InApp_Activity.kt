/*
 * Shows a subscription screen with four plan tiles. Each tile's price label is filled from a value
 * held in Universal_Util. A tile starts a purchase through GardenBilling only when isBpCR is true
 * and that plan's detail object is non-null; otherwise it shows a retry toast. The cancel image
 * closes the screen. The likeads text either calls ADsClass.showAdsAndNextActivityEditor or closes
 * the screen, depending on two ADSHandle values. Back presses are ignored, so the user leaves
 * through one of these two views.
 */
package com.velmero.garden.photo.frames.editor.ui

import android.app.Activity
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import com.velmero.garden.photo.frames.editor.ADSHandle
import com.velmero.garden.photo.frames.editor.ADsClass
import com.velmero.garden.photo.frames.editor.GardenBilling
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util

class Premium_InApp_Activity : Activity() {
    var Imgcancel: ImageView? = null
    var RelOneWeek: RelativeLayout? = null
    var RelOneMonth: RelativeLayout? = null
    var RelSixMonth: RelativeLayout? = null
    var RelOneYear: RelativeLayout? = null
    var PriceOneWeek: TextView? = null
    var PriceOneMonth: TextView? = null
    var PriceSixMonth: TextView? = null
    var PriceOneYear: TextView? = null
    var I_LikeADS: TextView? = null

    /**
     * This override is empty and does not call super, so the system back key never closes this
     * screen.
     */
    override fun onBackPressed() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_premium_in_app)

        Imgcancel = findViewById<ImageView>(R.id.imgcancel)

        RelOneWeek = findViewById<RelativeLayout>(R.id.reloneweek)
        RelOneMonth = findViewById<RelativeLayout>(R.id.relonemonth)
        RelSixMonth = findViewById<RelativeLayout>(R.id.relsixmonth)
        RelOneYear = findViewById<RelativeLayout>(R.id.reloneyear)

        PriceOneWeek = findViewById<TextView>(R.id.txtonweek)
        PriceOneMonth = findViewById<TextView>(R.id.txtonemonth)
        PriceSixMonth = findViewById<TextView>(R.id.txtsixmonth)
        PriceOneYear = findViewById<TextView>(R.id.txtoneyear)
        // This must run after the four price views are looked up; if it ran earlier, each safe
        // call would skip its assignment and the labels would stay unchanged.
        ShowPrice()



        I_LikeADS = findViewById<TextView>(R.id.likeads)
        I_LikeADS?.setOnClickListener {
            // The comparison is exact and case-sensitive, so "yes", "YES" or a null setting takes
            // the finish branch instead of the ad path.
            if (ADSHandle.Admob_InApp_Interstial == "Yes" && ADSHandle.Admob_Interstial_ID != null) {
                ADsClass.showAdsAndNextActivityEditor(this)
            } else {
                finish()
            }
        }
        Imgcancel?.setOnClickListener { finish() }

        RelOneWeek?.setOnClickListener {
            // Any exception from the billing launch is caught and dropped, so a failed launch
            // leaves the screen open with no message.
            try {
                // The !! on the next line reads the same property again, so it depends on that
                // property still being non-null right after this check.
                if (GardenBilling.isBpCR && GardenBilling.Garden_week1Detail != null) {
                    GardenBilling.launch_billing_flow(this, GardenBilling.Garden_week1Detail!!)
                } else {
                    Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {

            }
        }

        RelOneMonth?.setOnClickListener {
            try {
                if (GardenBilling.isBpCR && GardenBilling.Garden_month1Detail != null) {
                    GardenBilling.launch_billing_flow(this, GardenBilling.Garden_month1Detail!!)
                } else {
                    Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {

            }
        }

        RelSixMonth?.setOnClickListener {
            try {
                // This tile uses the same guard and fallback as the weekly tile, checking the
                // six-month detail property.
                if (GardenBilling.isBpCR && GardenBilling.Garnde_month6detail != null) {
                    GardenBilling.launch_billing_flow(this, GardenBilling.Garnde_month6detail!!)
                } else {
                    Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {

            }
        }


        RelOneYear?.setOnClickListener {
            try {
                if (GardenBilling.isBpCR && GardenBilling.Garden_oneyearDetail != null) {
                    GardenBilling.launch_billing_flow(this, GardenBilling.Garden_oneyearDetail!!)
                } else {
                    Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                }
            } catch (e: java.lang.Exception) {

            }
        }

    }

    /**
     * This copies the four price strings as they are at call time, so a later change in
     * Universal_Util shows only if this method runs again.
     */
    fun ShowPrice() {

        PriceOneWeek?.text = Universal_Util.OneWeekPrice
        PriceOneMonth?.text = Universal_Util.OneMonthPrice
        PriceSixMonth?.text = Universal_Util.SixMonthPrice
        PriceOneYear?.text = Universal_Util.OneYearPrice

    }

}
