// Stand-in for Google Mobile Ads SDK internal flag key (TaskRunnable case 23)
package com.google.android.gms.internal.ads;

public class u8 {
}
