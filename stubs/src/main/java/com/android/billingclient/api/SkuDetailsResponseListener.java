// Stand-in for Google Play Billing (not served here): the listener of BillingClient.querySkuDetailsAsync
// (Billing 3 call shape).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
