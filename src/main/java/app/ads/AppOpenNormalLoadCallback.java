/*
 * Ends the regular manager's fallback chain on the normal ad unit: success stores the ad and its
 * load time on the manager, and failure clears the ad and only logs, starting no further load.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;

import android.util.Log;

import com.example.mynameringtonemaker.AdsPlugin.AppOpenASManager;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;


public final class AppOpenNormalLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenASManager mainActivityRef;

    public AppOpenNormalLoadCallback(AppOpenASManager mainActivityRef) {
        super();
        this.mainActivityRef = mainActivityRef;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        AppOpenAd loadedAd = (AppOpenAd) ad;
        mainActivityRef.appOpenAd = loadedAd;
        // The timestamp is written with the ad so both fields describe the same successful load.
        mainActivityRef.loadTime = new Date().getTime();
        Log.d("7_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        mainActivityRef.appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + error.getMessage());
    }
}
