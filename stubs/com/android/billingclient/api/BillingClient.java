// Stand-in for Play Billing's com.android.billingclient.api.BillingClient. Unpaid: the connection
// succeeds, product details come back for each queried in-app id, no purchase is owned, and a
// purchase flow ends USER_CANCELED with no purchase. Only a test's own call (TestBilling) records
// a purchase. Every listener hears its result on the main thread, as with the real library.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Turns true as soon as startConnection is called, before its callback runs, and never turns
     * false again, whereas the real client reports ready only once its service connection is up.
     */
    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        ready = true;
        post(() -> listener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!ready) {
            post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
            return;
        }
        List<ProductDetails> details = new ArrayList<>();
        // Subscription ids get no details in this stub, whereas the real client returns what Play
        // holds for either product type.
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (ProductType.INAPP.equals(product.productType)) {
                details.add(new ProductDetails(product.productId));
            }
        }
        post(() -> listener.onProductDetailsResponse(result(BillingResponseCode.OK), details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!ready) {
            post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.SERVICE_DISCONNECTED), Collections.emptyList()));
            return;
        }
        List<Purchase> owned = TestBilling.owned(params.productType);
        post(() -> listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), owned));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        // Only the first product in the params is recorded, and no purchase screen is shown.
        TestBilling.launched.add(params.productDetailsParamsList.get(0).productDetails.getProductId());
        post(() -> purchasesUpdatedListener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : TestBilling.acknowledge(params.getPurchaseToken()) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onAcknowledgePurchaseResponse(result(code)));
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        String token = params.getPurchaseToken();
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : TestBilling.consume(token) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> listener.onConsumeResponse(result(code), token));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams pendingPurchasesParams) {
            this.pendingPurchasesParams = pendingPurchasesParams;
            return this;
        }

        public BillingClient build() {
            if (pendingPurchasesParams == null) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    /**
     * Only a subset of the library's response codes is defined in this stub.
     */
    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }
}
