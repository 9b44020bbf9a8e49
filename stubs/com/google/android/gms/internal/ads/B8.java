// Stand-in for Google Mobile Ads SDK internal flag table (TaskRunnable case 23)
package com.google.android.gms.internal.ads;

public class B8 {
    public static u8 nb;
}
