// Stand-in for the User Messaging Platform's com.google.android.ump.UserMessagingPlatform. Consent
// is not required here: an info update succeeds with status NOT_REQUIRED, ads may then be
// requested, and no consent form is available. Listeners hear results on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {
    private static final ConsentInfo consentInformation = new ConsentInfo();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        post(() -> failureListener.onConsentFormLoadFailure(new FormError(3, "No available form can be built.")));
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class ConsentInfo implements ConsentInformation {
        private volatile int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
            // The activity and params are ignored and the failure listener is never called, so
            // every update succeeds; the real SDK asks its server and can report a FormError.
            post(() -> {
                consentStatus = ConsentStatus.NOT_REQUIRED;
                successListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean canRequestAds() {
            return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return consentStatus == ConsentStatus.UNKNOWN ? PrivacyOptionsRequirementStatus.UNKNOWN
                    : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    }
}
