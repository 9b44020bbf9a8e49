/*
 * Receives the result of the last interstitial load. On success the ad goes to a fresh
 * AdLoadCallback, so it is displayed the same way as an ad from the earlier attempts. On failure
 * the chain ends here.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Last step of the interstitial fallback chain (after AdLoadCallback's two modes). A loaded ad is
 * shown by AdLoadCallback.handleAdLoaded; when this unit fails too, the dialog closes and the
 * failure goes to the full-screen callback, so the flow waiting on it goes on.
 */
public final class FallbackAdLoadCallback extends InterstitialAdLoadCallback {
    public final FullScreenContentCallback fullScreenCallback;
    public final Dialog dialog;
    public final Activity activity;

    public FallbackAdLoadCallback(FullScreenContentCallback fullScreenCallback, Dialog dialog, Activity activity) {
        this.fullScreenCallback = fullScreenCallback;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Log.e("779_interLowFloor_", adError.getMessage());
        // The dialog is dismissed only while it is still showing, so a dialog already closed
        // elsewhere is left alone.
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        FullScreenContentCallback fullScreenCallback = this.fullScreenCallback;
        // When no full-screen callback was given, the failure stops here and nothing resumes the
        // waiting flow.
        if (fullScreenCallback != null) {
            fullScreenCallback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // A new AdLoadCallback is built only to reuse handleAdLoaded, with the same callback,
        // dialog and activity. The null and 0 fill its remaining constructor arguments.
        new AdLoadCallback(this.fullScreenCallback, this.dialog, this.activity, null, 0).handleAdLoaded(interstitialAd);
    }
}
