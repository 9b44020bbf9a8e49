// Stand-in for Google Mobile Ads SDK internal error reporter factory (TaskRunnable case 25)
package com.google.android.gms.internal.ads;

import android.content.Context;

public class qd {
    public static qd a(Context context) {
        return null;
    }

    public void b(String where, Throwable error) {
    }
}
