// Stand-in for Google Mobile Ads SDK internal click-signal exception (TaskRunnable case 23)
package com.google.android.gms.internal.ads;

public class u5 extends Exception {
}
