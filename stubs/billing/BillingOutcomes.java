// Stand-in for Play Billing internal: its table of ready-made BillingResults (only the timeout one is named).
package billing;

import com.android.billingclient.api.BillingResult;

public final class BillingOutcomes {
    public static final BillingResult SERVICE_TIMEOUT = BillingResult.newBuilder().setResponseCode(-3).build();
}
