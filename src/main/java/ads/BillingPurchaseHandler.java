/*
 * Turns Google Play Billing purchase results into the splash screen's saved ads state. A purchase
 * in the PURCHASED state saves the ads flag as true and sets AppASController.purchaseActive, and
 * any other state saves false. A purchase that is not yet acknowledged is acknowledged through the
 * splash activity's myBillingASClient, and a new handler receives that response and saves true
 * again on success. Every path reads the preferences, context and billing client from the one
 * splash activity, so its client must be assigned before an unacknowledged purchase arrives.
 */
package ads;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import com.android.billingclient.api.Purchase;
import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.SplashScreenActivity;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseHandler implements AcknowledgePurchaseResponseListener, PurchasesResponseListener {
    public final SplashScreenActivity splashActivity;

    public BillingPurchaseHandler(SplashScreenActivity splashScreenActivity) {
        this.splashActivity = splashScreenActivity;
    }

    /** The splash's purchase query answers here. */
    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        handlePurchases(billingResult, list);
    }

    /**
     * Walks the purchases in list order and writes the flag once per purchase, so the last one
     * decides what stays saved: a purchased item followed by a pending one ends with false saved.
     * An empty list changes nothing, and a null list throws in checkNotNullParameter.
     */
    public final void handlePurchases(BillingResult billingResult, List list) {
        SplashScreenActivity this$0 = this.splashActivity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "purchases");
        for (Purchase purchase : (List<Purchase>) list) {
            Intrinsics.checkNotNull(purchase);
            int i = SplashScreenActivity.initialState;
            // A pending purchase (raw state 4) does not count as bought.
            boolean state = purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            if (state) {
                this$0.getDataASSavingPrefs().saveAdsState(this$0.getContextAS(), true);
                // The preference is written either way, but purchaseActive only changes once
                // AppASController has a config.
                if (AppASController.instance.getConfig() != null) {
                    AppASController.purchaseActive = true;
                }
                if (!purchase.isAcknowledged()) {
                    String purchaseToken = purchase.getPurchaseToken();
                    // A missing token throws out of the loop, so the purchases after it in the
                    // list are not processed.
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgePurchaseParams.Builder params = AcknowledgePurchaseParams.newBuilder();
                    params.setPurchaseToken(purchaseToken);
                    // A separate handler receives the acknowledgement, but it holds the same
                    // splash activity, so its updates land in the same preferences.
                    BillingPurchaseHandler callbackListener = new BillingPurchaseHandler(this$0);
                    BillingClient billingClientWrapper = this$0.myBillingASClient;
                    // If the billing client was never assigned,
                    // throwUninitializedPropertyAccessException throws instead of acknowledging.
                    if (billingClientWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myBillingASClient");
                    } else {
                        billingClientWrapper.acknowledgePurchase(params.build(), callbackListener);
                    }
                }

            } else {
                this$0.getDataASSavingPrefs().saveAdsState(this$0.getContextAS(), false);
                if (AppASController.instance.getConfig() != null) {
                    AppASController.purchaseActive = false;
                }
            }
        }
        ((Collection) list).isEmpty();
    }

    @Override
    public final void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int i = SplashScreenActivity.initialState;
        final SplashScreenActivity splashActivity = this.splashActivity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // In BillingClient.BillingResponseCode, 0 is OK and 7 is ITEM_ALREADY_OWNED, and both save
        // the ads flag as true. Any other code returns without touching the saved state or
        // purchaseActive.
        switch (billingResult.getResponseCode()) {
            case 0:
                splashActivity.getDataASSavingPrefs().saveAdsState(splashActivity.getContextAS(), true);
                if (AppASController.instance.getConfig() == null) {
                    return;
                }
                break;
            case 7:
                splashActivity.getDataASSavingPrefs().saveAdsState(splashActivity.getContextAS(), true);
                if (AppASController.instance.getConfig() == null) {
                    return;
                }
                break;

            default:
                return;
        }
        // Reached only after the flag was saved and a config exists.
        AppASController.purchaseActive = true;
    }
}
