/*
 * Receives a loaded User Messaging Platform consent form and shows it only while consent is still
 * required. The form's dismissal goes to a ConsentInfoUpdateCallback of kind 1, which loads the
 * form again and sends it back here. The two constructors fill the same three fields and differ
 * only in argument order.
 */
package ads;

import android.app.Activity;

import com.example.mynameringtonemaker.SplashScreenActivity;

import com.google.android.ump.UserMessagingPlatform;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final SplashScreenActivity splashActivity;

    public ConsentFormLoadListener(Activity activity, ConsentInformation consentInformation, SplashScreenActivity splashActivity) {

        this.activity = activity;
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        int i = SplashScreenActivity.initialState;
        ConsentInformation consentInformation = this.consentInformation;
        Intrinsics.checkNotNullParameter(consentInformation, "$consentInformation");
        SplashScreenActivity splashActivity = this.splashActivity;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        // Status 2 is ConsentInformation.ConsentStatus.REQUIRED. With any other status the loaded
        // form is dropped without being shown, and the load and show loop ends here.
        if (consentInformation.getConsentStatus() == 2) {
            Activity activity = this.activity;
            // Kind 1 routes the dismissal to the reload branch, so the form keeps returning for as
            // long as the status stays REQUIRED.
            ConsentInfoUpdateCallback internalConsentUpdateListener =
                    new ConsentInfoUpdateCallback(
                            consentInformation,
                            splashActivity,
                            activity,
                            1
                    );
            form.show(activity, internalConsentUpdateListener);
        }
    }

    public ConsentFormLoadListener(ConsentInformation consentInformation, Activity activity, SplashScreenActivity splashActivity) {
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.splashActivity = splashActivity;
    }
}
