// Stand-in for Play Billing internal: the client implementation behind BillingClient, as far as the timeout lambdas in TaskRunnable (cases 13, 15-17) reach it.
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

public final class BillingClientCore {
    public BroadcastManager broadcastManager;

    public void logResult(int reason, int operation, BillingResult result) {
    }

    public static final class BroadcastManager {
        public PurchasesUpdatedListener listener;
    }
}
