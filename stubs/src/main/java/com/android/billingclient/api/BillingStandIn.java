// Stand-in for Google Play Billing (not served here): the Play store side, held in memory. It starts
// empty: no products and no purchases, so the app sees an unpaid user. Only a test's own call may
// add products (addProduct) or register a purchase (registerPurchase); nothing else, no key,
// setting or string, creates either.
package com.android.billingclient.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class BillingStandIn {
    private static final Map<String, Product> products = new LinkedHashMap<>();
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final List<BillingClient> clients = new ArrayList<>();

    private BillingStandIn() {
    }

    /**
     * Test hook: puts a product in the store so product and SKU queries return it.
     * productType is BillingClient.ProductType.SUBS or INAPP; formattedPrice is shown as is
     * (for example "$1.99"). Adding an id again replaces the product.
     */
    public static synchronized void addProduct(String productId, String productType, String title,
                                               String description, String formattedPrice) {
        checkType(productType);
        if (productId == null || productId.isEmpty()) {
            throw new IllegalArgumentException("productId must not be empty");
        }
        if (title == null || description == null || formattedPrice == null) {
            throw new IllegalArgumentException("title, description and formattedPrice must not be null");
        }
        products.put(productId, new Product(productId, productType, title, description, formattedPrice,
                BillingClient.ProductType.SUBS.equals(productType) ? "offer-" + UUID.randomUUID() : null));
    }

    /**
     * Test hook: records a PURCHASED, unacknowledged purchase of productId, which purchase queries
     * of that type then return, and delivers it (response OK) on the main looper to the
     * PurchasesUpdatedListener of the most recently built client that is connected, if any.
     */
    public static Purchase registerPurchase(String productId, String productType) {
        checkType(productType);
        if (productId == null || productId.isEmpty()) {
            throw new IllegalArgumentException("productId must not be empty");
        }
        final Purchase purchase = new Purchase(productId, productType, "token-" + UUID.randomUUID());
        BillingClient target = null;
        synchronized (BillingStandIn.class) {
            purchases.add(purchase);
            for (int i = clients.size() - 1; i >= 0 && target == null; i--) {
                if (clients.get(i).isReady()) {
                    target = clients.get(i);
                }
            }
        }
        if (target != null) {
            final PurchasesUpdatedListener listener = target.getPurchasesUpdatedListener();
            new Handler(Looper.getMainLooper()).post(() -> listener.onPurchasesUpdated(
                    new BillingResult(BillingClient.BillingResponseCode.OK, ""),
                    Collections.singletonList(purchase)));
        }
        return purchase;
    }

    /** Test hook: forgets every product, purchase and client. */
    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        clients.clear();
    }

    static synchronized void clientBuilt(BillingClient client) {
        clients.add(client);
    }

    static synchronized Product findProduct(String productId, String productType) {
        Product product = products.get(productId);
        return product != null && product.productType.equals(productType) ? product : null;
    }

    static synchronized List<Purchase> purchasesOfType(String productType) {
        List<Purchase> result = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.getProductType().equals(productType)) {
                result.add(purchase);
            }
        }
        return result;
    }

    static synchronized Purchase findPurchase(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static void checkType(String productType) {
        if (!BillingClient.ProductType.SUBS.equals(productType) && !BillingClient.ProductType.INAPP.equals(productType)) {
            throw new IllegalArgumentException("productType must be \"subs\" or \"inapp\": " + productType);
        }
    }

    static final class Product {
        final String productId;
        final String productType;
        final String title;
        final String description;
        final String formattedPrice;
        final String offerToken;

        Product(String productId, String productType, String title, String description, String formattedPrice,
                String offerToken) {
            this.productId = productId;
            this.productType = productType;
            this.title = title;
            this.description = description;
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
        }
    }
}
