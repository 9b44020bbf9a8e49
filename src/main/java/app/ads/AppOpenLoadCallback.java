/*
 * Receives the result of an app-open ad load and either stores the ad or falls back to the next
 * unit. Kinds 1 and 0 serve the regular app-open manager: on success the ad and its load time go
 * into that manager; on failure kind 1 loads the medium unit with a new kind-0 callback, and kind
 * 0 loads the normal unit with AppOpenNormalLoadCallback, which ends the chain. Kind 2, built by
 * the second constructor, stores the ad in the splash manager's static field, attaches the given
 * full-screen callback and does not retry on failure. The two constructors put the manager in
 * different fields: target for kinds 0 and 1, payload for kind 2.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.AdsPlugin.AppOpenASManager;
import com.example.mynameringtonemaker.AdsPlugin.AppOpenSplashASManager;
import com.example.mynameringtonemaker.R;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;


/**
 * App-open load callback with three modes:
 * 0 = medium floor (on failure load the normal unit),
 * 1 = high floor (on failure retry with the medium floor),
 * 2 = normal floor for the splash manager.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final int kind;
    public final Object target;
    /**
     * Holds the AdRequest for kinds 0 and 1, which is reused unchanged for the fallback load, and
     * holds the splash manager for kind 2.
     */
    public final Object payload;

    public AppOpenLoadCallback(AppOpenASManager manager, AdRequest request, int kind) {
        super();
        this.kind = kind;
        target = manager;
        payload = request;
    }

    /**
     * Always produces kind 2; the callback may be null, and then no callback is attached to the
     * loaded ad.
     */
    public AppOpenLoadCallback(AppOpenSplashASManager manager, FullScreenContentCallback callback) {
        super();
        kind = 2;
        payload = manager;
        target = callback;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        // All three branches call applyLoadedAd, which does the work for each kind.
        switch (kind) {
            case 0:
                applyLoadedAd((AppOpenAd) ad);
                return;
            case 1:
                applyLoadedAd((AppOpenAd) ad);
                return;
            default:
                applyLoadedAd((AppOpenAd) ad);
                return;
        }
    }

    public final void applyLoadedAd(AppOpenAd ad) {
        switch (kind) {
            case 0: {
                AppOpenASManager manager = (AppOpenASManager) target;
                manager.appOpenAd = ad;
                // The ad is stored together with the current time in milliseconds, so both fields
                // describe the same load.
                manager.loadTime = new Date().getTime();
                Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
                return;
            }
            case 1: {
                AppOpenASManager manager = (AppOpenASManager) target;
                manager.appOpenAd = ad;
                manager.loadTime = new Date().getTime();
                Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
                return;
            }
            default: {
                // The splash manager's ad field is static, so this replaces any ad that a splash
                // manager held before.
                AppOpenSplashASManager.appOpenAd = ad;
                ((AppOpenSplashASManager) payload).loadTime = new Date().getTime();
                FullScreenContentCallback callback = (FullScreenContentCallback) target;
                if (callback != null) {
                    // Attaching the callback to the stored ad lets that callback receive its show,
                    // dismiss and failure events when the ad is later shown.
                    AppOpenSplashASManager.appOpenAd.setFullScreenContentCallback(callback);
                }
                Log.d("7_fetchAdNormalFloor", "Succeed Normal ad loaded");
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                Log.e("771_fetchAMediumFloor", "Failed: " + error.getMessage());
                AppOpenASManager manager = (AppOpenASManager) target;
                manager.appOpenAd = null;
                AdRequest adRequest = (AdRequest) payload;
                AppASController appASController = manager.appController;
                // Last step of the high, medium, normal chain: AppOpenNormalLoadCallback only
                // stores the ad or clears it, so no further retry follows.
                AppOpenAd.load(appASController, appASController.getString(R.string.admob_app_open_normal_id), adRequest, new AppOpenNormalLoadCallback(manager));
                return;
            }
            case 1: {
                Log.e("771_fetchAdHighFloor", "Failed: " + error.getMessage());
                AppOpenASManager manager = (AppOpenASManager) target;
                manager.appOpenAd = null;
                AdRequest adRequest = (AdRequest) payload;
                AppASController appASController = manager.appController;
                // The new kind-0 callback carries the same manager and request, so a failure on
                // the medium unit falls through to the normal unit.
                AppOpenAd.load(appASController, appASController.getString(R.string.admob_app_open_medium_id), adRequest, new AppOpenLoadCallback(manager, adRequest, 0));
                return;
            }
            default: {
                // Splash loading stops here; the static ad stays null until another load is
                // started.
                AppOpenSplashASManager.appOpenAd = null;
                Log.e("771_fetchAdNormalFloor", "Failed: " + error.getMessage());
                return;
            }
        }
    }
}
