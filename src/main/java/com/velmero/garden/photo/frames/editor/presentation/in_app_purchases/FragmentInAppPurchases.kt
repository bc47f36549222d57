/*
 * Shows a premium purchase screen with three plan cards (weekly, monthly, lifetime), fills their
 * prices from product details held by GardenBilling, and starts the matching billing flow when the
 * continue button is pressed. On view creation, inits first reads the prices into the lateinit
 * price fields, then renders the price line and applies a discount badge read from Pref. Card taps
 * and the badge both go through changeColor, the one place that writes selectedCardIndex, and then
 * through freshPriceString, which reads that index to rebuild the price line and button label. The
 * purchase step reads the same index to pick the product.
 */
package com.velmero.garden.photo.frames.editor.presentation.in_app_purchases

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velmero.garden.photo.frames.editor.ImageAdapter
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.FragmentInAppPurchasesBinding
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.util.Pref

class FragmentInAppPurchases : Fragment(R.layout.fragment_in_app_purchases) {

    /**
     * Assigned in onCreateView, so every view access here must happen after that call.
     */
    private lateinit var binding: FragmentInAppPurchasesBinding
private var selectedPackage = 1


    /**
     * Formatted price strings set by fetchPrice; being lateinit, freshPriceString and
     * updateOriginalPrice throw UninitializedPropertyAccessException if they run before fetchPrice
     * has assigned them.
     */
    lateinit var packageWeeklyFetched: String
    lateinit var packageLifeTimeFetched: String
    lateinit var packageMonthlyFetched: String
    /**
     * 0 is weekly, 1 is monthly and 2 is lifetime; written only by changeColor and read by
     * freshPriceString and purchaseSelectedPackage, so the highlighted card and the product bought
     * always agree.
     */
    private var selectedCardIndex = 0
    /**
     * Digits-only percentage taken from the badge text, for example "20% OFF" becomes "20"; set in
     * freshDiscountOffer before updateOriginalPrice parses it.
     */
    private var badgePercent = ""
    /**
     * Letters of the monthly price, refreshed on each freshPriceString call and placed before the
     * struck-through price.
     */
    private var currency = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflating through DataBindingUtil yields the generated binding class, replacing the
        // plain inflation the constructor's layout id would otherwise give.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_in_app_purchases , container, false)
        return binding.root
    }



    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val premiumFeaturesList = listOf(R.drawable.sliderimage_one, R.drawable.sliderimage_two)

        val imageAdapter = ImageAdapter(premiumFeaturesList)


        // inits must run first: the listeners call freshPriceString, which reads the price fields
        // that inits fills through fetchPrice.
        inits()
        initsListener()

    }

    private fun initsListener() {
        // Each card tap highlights its card and records the index, then rebuilds the price line
        // from that new index; reversing the two calls would show the previous card's price.
        binding.cardviewSlide1.setOnClickListener {
            changeColor(0)
            freshPriceString()

        }
        binding.cardviewSlide2.setOnClickListener {
            changeColor(1)
            freshPriceString()

        }
        binding.cardviewSlide3.setOnClickListener {
            changeColor(2)
            freshPriceString()

        }
        // Closes the screen by popping the navigation back stack.
        binding.imgCross.setOnClickListener {
            actionCrossbutton()
        }

        binding.btnPremiumContinue.setOnClickListener {
            purchaseSelectedPackage()
        }

    }

    private fun actionCrossbutton() {
                findNavController().popBackStack()

    }

    /**
     * Buys the product of the highlighted card, but only when the billing client is ready and that
     * product's details have loaded; otherwise a short toast asks the user to retry. Any exception
     * thrown while launching is caught and dropped.
     */
    private fun purchaseSelectedPackage() {
        when (selectedCardIndex) {
            0 -> {
                try {
                    if (GardenBilling.isBillingClientReady() && GardenBilling.week1ProductDetail != null) {
                        GardenBilling.launch_Subscription_billing_flow(requireActivity(), GardenBilling.week1ProductDetail!!)
                    } else {
                        Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                }
            }
            1 -> {
                try {
                    if (GardenBilling.isBillingClientReady() && GardenBilling.month1ProductDetail != null) {
                        GardenBilling.launch_Subscription_billing_flow(requireActivity(), GardenBilling.month1ProductDetail!!)
                    } else {
                        Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                }
            }
            2 -> {
                try {
                    if (GardenBilling.isBillingClientReady() && GardenBilling.lifetimeProductDetail != null) {
                        // The lifetime product is a one-time purchase, so it uses the purchase
                        // flow rather than the subscription flow, matching fetchPrice reading its
                        // oneTimePurchaseOfferDetails.
                        GardenBilling.launch_Purchase_billing_flow(requireActivity(), GardenBilling.lifetimeProductDetail!!)
                    } else {
                        Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
                    }
                } catch (ex: Exception) {
                }
            }
        }
    }




    /**
     * Order matters: fetchPrice assigns the lateinit prices that freshPriceString and
     * freshDiscountOffer read.
     */
    private fun inits() {
        fetchPrice()
        freshPriceString()
        freshDiscountOffer()
    }

    /**
     * Reads the badge number and text from Pref, shows the badge on one card only, selects that
     * card and shows its undiscounted price. Badge values 1 to 3 map to card indices 0 to 2.
     */
    private fun freshDiscountOffer() {
      try {
          // Badge value picks the card that shows the discount offer (0 = none)
          val badgeValue = Pref.getValue<Int>("premium_discount_offer_badge", 0)
          val badgeText = Pref.getValue<String>("premium_discount_offer_badge_text", "")

          // Keeps only digits, so "30% OFF" gives "30"; an empty badge text gives an empty string,
          // which makes the later toFloat in updateOriginalPrice throw.
          badgePercent = badgeText.filter { digit -> digit.isDigit() }

          // There is no else branch, so a value other than 0 to 3 changes no badge and keeps the
          // default selection of card index 0.
          when (badgeValue) {
              0 -> {
                  binding.disocuntLayout1.visibility = View.GONE
                  binding.disocuntLayout2.visibility = View.GONE
                  binding.disocuntLayout3.visibility = View.GONE
                  // With no badge the weekly card is selected, then freshPriceString redraws the
                  // price line for it.
                  changeColor(0)
                  freshPriceString()

              }

              1 -> {
                  binding.disocuntLayout1.visibility = View.VISIBLE
                  binding.tvOffer1.text = badgeText
                  binding.disocuntLayout2.visibility = View.GONE
                  binding.disocuntLayout3.visibility = View.GONE
                  changeColor(0)
                  freshPriceString()
                  // updateOriginalPrice takes the 1-based badge value, not the 0-based card index
                  // passed to changeColor.
                  updateOriginalPrice(1)
              }

              2 -> {
                  binding.disocuntLayout1.visibility = View.GONE
                  binding.disocuntLayout2.visibility = View.VISIBLE
                  binding.tvOffer2.text = badgeText
                  binding.disocuntLayout3.visibility = View.GONE
                  changeColor(1)
                  freshPriceString()
                  updateOriginalPrice(2)
              }

              3 -> {
                  binding.disocuntLayout1.visibility = View.GONE
                  binding.disocuntLayout2.visibility = View.GONE
                  binding.disocuntLayout3.visibility = View.VISIBLE
                  binding.tvOffer3.text = badgeText
                  changeColor(2)
                  freshPriceString()

                  updateOriginalPrice(3)
              }

          }
      }catch (ex:Exception)
      {
          // Catches parse failures from updateOriginalPrice, such as an empty badge percentage or
          // a price string with no digits; the cards and price line are already updated at that
          // point.
          ex.printStackTrace()
      }


    }

    // Shows the struck-through price before the discount percentage was applied
    private fun updateOriginalPrice(selectedIndex: Int) {
        when (selectedIndex)
        {
            1->{
                // Each character is tested on its own, so letters, spaces and currency symbols are
                // removed and digits are kept before toFloat parses the number.
                val filteredStr = packageWeeklyFetched.filter { TextUtils.isDigitsOnly(it.toString().substringBefore(".")) }
                // The shown price gets the badge percentage added back: price + price / 100 *
                // percent. With "5.00" and a badge of "20% OFF", badgePercent is "20", so 5.00 /
                // 100 * 20 + 5.00 = 6.00, shown as "6.00".
                val originalPrice = (filteredStr.toFloat() / 100 * badgePercent.toFloat()) + filteredStr.toFloat()
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                val priceText = "%.2f".format(originalPrice)
                binding.tvOrignalPrice1.visibility = View.VISIBLE
                // The strike tag renders the raw pre-discount price crossed out next to the
                // currency letters.
                binding.tvOrignalPrice1.text = HtmlCompat.fromHtml( " <strike> ${currency} ${priceText} </strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvOrignalPrice2.visibility = View.GONE
                binding.tvOrignalPrice3.visibility = View.GONE
            }
            2->{
                val filteredStr = packageMonthlyFetched.filter { TextUtils.isDigitsOnly(it.toString().substringBefore(".")) }
                val originalPrice = (filteredStr.toFloat()/ 100 * badgePercent.toFloat()) + filteredStr.toFloat()
                val priceText = "%.2f".format(originalPrice)
                binding.tvOrignalPrice2.visibility = View.VISIBLE
                binding.tvOrignalPrice2.text = HtmlCompat.fromHtml( " <strike> ${currency} ${priceText} </strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvOrignalPrice1.visibility = View.GONE
                binding.tvOrignalPrice3.visibility = View.GONE

            }
            3->{
                val filteredStr = packageLifeTimeFetched.filter { TextUtils.isDigitsOnly(it.toString().substringBefore(".")) }
                val originalPrice = (filteredStr.toFloat() / 100 * badgePercent.toFloat()) + filteredStr.toFloat()
                val priceText = "%.2f".format(originalPrice)
                binding.tvOrignalPrice3.visibility = View.VISIBLE
                binding.tvOrignalPrice3.text = HtmlCompat.fromHtml( " <strike> ${currency} ${priceText} </strike>", HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.tvOrignalPrice1.visibility = View.GONE
                binding.tvOrignalPrice2.visibility = View.GONE
            }

            else->{
                // Any index other than 1 to 3 hides all three original prices.
                binding.tvOrignalPrice1.visibility = View.GONE
                binding.tvOrignalPrice2.visibility = View.GONE
                binding.tvOrignalPrice3.visibility = View.GONE
            }

        }


    }

    /**
     * Builds the bold price line and the button label from selectedCardIndex, so changeColor must
     * run first whenever the selection changes. HtmlCompat turns the b tag into bold text.
     */
    private fun freshPriceString() {
        var masterPrice = ""
        var masterPackage = ""
        when (selectedCardIndex) {
            0 -> {
                masterPrice = "Just <b>$packageWeeklyFetched</b> "
                masterPackage = "Weekly Package"
            }

            1 -> {
                masterPrice = "Just <b>$packageMonthlyFetched</b> "
                masterPackage = "Monthly Package"
            }

            2 -> {
                masterPrice = "Just <b>$packageLifeTimeFetched</b> "
                masterPackage = "Lifetime Package"
            }
        }
        // Keeps only letters of the monthly price, for example "PKR 1,200.00" gives "PKR"; a price
        // written with only a symbol gives an empty currency.
        currency = packageMonthlyFetched.filter { it.isLetter() }

        binding.tvPriceTag.text = HtmlCompat.fromHtml(masterPrice, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.btnPremiumContinue.text = "Subscribe to $masterPackage"
    }

    /**
     * Reads each product's display price. Subscriptions use the first offer's first pricing phase;
     * lifetime uses its one-time offer. If any link in a chain is null, calling toString on null
     * stores the text "null", so the field is still assigned.
     */
    private fun fetchPrice() {

        packageLifeTimeFetched =
            GardenBilling.lifetimeProductDetail?.oneTimePurchaseOfferDetails?.formattedPrice.toString()
        packageMonthlyFetched =
            GardenBilling.month1ProductDetail?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                0
            )?.formattedPrice.toString()
        packageWeeklyFetched =
            GardenBilling.week1ProductDetail?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                0
            )?.formattedPrice.toString()

        // Cards 1 to 3 show the weekly, monthly and lifetime prices, the same order as the indices
        // in changeColor.
        binding.card1Description.text = packageWeeklyFetched
        binding.card2Description.text = packageMonthlyFetched
        binding.card3Description.text = packageLifeTimeFetched

    }


    /**
     * Gives the chosen card the header color, white text and the selected icon, and resets the
     * other two to the unselected color, black text and the unselected icon. The original-price
     * text on the chosen card also turns white so it stays readable on the header color. An index
     * outside 0 to 2 changes nothing, and selectedCardIndex keeps its old value.
     */
    private fun changeColor(selectCardIndex: Int) {
        when (selectCardIndex) {
            0 -> {

                binding.cardviewSlide1.setCardBackgroundColor(resources.getColor(R.color.colorTopHeader))
                binding.card1Description.setTextColor(resources.getColor(R.color.white))
                binding.tvSubscription1.setTextColor(resources.getColor(R.color.white))
                binding.card1Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_selected_card, 0, 0
                )

                binding.cardviewSlide2.setCardBackgroundColor(resources.getColor(R.color.colorUnselectedCard))
                binding.card2Description.setTextColor(resources.getColor(R.color.black))
                binding.tvSubscription2.setTextColor(resources.getColor(R.color.black))
                binding.card2Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_unselected_card, 0, 0
                )

                binding.cardviewSlide3.setCardBackgroundColor(resources.getColor(R.color.colorUnselectedCard))
                binding.card3Description.setTextColor(resources.getColor(R.color.black))
                binding.tvSubscription3.setTextColor(resources.getColor(R.color.black))
                binding.card3Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_unselected_card, 0, 0
                )

                binding.tvOrignalPrice1.setTextColor(resources.getColor(R.color.white))
                binding.tvOrignalPrice2.setTextColor(resources.getColor(R.color.black))
                binding.tvOrignalPrice3.setTextColor(resources.getColor(R.color.black))


                // The index is stored only after all views are restyled, and freshPriceString
                // reads it right after this method returns.
                selectedCardIndex = 0
            }

            1 -> {

                binding.cardviewSlide1.setCardBackgroundColor(resources.getColor(R.color.colorUnselectedCard))
                binding.card1Description.setTextColor(resources.getColor(R.color.black))
                binding.tvSubscription1.setTextColor(resources.getColor(R.color.black))
                binding.card1Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_unselected_card, 0, 0
                )

                binding.cardviewSlide2.setCardBackgroundColor(resources.getColor(R.color.colorTopHeader))
                binding.card2Description.setTextColor(resources.getColor(R.color.white))
                binding.tvSubscription2.setTextColor(resources.getColor(R.color.white))
                binding.card2Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_selected_card, 0, 0
                )

                binding.cardviewSlide3.setCardBackgroundColor(resources.getColor(R.color.colorUnselectedCard))
                binding.card3Description.setTextColor(resources.getColor(R.color.black))
                binding.tvSubscription3.setTextColor(resources.getColor(R.color.black))
                binding.card3Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_unselected_card, 0, 0
                )

                binding.tvOrignalPrice1.setTextColor(resources.getColor(R.color.black))
                binding.tvOrignalPrice2.setTextColor(resources.getColor(R.color.white))
                binding.tvOrignalPrice3.setTextColor(resources.getColor(R.color.black))


                selectedCardIndex = 1
            }

            2 -> {

                binding.cardviewSlide1.setCardBackgroundColor(resources.getColor(R.color.colorUnselectedCard))
                binding.card1Description.setTextColor(resources.getColor(R.color.black))
                binding.tvSubscription1.setTextColor(resources.getColor(R.color.black))
                binding.card1Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_unselected_card, 0, 0
                )

                binding.cardviewSlide2.setCardBackgroundColor(resources.getColor(R.color.colorUnselectedCard))
                binding.card2Description.setTextColor(resources.getColor(R.color.black))
                binding.tvSubscription2.setTextColor(resources.getColor(R.color.black))
                binding.card2Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_unselected_card, 0, 0
                )

                binding.cardviewSlide3.setCardBackgroundColor(resources.getColor(R.color.colorTopHeader))
                binding.card3Description.setTextColor(resources.getColor(R.color.white))
                binding.tvSubscription3.setTextColor(resources.getColor(R.color.white))
                binding.card3Description.setCompoundDrawablesWithIntrinsicBounds(
                    0, R.drawable.ic_selected_card, 0, 0
                )

                binding.tvOrignalPrice1.setTextColor(resources.getColor(R.color.black))
                binding.tvOrignalPrice2.setTextColor(resources.getColor(R.color.black))
                binding.tvOrignalPrice3.setTextColor(resources.getColor(R.color.white))

                selectedCardIndex = 2

            }
        }
    }

    private fun openWeekly() {
        try {
            if (GardenBilling.isBillingClientReady() && GardenBilling.week1ProductDetail != null) {
                GardenBilling.launch_Subscription_billing_flow(requireActivity(), GardenBilling.week1ProductDetail!!)
            } else {
                Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
        }
    }

    private fun openMonthly() {
        try {
            if (GardenBilling.isBillingClientReady() && GardenBilling.month1ProductDetail != null) {
                GardenBilling.launch_Subscription_billing_flow(requireActivity(), GardenBilling.month1ProductDetail!!)
            } else {
                Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
        }
    }

    private fun openYearly() {
        try {
            if (GardenBilling.isBillingClientReady() && GardenBilling.month6ProductDetail != null) {
                GardenBilling.launch_Subscription_billing_flow(requireActivity(), GardenBilling.month6ProductDetail!!)
            } else {
                Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
        }
    }

    private fun openLifeTime() {
        try {
            if (GardenBilling.isBillingClientReady() && GardenBilling.lifetimeProductDetail != null) {
                GardenBilling.launch_Purchase_billing_flow(requireActivity(), GardenBilling.lifetimeProductDetail!!)
            } else {
                Toast.makeText(requireContext(), "Try again in a moment.", Toast.LENGTH_SHORT).show()
            }
        } catch (ex: Exception) {
        }
    }

}
