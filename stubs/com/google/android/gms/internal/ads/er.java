// Stand-in for Google Mobile Ads SDK internal static helpers (TaskRunnable cases 8, 9)
package com.google.android.gms.internal.ads;

public class er {
    public static void v(Object value) {
    }

    public static String x(String prefix, Object value) {
        return null;
    }
}
