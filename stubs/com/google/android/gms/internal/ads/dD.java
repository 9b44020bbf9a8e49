// Stand-in for Google Mobile Ads SDK internal converted query item (TaskRunnable case 22)
package com.google.android.gms.internal.ads;

public class dD {
}
