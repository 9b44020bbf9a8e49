// Stand-in for a Google Mobile Ads SDK internal (mediation adapter listener) reached by the app's listeners only in their provider form, which no job constructs.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;

public class pp {
    public static Object b4(AdError adError) {
        return adError;
    }

    public void c4(Object error, String adapter) {
    }

    public void Y3(Object ad, String adapter, String network) {
    }
}
