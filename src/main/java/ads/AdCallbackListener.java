/*
 * For any mode other than 0, sets RingtoneBaseActivity.adEnabled back to true when the full-screen
 * ad is dismissed or fails to show, so another ad may be requested; mode 0 ignores both events.
 */
package ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdCallbackListener extends FullScreenContentCallback {
    public final int mode;

    public AdCallbackListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                return;
            default:
                RingtoneBaseActivity.adEnabled = true;
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError loadAdError) {
        switch (this.mode) {
            case 0:
                return;
            default:
                RingtoneBaseActivity.adEnabled = true;
                return;
        }
    }
}
