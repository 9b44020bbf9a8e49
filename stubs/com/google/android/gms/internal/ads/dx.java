// Stand-in for Google Mobile Ads SDK internal query queue (TaskRunnable case 22)
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class dx {
    public ArrayDeque a;
}
