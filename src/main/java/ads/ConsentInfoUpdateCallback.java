/*
 * Runs the splash screen's consent step and then starts the app-open ad. With kind 0 it is the
 * consent-info update listener: it loads the consent form when one is available and, if ads may
 * already be requested, schedules the splash activity's backPressedCallback and starts an app-open
 * ad load through AppOpenSplashASManager. With any other kind it is the form's dismissal listener
 * and only loads the form again, which ConsentFormLoadListener shows while consent stays required.
 * The ad path needs the splash activity's mainHandler to be set.
 */
package ads;


import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.mynameringtonemaker.AdsPlugin.AppOpenSplashASManager;
import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Arrays;
import java.util.Date;

import app.ads.AdActionTask;
import app.ads.FloorAdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.ump.FormError;
import callbacks.ErrorCallback;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentInfoUpdateCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final ConsentInformation consentInformation;
    public final SplashScreenActivity splashActivity;
    public final Activity activity;
    /**
     * 0 selects the update and ad-start path in onConsentFormDismissed, and every other value
     * selects the form-reload path.
     */
    public final int kind;

    public ConsentInfoUpdateCallback(ConsentInformation consentInformation, SplashScreenActivity splashActivity, Activity activity, int i) {
        this.kind = i;
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    /** Kind 0: the consent info update succeeded; it runs the same branch as a null error. */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        onConsentFormDismissed(null);
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The branch is picked by kind, not by which callback fired. A kind-0 instance used as a
        // dismissal listener would therefore run the ad-start path.
        switch (this.kind) {

            case 0: {
                SplashScreenActivity splashActivity = this.splashActivity;
                Activity activity2 = this.activity;
                int i = SplashScreenActivity.initialState;

                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // A null error, as sent by onConsentInfoUpdateSuccess, skips this log line.
                if (formError != null) {
                    String format = String.format("%s: %s", Arrays.copyOf(new Object[]{formError.getErrorCode(), formError.getMessage()}, 2));
                    Log.d("TAGSplashConsentDi_", format);
                }


                ConsentInformation consentInformation = this.consentInformation;
                // The form loads asynchronously, so the ad check below runs in the same pass
                // without waiting for the user's answer.
                if (consentInformation.isConsentFormAvailable()) {
                    ConsentFormLoadListener internalConsentFormLoadListener = new ConsentFormLoadListener(consentInformation, activity2, splashActivity);
                    ErrorCallback internalConsentFormLoadFailureListener = new ErrorCallback(9);
                    UserMessagingPlatform.loadConsentForm(activity2, internalConsentFormLoadListener, internalConsentFormLoadFailureListener);

                }

                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);

                String phase2 = "phase 2 - " + consentInformation.getConsentStatus() + " = " +
                        consentInformation.isConsentFormAvailable() + " = ";
                Log.d("TAGSplashConsentDi_", phase2 + consentInformation.getPrivacyOptionsRequirementStatus()
                        + " = " + consentInformation.canRequestAds());

                // When ads may not be requested, nothing is scheduled or loaded in this pass.
                if (consentInformation.canRequestAds()) {
                    Handler mainHandler = splashActivity.mainHandler;
                    // A null mainHandler skips both the delayed callback and the ad load.
                    if (mainHandler != null) {
                        // backPressedCallback runs on the handler one second (1000 ms) later,
                        // whether or not the ad has loaded by then.
                        mainHandler.postDelayed(splashActivity.backPressedCallback, 1000L);
                        AppOpenSplashASManager manager = new AppOpenSplashASManager();
                        // With loadTime 0, the age test below is the current epoch time in
                        // milliseconds minus 0, which is far above 14,400,000. A load therefore
                        // always starts here, even when the static appOpenAd is already set.
                        manager.loadTime = 0L;
                        manager.activity = splashActivity;
                        // The manager is added as an observer of the process lifecycle, so it
                        // receives the app's lifecycle events from now on.
                        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
                        AdActionTask task = new AdActionTask(4, splashActivity);
                        // load a new ad when none is cached or the cached one is four hours old
                        if (AppOpenSplashASManager.appOpenAd == null || new Date().getTime() - manager.loadTime >= 14400000L) {
                            AdRequest.Builder builder = new AdRequest.Builder();
                            // The ad request gives up on HTTP after five seconds.
                            builder.setHttpTimeoutMillis(5000);
                            AdRequest request = new AdRequest(builder);
                            FloorAdLoadCallback loadCallback = new FloorAdLoadCallback(manager, request, task, 0);
                            AppOpenAd.load(splashActivity, splashActivity.getString(R.string.admob_app_open_high_id), request, loadCallback);
                        }
                    }
                }

                break;
            }
            default: {
                ConsentInformation consentInformation2 = this.consentInformation;
                Activity activity2 = this.activity;
                SplashScreenActivity splashActivity = this.splashActivity;
                int i = SplashScreenActivity.initialState;
                Intrinsics.checkNotNullParameter(consentInformation2, "$consentInformation");
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                consentInformation2.getConsentStatus();
                Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInformation2.getConsentStatus());
                // Loads the form again. ConsentFormLoadListener shows it only while the status is
                // REQUIRED, so once consent is given this chain stops.
                ConsentFormLoadListener internalConsentFormLoadListener = new ConsentFormLoadListener(consentInformation2, activity2, splashActivity);
                ErrorCallback internalConsentFormLoadFailureListener = new ErrorCallback(9);
                UserMessagingPlatform.loadConsentForm(activity2, internalConsentFormLoadListener, internalConsentFormLoadFailureListener);

                break;
            }
        }
    }
}
