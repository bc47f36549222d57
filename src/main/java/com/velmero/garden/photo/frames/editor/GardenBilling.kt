/*
 * Handles Google Play subscriptions through one object whose fields hold the shared billing state.
 * Initlize_billing_client must run first: it reads the four subscription ids from string
 * resources, builds the client with the purchase listener and starts connecting. When setup
 * succeeds, the state listener checks owned subscriptions to set isPurchase, then fetches the
 * SkuDetails for each id and stores each one and its price. launch_billing_flow takes one of those
 * stored details, and its result arrives in purchasesUPListener, which acknowledges new purchases
 * before checking owned subscriptions again.
 */
package com.velmero.garden.photo.frames.editor

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util

object GardenBilling {
    /**
     * The renamed getter keeps the property's generated getter from clashing with the explicit
     * isPurchase() function, so Java callers use purchaseFlag and setPurchaseFlag for the
     * property.
     */
    @get:JvmName("purchaseFlag") @set:JvmName("setPurchaseFlag")
    var isPurchase: Boolean = false
    fun isPurchase() = isPurchase

    /**
     * Set by Initlize_billing_client and used by the purchase listener for toasts and by
     * handlePurchase; it is null until then.
     */
    var contextGlobal: Context? = null

    /**
     * Set true here only when billing setup finishes with an OK response.
     */
    var isBpCR: Boolean = false
    var BC: BillingClient? = null
    /**
     * Subscription ids read from string resources in Initlize_billing_client; they stay null
     * before it runs.
     */
    var GARDEN_ONE_MONTH: String? = null
    var GARDEN_ONE_WEEK: String? = null

    var GARDEN_SIX_MONTH: String? = null
    var GARDEN_One_YEAR: String? = null
    /**
     * Filled by the asynchronous query_subscriptions callback, so these are null until it returns;
     * an empty result sets all four back to null.
     */
    var Garden_month1Detail: SkuDetails? = null
    var Garden_week1Detail: SkuDetails? = null
    var Garnde_month6detail: SkuDetails? = null
    var Garden_oneyearDetail: SkuDetails? = null



    /**
     * Stops at the first purchase whose sku equals any of the four ids. For example, [otherSku,
     * weekId] sets false and then true. An empty list sets false.
     */
    fun updatePurchases(purchases: List<Purchase>) {
        val list: MutableList<Purchase> = ArrayList()

        if (purchases.size > 0) {
            for (purchase in purchases) {
                if (!((purchase.sku.toString() == GARDEN_ONE_MONTH) || (purchase.sku.toString() == GARDEN_ONE_WEEK) || (purchase.sku.toString() == GARDEN_SIX_MONTH) || (purchase.sku.toString() == GARDEN_One_YEAR))
                ) {
                    isPurchase = false
                    continue
                } else {
                    isPurchase = true
                    break
                }

            }
        } else {
            isPurchase = false
        }
    }

    /**
     * Must run before the other methods, since they dereference BC and compare against these ids.
     * The library requires enablePendingPurchases before build().
     */
    fun Initlize_billing_client(context: Context) {
        contextGlobal = context
        GARDEN_ONE_WEEK = context!!.getString(R.string.oneweek)
        GARDEN_ONE_MONTH = context!!.getString(R.string.onemonth)

        GARDEN_SIX_MONTH = context!!.getString(R.string.sixmonth)
        GARDEN_One_YEAR = context!!.getString(R.string.oneyear)
        BC =
            BillingClient.newBuilder(context).setListener(purchasesUPListener).enablePendingPurchases()
                .build()
        // A freshly built client is not ready, so the connection starts here, and setup continues
        // in billingClientStateListener.
        if (!BC!!.isReady) {
            BC!!.startConnection(billingClientStateListener)
        }
    }

    /**
     * The activity must not be null. An OK response does nothing here because the purchase outcome
     * is delivered to purchasesUPListener.
     */
    fun launch_billing_flow(activity: Activity?, skuDetails: SkuDetails) {
        Log.d("skuDetails", skuDetails.title)
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        when (BC!!.launchBillingFlow(activity!!, billingFlowParams).responseCode) {
            BillingClient.BillingResponseCode.OK -> {
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                Toast.makeText(activity, "Billing Unavailable!", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(activity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * On OK with a list, each purchase goes to handlePurchase. Otherwise a non-empty debug message
     * is shown, and the try guards the toast, for example when contextGlobal is still null.
     */
    var purchasesUPListener: PurchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                for (purchase in purchases) {
                    handlePurchase(purchase, contextGlobal)
                }
            } else {
                try {
                    if (billingResult.debugMessage.isNotEmpty()) {
                        Toast.makeText(contextGlobal, billingResult.debugMessage, Toast.LENGTH_SHORT)
                            .show()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

    /**
     * Requests details for the four ids as subscriptions. Each returned detail is matched by sku
     * to its field and its price is copied into Universal_Util, so a month result sets
     * Garden_month1Detail and OneMonthPrice. Unmatched skus are skipped, and prices are left as
     * they were when the list is empty.
     */
    fun query_subscriptions() {
        val skuList = ArrayList<String?>()

        skuList.add(GARDEN_ONE_WEEK)
        skuList.add(GARDEN_ONE_MONTH)
        skuList.add(GARDEN_SIX_MONTH)
        skuList.add(GARDEN_One_YEAR)
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        BC!!.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList -> // Process the result.



            try {
                if (skuDetailsList == null) {
                    Log.d("skuList", "list is empty")

                } else if (skuDetailsList.size > 0) {
                    for (skuDetails in skuDetailsList) {
                        Log.d("skuList", skuDetails.sku)

                        if (skuDetails.sku == GARDEN_ONE_MONTH) {
                            Garden_month1Detail = skuDetails
                            Universal_Util.OneMonthPrice = skuDetails.price
                            continue
                        } else if (skuDetails.sku == GARDEN_SIX_MONTH) {
                            Garnde_month6detail = skuDetails
                            Universal_Util.SixMonthPrice = skuDetails.price
                            continue
                        } else if (skuDetails.sku == GARDEN_ONE_WEEK) {
                            Garden_week1Detail = skuDetails
                            Universal_Util.OneWeekPrice = skuDetails.price
                            continue
                        } else if (skuDetails.sku == GARDEN_One_YEAR) {
                            Garden_oneyearDetail = skuDetails
                            Universal_Util.OneYearPrice = skuDetails.price
                            continue
                        }
                    }
                } else {
                    Garden_month1Detail = null

                    Garnde_month6detail = null

                    Garden_week1Detail = null

                    Garden_oneyearDetail = null
                }
            }catch (e:Exception){

            }



        }
    }

    var billingClientStateListener: BillingClientStateListener =
        object : BillingClientStateListener {
            // The owned purchases are checked before the details query is sent, and neither runs
            // unless setup succeeded.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    isBpCR = true
                    get_owned_purchases()
                    query_subscriptions()
                }
            }

            override fun onBillingServiceDisconnected() {}
        }

    /**
     * Reads the client's purchase list synchronously. Once isPurchase is true, the check is
     * skipped and the flag is never cleared here. Otherwise the sku matching is the same as in
     * updatePurchases.
     */
    fun get_owned_purchases() {
        val purchasesResult = BC!!.queryPurchases(BillingClient.SkuType.SUBS)
        val purchases = purchasesResult.purchasesList
        if (!isPurchase) {
            if (purchases != null) {
                for (purchase in purchases) {
                    if (!((purchase.sku.toString() == GARDEN_ONE_MONTH) || (purchase.sku.toString() == GARDEN_ONE_WEEK) || (purchase.sku.toString() == GARDEN_SIX_MONTH) || (purchase.sku.toString() == GARDEN_One_YEAR))
                    ) {
                        isPurchase = false
                        continue
                    } else {
                        isPurchase = true
                        break
                    }

                }
            } else {
                isPurchase = false
            }

        }


    }


    /**
     * The context is unused; this only checks the owned subscriptions again.
     */
    fun onPurchasedItemDialog(context: Context?) {
        get_owned_purchases()
    }

    /**
     * Purchases in any state other than PURCHASED, such as pending ones, are ignored. An
     * unacknowledged purchase is acknowledged first, and the owned-purchase check runs only when
     * the acknowledgement returns response code 0 (OK).
     */
    fun handlePurchase(purchase: Purchase, context: Context?) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                val listener = AcknowledgePurchaseResponseListener { billingResult ->
                    if (billingResult.responseCode == 0) {
                        onPurchasedItemDialog(context)
                    }
                }
                BC!!.acknowledgePurchase(acknowledgePurchaseParams, listener)
            } else {
                onPurchasedItemDialog(context)
            }
        }
    }


}
