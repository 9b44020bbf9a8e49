/*
 * Loads interstitial ads in a fallback chain. A callback in any mode other than 0 handles the
 * high-floor unit; if it fails, it loads the unit from string resource 2131886218 with a new
 * mode-0 callback. A mode-0 failure hands off to FallbackAdLoadCallback with resource 2131886177.
 * When an ad loads, either mode attaches the full-screen callback if one is given, dismisses the
 * dialog if it is showing, clears adEnabled, stores the ad in RingtoneBaseActivity.interstitialAd
 * and shows it. The dialog, activity and request pass unchanged down the chain.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final int mode;
    public final FullScreenContentCallback fullScreenCallback;
    public final Dialog dialog;
    public final Activity activity;
    public final AdRequest adRequest;

    public AdLoadCallback(FullScreenContentCallback fullScreenCallback, Dialog dialog, Activity activity, AdRequest adRequest, int mode) {
        super();
        this.mode = mode;
        this.fullScreenCallback = fullScreenCallback;
        this.dialog = dialog;
        this.activity = activity;
        this.adRequest = adRequest;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.mode) {
            case 0:
                // medium floor failed: fall back to the next ad unit
                Log.i("779_interMediumFloor_", adError.getMessage());
                String string = this.activity.getString(2131886177);
                FallbackAdLoadCallback fallbackCallback = new FallbackAdLoadCallback(this.fullScreenCallback, this.dialog, this.activity);
                // The fallback callback is built without the request or a mode, and the same
                // AdRequest object is reused for this load.
                InterstitialAd.load(this.activity, string, this.adRequest, fallbackCallback);
                return;
            default:
                // high floor failed: retry with the medium floor
                Log.e("9_interHighFloor_", adError.getMessage());
                String string2 = this.activity.getString(2131886218);
                // The chained callback copies every field except the mode, which is 0, so a second
                // failure takes the medium-floor branch above and then the fallback.
                InterstitialAd.load(this.activity, string2, this.adRequest, new AdLoadCallback(this.fullScreenCallback, this.dialog, this.activity, this.adRequest, 0));
                return;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        switch (this.mode) {
            case 0:
                InterstitialAd interstitialAd = (InterstitialAd) obj;
                handleAdLoaded(interstitialAd);
                return;
            default:
                InterstitialAd interstitialAd2 = (InterstitialAd) obj;
                handleAdLoaded(interstitialAd2);
                return;
        }
    }

    /**
     * Both branches run the same steps and differ only in log tag and level.
     */
    public final void handleAdLoaded(InterstitialAd interstitialAd) {
        switch (mode) {
            case 0:
                Log.i("9_interMediumFloor_", "onAdLoaded");
                int n = RingtoneBaseActivity.clickCount;
                FullScreenContentCallback fullScreenCallback = this.fullScreenCallback;
                if (fullScreenCallback != null) {
                    // Attached before show() so that dismissal and show-failure events reach it;
                    // with a null callback the ad is shown without one.
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                }
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                // adEnabled stays false until a full-screen callback, such as AdCallbackListener
                // with a nonzero mode, sets it back to true.
                RingtoneBaseActivity.adEnabled = false;
                // Keeps a static reference to the ad being shown in the base activity.
                RingtoneBaseActivity.interstitialAd = interstitialAd;
                interstitialAd.show(this.activity);
                return;
            default:
                Log.d("9_interHighFloor_", "onAdLoaded");
                FullScreenContentCallback fullScreenCallback1 = this.fullScreenCallback;
                if (fullScreenCallback1 != null) {
                    interstitialAd.setFullScreenContentCallback(fullScreenCallback1);
                }
                int n2 = RingtoneBaseActivity.clickCount;
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
                RingtoneBaseActivity.adEnabled = false;
                RingtoneBaseActivity.interstitialAd = interstitialAd;
                interstitialAd.show(this.activity);
                return;
        }
    }
}
