// Stand-in for Google Play Billing (not served here): the billing client, in both call shapes the app
// uses (Billing 3 SKU calls and Billing 5 product calls). It talks to BillingStandIn, the
// in-memory store: connecting succeeds, queries answer from the store (empty unless a test added
// products or registered purchases), acknowledging marks a known purchase, and launchBillingFlow
// answers OK for a known product but the flow never completes on its own, so the
// PurchasesUpdatedListener is only called when a test registers a purchase. Asynchronous answers
// are posted to the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers billing calls from the in-memory BillingStandIn store rather than a Play service.
 * startConnection posts its success to the main looper, and until that runnable has run, every
 * query and acknowledgement reports SERVICE_DISCONNECTED.
 */
public class BillingClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    PurchasesUpdatedListener getPurchasesUpdatedListener() {
        return purchasesUpdatedListener;
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(final BillingClientStateListener listener) {
        // Always reports OK, unlike the library client, which binds to the Play Store service and
        // can fail; this class never calls onBillingServiceDisconnected.
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(ok());
        });
    }

    /**
     * Checks only that each product is in the store and, where the product has an offer token,
     * that the item's token matches it; no purchase screen is started, so the activity is only
     * null-checked.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return disconnected();
        }
        if (activity == null) {
            return new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "An activity is required.");
        }
        if (params.getSkuDetails() != null) {
            SkuDetails sku = params.getSkuDetails();
            if (BillingStandIn.findProduct(sku.getSku(), sku.getType()) == null) {
                return unavailable(sku.getSku());
            }
        } else {
            for (BillingFlowParams.ProductDetailsParams item : params.getProductDetailsParamsList()) {
                ProductDetails details = item.getProductDetails();
                BillingStandIn.Product product =
                        BillingStandIn.findProduct(details.getProductId(), details.getProductType());
                if (product == null) {
                    return unavailable(details.getProductId());
                }
                if (product.offerToken != null && !product.offerToken.equals(item.getOfferToken())) {
                    return new BillingResult(BillingResponseCode.DEVELOPER_ERROR,
                            "A valid offer token is required for subscription " + product.productId + ".");
                }
            }
        }
        // The purchase screen would now be up; the stand-in never completes it by itself.
        return ok();
    }

    /**
     * Looks the token up in the local store and marks that purchase acknowledged; an unknown token
     * gives DEVELOPER_ERROR.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    final AcknowledgePurchaseResponseListener listener) {
        final String token = params.getPurchaseToken();
        mainHandler.post(() -> {
            if (!ready) {
                listener.onAcknowledgePurchaseResponse(disconnected());
                return;
            }
            Purchase purchase = BillingStandIn.findPurchase(token);
            if (purchase == null) {
                listener.onAcknowledgePurchaseResponse(
                        new BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown purchase token."));
                return;
            }
            purchase.acknowledge();
            listener.onAcknowledgePurchaseResponse(ok());
        });
    }

    /** Billing 3 call shape. */
    public void querySkuDetailsAsync(final SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onSkuDetailsResponse(disconnected(), null);
                return;
            }
            List<SkuDetails> result = new ArrayList<>();
            for (String sku : params.getSkusList()) {
                BillingStandIn.Product product = BillingStandIn.findProduct(sku, params.getSkuType());
                if (product != null) {
                    result.add(new SkuDetails(product));
                }
            }
            listener.onSkuDetailsResponse(ok(), result);
        });
    }

    /** Billing 3 call shape: answers at once; the list is null when not connected. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(ready ? BillingStandIn.purchasesOfType(skuType) : null);
    }

    /** Billing 5 call shape. */
    public void queryProductDetailsAsync(final QueryProductDetailsParams params,
                                         final ProductDetailsResponseListener listener) {
        mainHandler.post(() -> {
            List<ProductDetails> result = new ArrayList<>();
            if (!ready) {
                listener.onProductDetailsResponse(disconnected(), result);
                return;
            }
            for (QueryProductDetailsParams.Product wanted : params.getProductList()) {
                BillingStandIn.Product product =
                        BillingStandIn.findProduct(wanted.getProductId(), wanted.getProductType());
                if (product != null) {
                    result.add(new ProductDetails(product));
                }
            }
            listener.onProductDetailsResponse(ok(), result);
        });
    }

    /** Billing 5 call shape. */
    public void queryPurchasesAsync(final QueryPurchasesParams params, final PurchasesResponseListener listener) {
        mainHandler.post(() -> {
            if (!ready) {
                listener.onQueryPurchasesResponse(disconnected(), new ArrayList<>());
                return;
            }
            listener.onQueryPurchasesResponse(ok(), BillingStandIn.purchasesOfType(params.getProductType()));
        });
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "The billing client is not connected.");
    }

    private static BillingResult unavailable(String productId) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "Product " + productId + " is not available.");
    }

    /**
     * Only five codes are defined here; the library also has others, such as USER_CANCELED and
     * ITEM_ALREADY_OWNED, which no answer here gives.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;

        private BillingResponseCode() {
        }
    }

    /** Billing 3 name of the product types. */
    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
        public static final String INAPP = "inapp";

        private ProductType() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchasesEnabled;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            pendingPurchasesEnabled = true;
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchasesEnabled) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            BillingClient client = new BillingClient(listener);
            BillingStandIn.clientBuilt(client);
            return client;
        }
    }
}
