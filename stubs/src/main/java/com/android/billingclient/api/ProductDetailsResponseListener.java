// Stand-in for Google Play Billing (not served here): the listener of BillingClient.queryProductDetailsAsync
// (Billing 5 call shape).
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
