/*
 * Loads the splash screen's app-open ad with a high, medium, normal fallback and stores each
 * success in the splash manager's static ad field. Floors 0 and 1 both store the ad, stamp the
 * manager's load time and attach the optional full-screen callback. On failure, floor 0 loads the
 * medium unit with a new floor-1 callback, and floor 1 passes the normal unit to
 * AppOpenLoadCallback in its splash mode. Any other floor reads the same untyped fields as
 * different types and passes the ad, or the converted error, to methods of the pp object.
 */
package app.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import android.util.Log;

import com.example.mynameringtonemaker.AdsPlugin.AppOpenSplashASManager;
import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.pp;

import java.util.Date;


/**
 * Laadcallback voor de splash-app-open-advertentie:
 *   floor 0 = high   -> bij falen: opnieuw met de medium-eenheid
 *   floor 1 = medium -> bij falen: de normale eenheid laden
 * Andere waarden geven de uitkomst door aan pp.
 */
public final class FloorAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Object splashManager;
    public final Object request;
    public final Object adRef;
    /**
     * Chooses both the success and the failure branch; the casts on the fields below must match
     * the floor, or a ClassCastException follows.
     */
    public final int floor;

    public FloorAdLoadCallback(Object splashManager, Object request, Object adRef, int floor) {
        super();
        this.splashManager = splashManager;
        this.request = request;
        this.adRef = adRef;
        this.floor = floor;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        switch (floor) {
            case 0:
                applyLoadedAd((AppOpenAd) ad);
                return;
            case 1:
                applyLoadedAd((AppOpenAd) ad);
                return;
            default: {
                AppOpenAd loadedAd = (AppOpenAd) ad;
                // For floors other than 0 and 1, request and adRef hold strings rather than an
                // AdRequest and a callback.
                String text = (String) adRef;
                ((pp) splashManager).Y3(loadedAd, (String) request, text);
                return;
            }
        }
    }

    public final void applyLoadedAd(AppOpenAd ad) {
        if (floor == 0) {
            AppOpenSplashASManager.appOpenAd = ad;
            ((AppOpenSplashASManager) splashManager).loadTime = new Date().getTime();
            FullScreenContentCallback callback = (FullScreenContentCallback) adRef; // callback kan null zijn
            // A null callback is skipped, which leaves the loaded ad without a full-screen
            // listener; setting it on the static field affects whatever code later shows that ad.
            if (callback != null) AppOpenSplashASManager.appOpenAd.setFullScreenContentCallback(callback);
            Log.d("771_fetchAdHighFloor", "Succeed High ad loaded");
        } else {
            AppOpenSplashASManager.appOpenAd = ad;
            ((AppOpenSplashASManager) splashManager).loadTime = new Date().getTime();
            FullScreenContentCallback callback = (FullScreenContentCallback) adRef;
            if (callback != null) AppOpenSplashASManager.appOpenAd.setFullScreenContentCallback(callback);
            Log.d("771_fetchAMediumFloor", "Succeed Medium ad loaded");
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (floor == 0) {
            Log.e("771_fetchAdHighFloor", "Failed: " + error.getMessage());
            AppOpenSplashASManager.appOpenAd = null;
            AppOpenSplashASManager manager = (AppOpenSplashASManager) splashManager;
            AdRequest adRequest = (AdRequest) request;
            FullScreenContentCallback callback = (FullScreenContentCallback) adRef;
            // The splash activity supplies both the ad unit string and the context for the next
            // load.
            SplashScreenActivity splashActivity = manager.activity;
            String mediumAdUnitId = splashActivity.getString(2131886217);
            // The same manager, request and callback are passed on, so the medium attempt stores
            // its result in the same way as this one.
            AppOpenAd.load(splashActivity, mediumAdUnitId, adRequest, new FloorAdLoadCallback(manager, adRequest, callback, 1));
        } else if (floor == 1) {
            Log.e("771_fetchAMediumFloor", "Failed: " + error.getMessage());
            AppOpenSplashASManager.appOpenAd = null;
            AppOpenSplashASManager manager = (AppOpenSplashASManager) splashManager;
            AdRequest adRequest = (AdRequest) request;
            FullScreenContentCallback callback = (FullScreenContentCallback) adRef;
            SplashScreenActivity splashActivity = manager.activity;
            String normalAdUnitId = splashActivity.getString(2131886296);
            // The two-argument AppOpenLoadCallback constructor fixes kind 2, so its failure does
            // not retry and the chain ends at the normal unit.
            AppOpenAd.load(splashActivity, normalAdUnitId, adRequest, new AppOpenLoadCallback(manager, callback));
        } else {
            ((pp) splashManager).c4(pp.b4(error), (String) adRef);
        }
    }
}
