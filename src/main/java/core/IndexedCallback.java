/*
 * Implements two listener interfaces, so a single class, chosen by kind, can serve as either one.
 * onPurchasesUpdated does nothing for any kind, and onConsentInfoUpdateFailure acts only for kind
 * 8.
 */
package core;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.List;

/**
 * The splash's small listeners: kind 7 is its billing client's purchases listener (the splash
 * launches no purchase flow, so updates are ignored), kind 8 the consent update's failure
 * listener, which logs the error.
 */
public final class IndexedCallback implements PurchasesUpdatedListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;

    public IndexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        // Kind 7: the splash launches no purchase flow, so there is nothing to update.
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        switch (this.kind) {
            case 8:
                // Writes the same debug line under the same tag as ErrorCallback kind 9, so both
                // consent failures look alike in the log. Other kinds return without logging.
                Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                return;
            default:
                return;
        }
    }
}
