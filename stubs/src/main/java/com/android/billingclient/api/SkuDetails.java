// Stand-in for Google Play Billing (not served here): the details of one product (Billing 3 call shape).
// Made only from a product a test added through BillingStandIn.addProduct.
package com.android.billingclient.api;

public final class SkuDetails {
    private final BillingStandIn.Product product;

    SkuDetails(BillingStandIn.Product product) {
        this.product = product;
    }

    public String getSku() {
        return product.productId;
    }

    public String getTitle() {
        return product.title;
    }

    public String getPrice() {
        return product.formattedPrice;
    }

    /**
     * Package-private in this stub, unlike Play Billing, where getType is public.
     */
    String getType() {
        return product.productType;
    }
}
