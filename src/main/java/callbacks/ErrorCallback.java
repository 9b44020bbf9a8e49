/*
 * Built with kind 9, it logs a consent form load failure. Any other kind ignores the failure, and
 * nothing is rethrown.
 */
package callbacks;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Kind 9: the consent form's load failure listener; the error is logged and the splash goes on
 * without a form.
 */
public final class ErrorCallback implements UserMessagingPlatform.OnConsentFormLoadFailureListener {
    public final int kind;

    public ErrorCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        switch (this.kind) {
            case 9:
                // Only logs the code and message. Showing the form again or retrying is left to
                // the splash.
                Log.d("TAGSplashConsentDi_", formError.getErrorCode() + ": " + formError.getMessage());
                return;
            default:
                return;
        }
    }
}
