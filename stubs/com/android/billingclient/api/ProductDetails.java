// Stand-in for Play Billing's com.android.billingclient.api.ProductDetails.
package com.android.billingclient.api;

/**
 * Holds only an ID, unlike Play Billing's, which parses it and more from JSON.
 */
public final class ProductDetails {
    private final String productId;

    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }
}
