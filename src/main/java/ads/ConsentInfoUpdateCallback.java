package ads;

import adconfig.ConfigBase;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.G_2;

import com.example.mynameringtonemaker.AdsPlugin.AppOpenSplashASManager;
import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.internal.ads.M6;

import java.util.Arrays;
import java.util.Date;

import app.ads.AdActionTask;
import app.ads.FloorAdLoadCallback;
import adrequest.AdRequest;
import adrequest.AdRequestBuilder;
import billing.FormError;
import callbacks.ErrorCallback;
import consent.ConsentInfoUpdateListener;
import consent.PrivacyOptionsRequirementStatus;
import consentsdk.ConsentFormHolder;
import consentsdk.ConsentFormLoader;
import consentsdk.ConsentInformation;
import consentsdk.ConsentSdk;
import runtime.Intrinsics;

public final class ConsentInfoUpdateCallback implements ConsentInfoUpdateListener {
    public final ConsentInformation consentInformation;
    public final SplashScreenActivity splashActivity;
    public final Activity activity;
    public final int kind;

    public ConsentInfoUpdateCallback(ConsentInformation consentInformation, SplashScreenActivity splashActivity, Activity activity, int i) {
        this.kind = i;
        this.consentInformation = consentInformation;
        this.splashActivity = splashActivity;
        this.activity = activity;
    }

    @Override
    public final void onUpdateResult(FormError formError) {
        switch (this.kind) {

            case 0: {
                SplashScreenActivity splashActivity = this.splashActivity;
                Activity activity2 = this.activity;
                int i = SplashScreenActivity.initialState;

                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                if (formError != null) {
                    String format = String.format("%s: %s", Arrays.copyOf(new Object[]{formError.code, formError.message}, 2));
                    Log.d("TAGSplashConsentDi_", format);
                }


                ConsentInformation consentInformation = this.consentInformation;
                if (consentInformation.state.formRef.get() != null) {
                    ConsentFormLoadListener internalConsentFormLoadListener = new ConsentFormLoadListener(consentInformation, activity2, splashActivity);
                    ErrorCallback internalConsentFormLoadFailureListener = new ErrorCallback(9);
                    ConsentFormLoader formLoader =
                            (ConsentFormLoader) ((ConsentFormHolder) ConsentSdk.getInstance(activity2).formHolder).getLoader();
                    formLoader.load(internalConsentFormLoadListener, internalConsentFormLoadFailureListener);

                }

                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);

                String phase2 = "phase 2 - " + consentInformation.getConsentStatus() + " = " +
                        (consentInformation.state.formRef.get() != null) + " = ";
                boolean infoUpdated;
                synchronized (consentInformation.lock) {
                    infoUpdated = consentInformation.infoUpdated;
                }
                Log.d("TAGSplashConsentDi_", phase2 + (!infoUpdated ? PrivacyOptionsRequirementStatus.UNKNOWN :
                        PrivacyOptionsRequirementStatus.valueOf(consentInformation.store.preferences.getString("privacy_options_requirement_status", "UNKNOWN")))
                        + " = " + consentInformation.canRequestAds());

                if (consentInformation.canRequestAds()) {
                    Handler mainHandler = splashActivity.mainHandler;
                    if (mainHandler != null) {
                        mainHandler.postDelayed(splashActivity.backPressedCallback, 1000L);
                        AppOpenSplashASManager manager = new AppOpenSplashASManager();
                        manager.loadTime = 0L;
                        manager.activity = splashActivity;
                        G_2.F.C.a(manager);
                        AdActionTask task = new AdActionTask(4, splashActivity);
                        // load a new ad when none is cached or the cached one is four hours old
                        if (AppOpenSplashASManager.appOpenAd == null || new Date().getTime() - manager.loadTime >= 14400000L) {
                            AdRequestBuilder builder = new AdRequestBuilder();
                            ((ConfigBase) builder.config).timeoutMillis = 5000;
                            AdRequest request = new AdRequest(builder);
                            FloorAdLoadCallback loadCallback = new FloorAdLoadCallback(manager, request, task, 0);
                            M6.b(splashActivity, splashActivity.getString(2131886174), request, loadCallback);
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
                ConsentFormLoadListener internalConsentFormLoadListener = new ConsentFormLoadListener(consentInformation2, activity2, splashActivity);
                ErrorCallback internalConsentFormLoadFailureListener = new ErrorCallback(9);
                ConsentFormLoader formLoader =
                        (ConsentFormLoader) ((ConsentFormHolder) ConsentSdk.getInstance(activity2).formHolder).getLoader();
                formLoader.load(internalConsentFormLoadListener, internalConsentFormLoadFailureListener);

                break;
            }
        }
    }
}
