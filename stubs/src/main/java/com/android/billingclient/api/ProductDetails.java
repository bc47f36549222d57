// Stand-in for Google Play Billing (not served here): the details of one product (Billing 5 call shape).
// Made only from a product a test added through BillingStandIn.addProduct: a subscription has one
// offer with one pricing phase at the product's price; a one-time product has a one-time offer
// at that price instead.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final BillingStandIn.Product product;

    ProductDetails(BillingStandIn.Product product) {
        this.product = product;
    }

    public String getProductId() {
        return product.productId;
    }

    public String getDescription() {
        return product.description;
    }

    /**
     * Package-private in this stub, unlike Play Billing, where getProductType is public, so code
     * outside this package cannot call it here.
     */
    String getProductType() {
        return product.productType;
    }

    /** Null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        if (!BillingClient.ProductType.SUBS.equals(product.productType)) {
            return null;
        }
        return Collections.singletonList(new SubscriptionOfferDetails(product));
    }

    /** Null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        if (!BillingClient.ProductType.INAPP.equals(product.productType)) {
            return null;
        }
        return new OneTimePurchaseOfferDetails(product.formattedPrice);
    }

    public static final class OneTimePurchaseOfferDetails {
        private final String formattedPrice;

        OneTimePurchaseOfferDetails(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }

    public static final class SubscriptionOfferDetails {
        private final BillingStandIn.Product product;

        SubscriptionOfferDetails(BillingStandIn.Product product) {
            this.product = product;
        }

        public String getOfferToken() {
            return product.offerToken;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(Collections.singletonList(new PricingPhase(product.formattedPrice)));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;

        PricingPhase(String formattedPrice) {
            this.formattedPrice = formattedPrice;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }
    }
}
