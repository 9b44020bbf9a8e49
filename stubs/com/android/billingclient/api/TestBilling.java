// Test hook of the Play Billing stand-in (no library class): the store owns nothing until a test
// records a purchase here. Nothing in the app calls this.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class TestBilling {
    private static final List<Purchase> purchases = new ArrayList<>();
    /** Product ids of the purchase flows launched, in order. */
    public static final List<String> launched = new ArrayList<>();
    /** Purchase tokens acknowledged, in order. */
    public static final List<String> acknowledged = new ArrayList<>();

    private TestBilling() {
    }

    /** Records an owned in-app purchase of {@code productId}, not yet acknowledged, and returns it. */
    public static Purchase recordPurchase(String productId, String purchaseToken) {
        try {
            JSONObject json = new JSONObject()
                    .put("productId", productId)
                    .put("purchaseToken", purchaseToken)
                    .put("purchaseState", 0)
                    .put("acknowledged", false);
            Purchase purchase = new Purchase(json.toString(), "");
            purchases.add(purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void reset() {
        purchases.clear();
        launched.clear();
        acknowledged.clear();
    }

    static List<Purchase> owned(String productType) {
        return BillingClient.ProductType.INAPP.equals(productType) ? new ArrayList<>(purchases) : new ArrayList<>();
    }

    static boolean acknowledge(String purchaseToken) {
        for (int i = 0; i < purchases.size(); i++) {
            Purchase purchase = purchases.get(i);
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                if (!purchase.isAcknowledged()) {
                    acknowledged.add(purchaseToken);
                    purchases.set(i, copy(purchase, true));
                }
                return true;
            }
        }
        return false;
    }

    static boolean consume(String purchaseToken) {
        for (int i = 0; i < purchases.size(); i++) {
            if (purchases.get(i).getPurchaseToken().equals(purchaseToken)) {
                purchases.remove(i);
                return true;
            }
        }
        return false;
    }

    private static Purchase copy(Purchase purchase, boolean acknowledged) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", acknowledged);
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
