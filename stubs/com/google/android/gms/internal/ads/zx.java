// Stand-in for Google Mobile Ads SDK internal converter (TaskRunnable case 22)
package com.google.android.gms.internal.ads;

public class zx {
    public static dD j1(On item) {
        return null;
    }
}
