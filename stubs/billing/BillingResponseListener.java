// Stand-in for Play Billing internal: a listener that hears one BillingResult.
package billing;

import com.android.billingclient.api.BillingResult;

public interface BillingResponseListener {
    void onResponse(BillingResult billingResult);
}
