/*
 * Reacts to a full-screen ad being shown, dismissed or failing to show, choosing the follow-up
 * from the integer kind fixed at construction and casting target to the type that kind expects.
 * Kind 0 manages the app-open manager's state: its ad reference is cleared on show, dismiss and
 * failure, the shared isShowingAd flag tracks whether an ad is on screen, and a new fetch starts
 * only after dismissal. Kinds 1 and 3 continue the activity's own flow whether the ad was
 * dismissed or failed to show. Any other kind leaves the splash screen for the main activity, but
 * only on dismissal.
 */
package app.ads;

import ads.RingtoneBaseActivity;

import com.google.android.gms.ads.FullScreenContentCallback;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.example.mynameringtonemaker.Activities.SavedAudioFilesActivity;
import com.example.mynameringtonemaker.AdsPlugin.AppOpenASManager;
import com.example.mynameringtonemaker.MainActivity;
import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.SetAsRingToneActivity;
import com.example.mynameringtonemaker.SplashScreenActivity;

import com.google.android.gms.ads.AdError;

/**
 * Callback voor volledig-scherm-advertenties; kind bepaalt hoe het doel
 * (target) wordt afgehandeld.
 */
public final class AdActionTask extends FullScreenContentCallback {
    /**
     * Selects the branch in each callback; a target whose type does not match its kind throws
     * ClassCastException when the event arrives.
     */
    public final int kind;
    public final Object target;

    public AdActionTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                AppOpenASManager manager = (AppOpenASManager) target;
                manager.appOpenAd = null;
                AppOpenASManager.isShowingAd = false;
                // The fetch runs after the reference is cleared and the flag is reset, so the next
                // app-open ad can be loaded for a later show.
                manager.fetchAd();
                break;
            }
            case 1: {
                // The shared pending flag is set and the shared click counter reset before the
                // ringtone screen is left, so both are in place when the saved-files screen opens.
                RingtoneBaseActivity.ringtoneChangePending = true;
                RingtoneBaseActivity.clickCount = 0;
                NameRingtoneActivity activity = (NameRingtoneActivity) target;
                Intent intent = new Intent(activity, SavedAudioFilesActivity.class);
                activity.startActivity(intent);
                // Finishing takes the ringtone screen off the back stack, so Back from the saved
                // files does not return to it.
                activity.finish();
                break;
            }
            // Covers every kind other than 0, 1 and 3, for example 2; its place before case 3 does
            // not change which case matches.
            default: {
                SplashScreenActivity activity = (SplashScreenActivity) target;
                // Removing the posted callback first keeps it from running after the splash screen
                // has already finished.
                activity.mainHandler.removeCallbacks(activity.backPressedCallback);
                Context context = activity.getContextAS();
                Intent intent = new Intent(context, MainActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 3: {
                SetAsRingToneActivity activity = (SetAsRingToneActivity) target;
                // Dismissal and show failure both end here, so playback is toggled whether or not
                // the ad appeared.
                activity.togglePlayback();
                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch (kind) {
            case 0: {
                AppOpenASManager manager = (AppOpenASManager) target;
                AppOpenASManager.isShowingAd = false;
                manager.appOpenAd = null;
                Log.d("771_AS_AppOpenManager__", "Failed : " + error.getMessage());
                break;
            }
            case 1: {
                RingtoneBaseActivity.ringtoneChangePending = true;
                RingtoneBaseActivity.clickCount = 0;
                NameRingtoneActivity activity = (NameRingtoneActivity) target;
                Intent intent = new Intent(activity, SavedAudioFilesActivity.class);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 3: {
                SetAsRingToneActivity activity = (SetAsRingToneActivity) target;
                activity.togglePlayback();
                break;
            }
            // Unlike dismissal, a show failure for the splash kind does nothing, so this callback
            // never navigates away from the splash screen on failure.
            default:
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0: {
                AppOpenASManager manager = (AppOpenASManager) target;
                AppOpenASManager.isShowingAd = true;
                // The reference is dropped as soon as the ad is on screen, while isShowingAd stays
                // true until the dismiss or failure callback resets it.
                manager.appOpenAd = null;
                break;
            }
        }
    }
}
