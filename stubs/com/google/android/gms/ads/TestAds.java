// Test hook of the Google Mobile Ads stand-in (no SDK class): no ad is served unless a test hands
// one over here; every other load fails with no fill (code 3), delivered on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TestAds {
    private static final Map<String, Object> served = new HashMap<>();
    /** Ad unit ids in the order loads were requested. */
    public static final List<String> requested = new ArrayList<>();
    private static FullScreenContentCallback shownCallback;

    private TestAds() {
    }

    /**
     * Serves {@code ad} to every load of {@code adUnitId} until reset: an InterstitialAd, an
     * AppOpenAd, or any object for a banner.
     */
    public static void serve(String adUnitId, Object ad) {
        served.put(adUnitId, ad);
    }

    /** Closes the full-screen ad on screen, as the user's close button does. */
    public static void closeShownAd() {
        FullScreenContentCallback callback = shownCallback;
        shownCallback = null;
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }

    public static void reset() {
        served.clear();
        requested.clear();
        shownCallback = null;
    }

    static Object take(String adUnitId) {
        requested.add(adUnitId);
        return served.get(adUnitId);
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Loads a full-screen ad of {@code format} for {@code adUnitId} into {@code callback}. */
    public static <AdT> void load(String adUnitId, Class<AdT> format, AdLoadCallback<AdT> callback) {
        Object ad = take(adUnitId);
        post(() -> {
            if (format.isInstance(ad)) {
                callback.onAdLoaded(format.cast(ad));
            } else {
                callback.onAdFailedToLoad(noFill());
            }
        });
    }

    /** A full-screen ad shows: its callback hears it, and it stays up until closed. */
    public static void show(FullScreenContentCallback callback) {
        shownCallback = callback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
