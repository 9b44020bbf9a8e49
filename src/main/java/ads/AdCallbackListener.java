package ads;

import adsdk.FullScreenCallback;
import errors.AdFailure;

/**
 * Mode 0 ignores both events. Any other mode re-enables ads once the ad closes or fails to show,
 * undoing the flag cleared in AdLoadCallback.
 */
public final class AdCallbackListener extends FullScreenCallback {
    public final int mode;

    public AdCallbackListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClosed() {
        switch (this.mode) {
            case 0:
                return;
            default:
                RingtoneBaseActivity.adEnabled = true;
                return;
        }
    }

    @Override
    public final void onFailed(AdFailure loadAdError) {
        switch (this.mode) {
            case 0:
                return;
            default:
                RingtoneBaseActivity.adEnabled = true;
                return;
        }
    }
}
