// Stand-in for Google Mobile Ads SDK internal ad view host (TaskRunnable case 19)
package adsclient;

import android.view.ViewGroup;

public class AdViewHost {
    public ViewGroup container;
}
