package ads;

import params.AcknowledgeParams;

import com.android.billingclient.api.Purchase;
import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.SplashScreenActivity;

import java.util.Collection;
import java.util.List;

import org.json.JSONObject;

import billing.BillingClientWrapper;
import billing.BillingListener;
import billing.BillingResult;
import runtime.Intrinsics;

public final class BillingPurchaseHandler implements BillingListener {
    public final SplashScreenActivity splashActivity;

    public BillingPurchaseHandler(SplashScreenActivity splashScreenActivity) {
        this.splashActivity = splashScreenActivity;
    }

    public final void handlePurchases(BillingResult billingResult, List list) {
        SplashScreenActivity this$0 = this.splashActivity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(list, "purchases");
        for (Purchase purchase : (List<Purchase>) list) {
            Intrinsics.checkNotNull(purchase);
            int i = SplashScreenActivity.initialState;
            JSONObject originalJson = purchase.c;
            boolean state = originalJson.optInt("purchaseState", 1) != 4;
            if (state) {
                this$0.getDataASSavingPrefs().saveFlag(this$0.getContextAS(), true);
                if (AppASController.instance.getConfig() != null) {
                    AppASController.purchaseActive = true;
                }
                if (!originalJson.optBoolean("acknowledged", true)) {
                    String purchaseToken = purchase.getPurchaseToken();
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    AcknowledgeParams params = new AcknowledgeParams(0);
                    params.purchaseToken = purchaseToken;
                    BillingPurchaseHandler callbackListener = new BillingPurchaseHandler(this$0);
                    BillingClientWrapper billingClientWrapper = this$0.myBillingASClient;
                    if (billingClientWrapper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("myBillingASClient");
                    } else {
                        billingClientWrapper.acknowledge(params, callbackListener);
                    }
                }

            } else {
                this$0.getDataASSavingPrefs().saveFlag(this$0.getContextAS(), false);
                if (AppASController.instance.getConfig() != null) {
                    AppASController.purchaseActive = false;
                }
            }
        }
        ((Collection) list).isEmpty();
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        int i = SplashScreenActivity.initialState;
        final SplashScreenActivity splashActivity = this.splashActivity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        switch (billingResult.code) {
            case 0:
                splashActivity.getDataASSavingPrefs().saveFlag(splashActivity.getContextAS(), true);
                if (AppASController.instance.getConfig() == null) {
                    return;
                }
                break;
            case 7:
                splashActivity.getDataASSavingPrefs().saveFlag(splashActivity.getContextAS(), true);
                if (AppASController.instance.getConfig() == null) {
                    return;
                }
                break;

            default:
                return;
        }
        AppASController.purchaseActive = true;
    }
}
