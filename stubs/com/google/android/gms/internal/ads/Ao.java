// Stand-in for Google Mobile Ads SDK internal metrics target (TaskRunnable case 21)
package com.google.android.gms.internal.ads;

public class Ao {
}
