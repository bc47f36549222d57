/*
 * Connects the app to Google Play Billing and keeps the user's paid status in shared, process-wide
 * state. setup_billing_client must run first: it reads the four product ids from string resources,
 * builds the client and starts the connection. When setup succeeds, existing purchases are
 * restored and product details for three subscriptions and one one-time product are fetched into
 * fields. The launch methods start a Play purchase screen. New purchases come back through
 * purchasesUpdatedListener, get acknowledged and re-queried, and end with isPurchased and the
 * isProUser LiveData set to true.
 */
package com.velmero.garden.photo.frames.editor.util

import android.app.Activity
import android.content.Context
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.velmero.garden.photo.frames.editor.R
import com.google.firebase.crashlytics.internal.model.ImmutableList

/**
 * Single shared instance, so every screen reads the same client, product ids, cached details and
 * paid flags.
 */
object GardenBilling {
    val TAG_BILLING = "test_billing"
    /**
     * Kotlin names a getter of an "is" property the same as the property, which would clash with
     * the isProUser() function; the JvmName annotations move the accessors out of its way.
     */
    @get:JvmName("proUserLiveData") @set:JvmName("setProUserLiveData")
    var isProUser: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    fun isProUser() = isProUser
    /**
     * Same rename as above, so the isPurchased() function can exist; nothing in this object ever
     * sets it back to false, so once true it also stops both purchase queries.
     */
    @get:JvmName("purchasedFlag") @set:JvmName("setPurchasedFlag")
    var isPurchased = false
    fun isPurchased() = isPurchased
    var afterVerification = false
    /**
     * Null until setup_billing_client runs; every other method uses it with !!, so calling them
     * first throws.
     */
    var billingClient: BillingClient? = null
    /**
     * These four product ids come from string resources in setup_billing_client; the query methods
     * use them with !!, and the callbacks match returned products against them.
     */
    var ONE_WEEK_SUB: String? = null
    var ONE_MONTH_SUB: String? = null
    var SIX_MONTH_SUB: String? = null
    var LIFETIME_PUR: String? = null
    /**
     * Receives the result of every purchase screen; only an OK response with a non-null list
     * reaches handlePurchase, and other results such as a cancel change no state.
     */
    var purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult: BillingResult, purchases: List<Purchase>? ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Each purchase is handled separately; for example, with one PURCHASED and one
                // PENDING item, only the first is acknowledged.
                for (purchase in purchases) {
                    handlePurchase(purchase)
                }
            } else {
                try {
                    val error: String = billingResult.debugMessage
                    error.length
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    /**
     * Set to true only when setup succeeds; the disconnect callback leaves it unchanged.
     */
    @get:JvmName("billingClientReadyFlag") @set:JvmName("setBillingClientReadyFlag")
    var isBillingClientReady = false
    fun isBillingClientReady() = isBillingClientReady
    var billingClientStateListener: BillingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            // A failed setup sets no flag and starts no query, so the product detail fields stay
            // null.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d(TAG_BILLING, "onBillingSetupFinished called")
                isBillingClientReady = true
                // Restoring purchases comes before the detail queries; all four calls are
                // asynchronous, so their callbacks may finish in any order.
                get_onetime_purchases()
                get_subscription_purchases()
                query_subscriptions()
                query_products()
            }
        }

        // Only logs; no reconnection is started here.
        override fun onBillingServiceDisconnected() {
            Log.d(TAG_BILLING, "onBillingServiceDisconnected called")
        }
    }

    /**
     * Each call builds a new client and replaces the old one in billingClient; the ids must be
     * read before the client connects, because the setup callback uses them.
     */
    fun setup_billing_client(context: Context) {
        ONE_WEEK_SUB = context.getString(R.string.week)
        ONE_MONTH_SUB = context.getString(R.string.month)
        SIX_MONTH_SUB = context.getString(R.string.sixmonth)
        LIFETIME_PUR = context.getString(R.string.lifetime)
        billingClient = BillingClient
            .newBuilder(context)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()
        // A freshly built client is not connected yet, so startConnection runs on each call to
        // this method.
        if (!billingClient!!.isReady) {
            billingClient!!.startConnection(billingClientStateListener)
        }
    }

    /**
     * Preconditions: activity and billingClient must be non-null, and productDetails must carry at
     * least one subscription offer, or the !! and [0] below throw.
     */
    fun launch_Subscription_billing_flow(activity: Activity?, productDetails: ProductDetails) {
        Log.d("launch", productDetails.description)
        val subscriptionOfferDetailsList: MutableList<ProductDetails.SubscriptionOfferDetails>? =
            productDetails.subscriptionOfferDetails
        // Only the first offer's token is sent, so when a product has several offers the user is
        // always shown offer 0.
        val productDetailsParamsList: ImmutableList<ProductDetailsParams> =
            ImmutableList.from(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .setOfferToken(subscriptionOfferDetailsList!![0].offerToken)
                    .build()
            )

        //Building the billing flow with above parameters
        val billingFlowParams: BillingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        // An OK response only means the Play screen opened; the purchase result arrives later in
        // purchasesUpdatedListener.
        val response1: BillingResult = billingClient!!.launchBillingFlow(activity!!, billingFlowParams)
        when (response1.responseCode) {
            BillingClient.BillingResponseCode.OK -> {}
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> Toast.makeText(activity,"Billing Unavailable!",Toast.LENGTH_SHORT).show()
            else -> {
                Toast.makeText(activity,"Something went wrong!",Toast.LENGTH_SHORT).show()
                Log.d(TAG_BILLING, "subscription_billing_flow called ")
            }
        }
    }

    /**
     * One-time variant: no offer token is set, and activity and billingClient must be non-null.
     */
    fun launch_Purchase_billing_flow(activity: Activity?, productDetails: ProductDetails) {
        Log.d("launch", productDetails.description)
        val subscriptionOfferDetailsList = productDetails.oneTimePurchaseOfferDetails
        val productDetailsParamsList: ImmutableList<ProductDetailsParams> =
            ImmutableList.from(
                ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()
            )

        //Building the billing flow with above parameters
        val billingFlowParams: BillingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        // Feedback only covers launching the screen: BILLING_UNAVAILABLE and every other non-OK
        // code show a toast, and no state changes.
        val response1: BillingResult = billingClient!!.launchBillingFlow(activity!!, billingFlowParams)
        when (response1.responseCode) {
            BillingClient.BillingResponseCode.OK -> {}
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> Toast.makeText(activity,"Billing Unavailable!", Toast.LENGTH_SHORT).show()
            else -> {
                Toast.makeText(activity,"Something went wrong!", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The latest query results; each stays null until a query returns a product with the matching
     * id.
     */
    var week1ProductDetail: ProductDetails? = null
    var month1ProductDetail: ProductDetails? = null
    var month6ProductDetail: ProductDetails? = null
    var lifetimeProductDetail: ProductDetails? = null

    /**
     * Requests details for the three subscription ids in one call; needs setup_billing_client to
     * have run first, because the ids are read with !!.
     */
    fun query_subscriptions() {

        // Create a list of the subscription products you want to query.
        val productList: ImmutableList<QueryProductDetailsParams.Product> = ImmutableList.from(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ONE_WEEK_SUB!!)
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(ONE_MONTH_SUB!!)
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SIX_MONTH_SUB!!)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        // The callback runs later, so the three fields may still be null right after this method
        // returns.
        billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { result, productDetailsList ->
            try {
                // A null list leaves previously cached details unchanged, while an empty list
                // clears all three in the last branch.
                if (productDetailsList == null) {
                    Log.d("productList", "null if")
                } else if (productDetailsList.size > 0) {
                    for (productDetails in productDetailsList) {
                        Log.d("productList", productDetails.description)
                        // Products are matched by exact id; a returned product matching none of
                        // the three ids is ignored, and any field without a match keeps its old
                        // value.
                        if (productDetails.productId == ONE_WEEK_SUB) {
                            week1ProductDetail = productDetails
                        } else if (productDetails.productId == ONE_MONTH_SUB) {
                            month1ProductDetail = productDetails
                        } else if (productDetails.productId == SIX_MONTH_SUB) {
                            month6ProductDetail = productDetails
                        }
                    }
                } else {
                    week1ProductDetail = null
                    month1ProductDetail = null
                    month6ProductDetail = null
                }
            } catch (e: Exception) {
            }
        }
    }
    /**
     * Same pattern as query_subscriptions, but for the single INAPP lifetime id.
     */
    fun query_products() {
        // Create a list of the one-time products you want to query.
        val productList: ImmutableList<QueryProductDetailsParams.Product> = ImmutableList.from(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(LIFETIME_PUR!!)
                .setProductType(BillingClient.ProductType.INAPP)
                .build(),

            )
        val queryProductDetailsParams: QueryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()
        billingClient!!.queryProductDetailsAsync(
            queryProductDetailsParams
        ) { result, productDetailsList ->
            try {
                // As above: null keeps the old lifetimeProductDetail, while empty clears it.
                if (productDetailsList == null) {
                    Log.d("prodDetailsList", "null if")
                } else if (productDetailsList.size > 0) {
                    for (productDetails in productDetailsList) {
                        Log.d("productList", productDetails.productId)
                        if (productDetails.productId == LIFETIME_PUR) {
                            lifetimeProductDetail = productDetails
                        }
                    }
                } else {
                    lifetimeProductDetail = null
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Used for both subscriptions and one-time purchases; only a successful acknowledgement turns
     * on the paid state, and a failure leaves both flags unchanged.
     */
    fun verifySubPurchase(purchases: Purchase) {
        val params: AcknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchases.purchaseToken)
            .build()
        billingClient!!.acknowledgePurchase(params) { billingResult: BillingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.d("TAG_1", "verifySubPurchase: " + purchases.products)
                Log.d(TAG_BILLING, "verifySubPurchase called ")
                // Sets the plain flag first, so later get_* calls stop querying; the LiveData
                // notifies observers on the main thread after postValue.
                isPurchased = true
                isProUser.postValue(true)
            }
        }
    }

    /**
     * Skipped once isPurchased is true; otherwise asks Play for the user's current subscriptions
     * and sends each PURCHASED one to verifySubPurchase.
     */
    fun get_subscription_purchases() {
        if (!isPurchased) {
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { billingResult: BillingResult, purchases: List<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in purchases) {
                        Log.d("TAG_1", "get_subscription_purchases: " + purchase.purchaseState)
                        // Purchases in any other state, such as PENDING, are only logged, so they
                        // do not grant pro status.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            verifySubPurchase(purchase)
                            Log.d(
                                "TAG_1",
                                "get_subscription_purchases: if" + purchase.purchaseState
                            )
                            Log.d(TAG_BILLING, "get_subscription_purchases called ")
                        } else {
                            Log.d(
                                "TAG_1",
                                "get_subscription_purchases: else " + purchase.purchaseState
                            )
                            Log.d(TAG_BILLING, "else get_subscription_purchases called ")

                        }
                    }
                }
            }
        }
    }

    /**
     * One-time version of get_subscription_purchases, with the same isPurchased guard and the same
     * PURCHASED filter.
     */
    fun get_onetime_purchases() {
        if (!isPurchased) {
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    .build()
            ) { billingResult: BillingResult, purchases: List<Purchase> ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    for (purchase in purchases) {
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            verifySubPurchase(purchase)
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-runs both purchase queries; this is how handlePurchase reaches verifySubPurchase and sets
     * the paid flags.
     */
    fun onPurchasedItemDialog() {
        get_subscription_purchases()
        get_onetime_purchases()
    }

    /**
     * Entry point for purchases from the purchase screen; only PURCHASED items are processed, so
     * pending ones wait for a later update.
     */
    fun handlePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Log.d("TAG_1", "handlePurchase: if ")
            // An unacknowledged purchase is acknowledged first, and the re-query runs only if that
            // returns OK; if it fails, no flag changes.
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                val acknowledgePurchaseResponseListener =
                    AcknowledgePurchaseResponseListener { billingResult ->
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            onPurchasedItemDialog()
                        }
                    }
                billingClient!!.acknowledgePurchase(
                    acknowledgePurchaseParams,
                    acknowledgePurchaseResponseListener
                )
            } else {
                Log.d("TAG_1", "handlePurchase: else ")
                Log.d(TAG_BILLING, "handlePurchase else called ")
                // Already acknowledged: skip straight to the re-query, which leads to
                // verifySubPurchase and the flag update.
                onPurchasedItemDialog()
            }
        }
    }
}
