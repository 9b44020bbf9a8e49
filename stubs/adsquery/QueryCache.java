// Stand-in for Google Mobile Ads SDK internal query cache (TaskRunnable case 22)
package adsquery;

import com.google.android.gms.internal.ads.dx;

public class QueryCache {
    public dx queue;
}
