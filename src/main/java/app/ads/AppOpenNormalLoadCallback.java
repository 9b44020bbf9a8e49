package app.ads;

import adsapi.LoadError;

import android.util.Log;

import com.example.mynameringtonemaker.AdsPlugin.AppOpenASManager;
import com.google.android.gms.internal.ads.M6;

import java.util.Date;

import listeners.AdLoadListener;

/**
 * This is the last step of the app-open fallback chain. A failure only clears the ad and logs,
 * with no further retry.
 */
public final class AppOpenNormalLoadCallback extends AdLoadListener {
    public final AppOpenASManager mainActivityRef;

    public AppOpenNormalLoadCallback(AppOpenASManager mainActivityRef) {
        super(2);
        this.mainActivityRef = mainActivityRef;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        M6 loadedAd = (M6) ad;
        mainActivityRef.appOpenAd = loadedAd;
        // loadTime is stamped on success only.
        mainActivityRef.loadTime = new Date().getTime();
        Log.d("7_fetchAdNormalFloor", "Succeed Normal ad loaded");
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        mainActivityRef.appOpenAd = null;
        Log.e("771_fetchAdNormalFloor", "Failed: " + ((String) error.message));
    }
}
