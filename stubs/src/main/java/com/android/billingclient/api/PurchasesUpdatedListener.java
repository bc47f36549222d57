// Stand-in for Google Play Billing (not served here): the listener told of new purchases. The stand-in
// never completes a purchase by itself; only BillingStandIn.registerPurchase (a test's call) makes
// it fire.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
