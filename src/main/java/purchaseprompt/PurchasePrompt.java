/*
 * Launches the remove-ads purchase for MainActivity, using the billing client and product details
 * that screen holds. show is static and needs no instance; a constructed PurchasePrompt only keeps
 * its activity and kind.
 */
package purchaseprompt;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.example.mynameringtonemaker.MainActivity;

import java.util.Collections;

/**
 * The remove-ads purchase prompt of the main screen: show launches the billing flow for the
 * product details MainActivity keeps. Before the billing client exists or the details have arrived
 * there is nothing to buy yet, so it does nothing.
 */
public final class PurchasePrompt {
    public final MainActivity activity;
    public final int kind;

    public PurchasePrompt(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public static void show(MainActivity activity) {
        BillingClient billingClient = activity.billingASAClient;
        ProductDetails productDetails = activity.productDetails;
        // Either value can be missing while setup or the product query is still running. Until
        // both are set, a tap shows nothing.
        if (billingClient == null || productDetails == null) {
            return;
        }
        // The flow buys exactly one product, the details MainActivity fetched.
        BillingFlowParams.ProductDetailsParams productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build();
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(productDetailsParams))
                .build();
        // The result of launchBillingFlow is not read here. The purchase outcome arrives at the
        // billing client's purchases listener.
        billingClient.launchBillingFlow(activity, flowParams);
    }
}
