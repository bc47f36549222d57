/*
 * Shows a timed discount offer for one of three purchase options and starts the matching billing
 * flow. onCreate reads the chosen option from preferences and wires the purchase button. After a
 * 3-second delay it runs remote config loading, price reading, price text building and the
 * countdown as sibling coroutines. fetchPrice fills the three price strings that freshPriceString
 * parses, so it has to run first. On the main dispatcher it does, because it is launched earlier
 * and never suspends. When the one-minute countdown ends, or back is pressed, MainActivity is
 * started.
 */
package com.velmero.garden.photo.frames.editor.presentation.in_app_purchases

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.ActivityDiscountBinding
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref
import com.velmero.garden.photo.frames.editor.util.getRemoteConfigValues

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class DiscountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDiscountBinding
    /**
     * Labels read from string resources in onCreate; the stored discount key is compared against
     * them to choose the product.
     */
    var ONE_WEEK_SUB: String ? = null
    var ONE_MONTH_SUB: String ? = null
    var LIFETIME_PUR: String ? = null

    /**
     * Formatted store prices, or the text "null" when a product detail or offer is absent; set by
     * fetchPrice before freshPriceString reads them.
     */
    lateinit var packageWeeklyFetched : String
    lateinit var packageMonthlyFetched : String
    lateinit var packageLifeTimeFetched : String

    private lateinit var countDownTimer: CountDownTimer
    /**
     * Countdown length in milliseconds, overwritten on every tick with the time left.
     */
    private var remainingTimeMillis: Long = 60000
    var discountKey: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ONE_WEEK_SUB = getString(R.string.week)
        ONE_MONTH_SUB = getString(R.string.month)
        LIFETIME_PUR = getString(R.string.lifetime)

        discountKey = Pref.preferences.getString("timer_discount_key ", "") as String

        // Work starts 3 seconds after creation. The coroutine runs in lifecycleScope, so it is
        // cancelled when the activity is destroyed.
        Handler(Looper.getMainLooper()).postDelayed({
            lifecycleScope.launch(Dispatchers.Main) {
                startFetchingValues()
            }
        }, 3000)

        click()
    }

    private suspend fun startFetchingValues() {
        coroutineScope {
            // Each launch is a child of this coroutineScope, so the function returns only after
            // all four finish, and a failure in one cancels the rest.
            val job1 = launch { getRemoteConfigValues() }
            val job2 = launch { fetchPrice() }
            val job3 = launch { freshPriceString() }
            val job4 = launch { startTimer() }

            // Wait for all jobs to complete
            job1.join()
            job2.join()
            job3.join()
            job4.join()
        }
    }

    private fun click() {
        binding.btnPremiumContinueDeal.setOnClickListener {
            // Subscriptions and the lifetime purchase use different billing flows. Each needs a
            // ready billing client and loaded product details; otherwise the user gets a toast to
            // retry.
            if (discountKey == ONE_WEEK_SUB){
                val context = this
                try {
                    if (GardenBilling.isBillingClientReady() && GardenBilling.week1ProductDetail != null){
                        GardenBilling.launch_Subscription_billing_flow(context, GardenBilling.week1ProductDetail!!)
                    }else{
                        Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                    }
                }catch (e: Exception){

                }
            }
            else if (discountKey == ONE_MONTH_SUB){
                val context = this
                try {
                    if (GardenBilling.isBillingClientReady() && GardenBilling.month1ProductDetail != null){
                        GardenBilling.launch_Subscription_billing_flow(context, GardenBilling.month1ProductDetail!!)
                    }else{
                        Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                    }

                }catch (e: Exception){

                }
            }
            else if (discountKey == LIFETIME_PUR){
                val context = this
                try {
                    if (GardenBilling.isBillingClientReady() && GardenBilling.lifetimeProductDetail != null){
                        GardenBilling.launch_Purchase_billing_flow(context, GardenBilling.lifetimeProductDetail!!)
                    }else{
                        Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
                    }

                }catch (e: Exception){

                }
            }else{
                Toast.makeText(this, "Try again in a moment.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun fetchPrice(){
        // The optional chain yields null when any link is missing, and toString turns that into
        // the text "null". For subscriptions, the first pricing phase of the first offer is used.
        packageLifeTimeFetched = (GardenBilling.lifetimeProductDetail?.oneTimePurchaseOfferDetails?.formattedPrice).toString()
        packageMonthlyFetched = (GardenBilling.month1ProductDetail?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice).toString()
        packageWeeklyFetched = (GardenBilling.week1ProductDetail?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice).toString()
    }

    fun freshPriceString() {
        val price: Float?
        when (discountKey) {
            ONE_WEEK_SUB -> {
                price = convertAlphanumericStringToFloat(packageWeeklyFetched)
            }
            ONE_MONTH_SUB -> {
                price = convertAlphanumericStringToFloat(packageMonthlyFetched)
            }
            LIFETIME_PUR -> {
                Log.e("TAG", "freshPriceString: $packageLifeTimeFetched", )
                price = convertAlphanumericStringToFloat(packageLifeTimeFetched)
            }
            else -> {
                price = convertAlphanumericStringToFloat("0.0")
            }
        }

        // Defaults to 1 percent when no value is stored.
        val percentage = Pref.preferences.getInt("timer_discount_percent", 1)
        applyGradOnTv(binding.tvPercent)
        applyGradOnTv(binding.tvOfftext)
        binding.tvPercent.text = "$percentage%"

        Log.e("TAG", "freshPriceString: price $price")
        Log.e("TAG", "freshPriceString per: ${percentage}")
        // Example: a price of 70 with 30 percent gives 70 / 0.7 = 100, which is shown struck
        // through before the actual price.
        val originalPrice = calculateOriginalPrice(price!!, percentage.toFloat())
        Log.e("TAG", "freshPriceString: $originalPrice")

        val spannablePrice = SpannableStringBuilder()

        spannablePrice.append("Just Rs ${String.format("%.2f", originalPrice)}")
        // Spans start at "Rs", so the word "Just" before it stays unstyled.
        spannablePrice.setSpan(StrikethroughSpan(), spannablePrice.indexOf("Rs"), spannablePrice.length, 0)
        spannablePrice.setSpan(ForegroundColorSpan(Color.BLACK), spannablePrice.indexOf("Rs"), spannablePrice.length, 0)

        spannablePrice.append(" ")

        val newPrice = "Rs ${String.format("%.2f", price)}"
        spannablePrice.append(newPrice)
        // The bold and colour spans cover only the newly appended price, whose start is found by
        // subtracting its length from the builder's end.
        spannablePrice.setSpan(StyleSpan(android.graphics.Typeface.BOLD), spannablePrice.length - newPrice.length, spannablePrice.length, 0)
        spannablePrice.setSpan(ForegroundColorSpan(Color.BLACK), spannablePrice.length - newPrice.length, spannablePrice.length, 0)

        binding.priceDetail.text = spannablePrice
    }

     fun startTimer() {
        // Ticks every 10 ms so the millisecond field keeps changing on screen.
        countDownTimer = object : CountDownTimer(remainingTimeMillis, 10) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                remainingTimeMillis = millisUntilFinished

                // Example: 45230 ms left shows "45" seconds and "230" milliseconds.
                val seconds = millisUntilFinished / 1000
                val milliseconds = millisUntilFinished % 1000

                binding.tvSecTime.text = String.format("%02d", seconds)
                binding.tvNanoSecTime.text = String.format("%03d", milliseconds)
            }

            @SuppressLint("SetTextI18n")
            override fun onFinish() {
                binding.tvSecTime.text = "00"
                binding.tvNanoSecTime.text = "000"
                // When the offer expires the user is sent to MainActivity; this activity is not
                // finished here.
                val intent = Intent(this@DiscountActivity, MainActivity::class.java)
                startActivity(intent)
            }
        }
        countDownTimer.start()
    }

    /**
     * Recovers the pre-discount price by dividing the discounted price by the fraction actually
     * paid. Percentages outside 0 to 100 throw.
     */
    private fun calculateOriginalPrice(discountedPrice: Float, discountPercentage: Float): Float {
        if (discountPercentage<0 || discountPercentage>100){
            throw IllegalArgumentException("Discount percentage must be between 0 and 100")
        }

        val discountAmount = (discountPercentage/100)
        return discountedPrice/(1-discountAmount)
    }

    fun convertAlphanumericStringToFloat(input: String): Float? {
        // Keeps only digits and dots, so "Rs 1,234.50" becomes "1234.50" and parses to 1234.5.
        // Input with no digits or dots leaves nothing to parse, which throws NumberFormatException
        // and returns null.
        val numericString = input.replace("[^\\d.]".toRegex(), "")
        return try {
            numericString.toFloat()
        } catch (e: NumberFormatException) {
            null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is only created after the delayed start
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    private fun applyGradOnTv(textView: TextView){
        val startColor = ContextCompat.getColor(textView.context, R.color.red_text)
        val endColor = ContextCompat.getColor(textView.context, R.color.red_text_end)

        val colors = intArrayOf(startColor, endColor)

        // Vertical gradient from the top of the view down to one text-size height; CLAMP extends
        // the end colours beyond that range.
        val gradient = LinearGradient(
            0f, 0f, 0f, textView.textSize,
            colors,
            null,
            Shader.TileMode.CLAMP
        )

        textView.paint.shader = gradient
        textView.typeface = android.graphics.Typeface.DEFAULT_BOLD
    }

    override fun onBackPressed() {
        // After the default back handling, MainActivity is started as well.
        super.onBackPressed()
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }
}
