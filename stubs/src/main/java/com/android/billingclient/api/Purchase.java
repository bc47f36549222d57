// Stand-in for Google Play Billing (not served here): a purchase. Purchases exist only when a test
// registers one through BillingStandIn.registerPurchase; each is for one product, starts
// PURCHASED and unacknowledged, and has a unique token.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
    private final String productId;
    private final String productType;
    private final String purchaseToken;
    private volatile boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
    }

    /** Billing 3 call shape: the one product bought. */
    public String getSku() {
        return productId;
    }

    /** Billing 5 call shape: the products bought. */
    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        // Fixed in this stub: always PURCHASED, never PENDING, unlike Play Billing, where the
        // state can also be pending.
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    String getProductType() {
        return productType;
    }

    void acknowledge() {
        acknowledged = true;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    /** Billing 3 call shape: what the synchronous BillingClient.queryPurchases returns. */
    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        /** purchasesList is null when the client is not connected. */
        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
