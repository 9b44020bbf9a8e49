// Stand-in for Google Mobile Ads SDK internal overlay controller (TaskRunnable case 20)
package overlay;

import android.app.Activity;

public class OverlayController {
    public Activity activity;
}
