// Stand-in for Google Mobile Ads SDK internal metrics recorder (TaskRunnable case 21)
package metrics;

import com.google.android.gms.internal.ads.Ao;

public class MetricsRecorder {
    public static void recordDuration(Ao target, String key, long millis) {
    }
}
