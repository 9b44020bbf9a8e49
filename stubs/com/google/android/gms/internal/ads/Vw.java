// Stand-in for Google Mobile Ads SDK internal click-signal appender (TaskRunnable case 23)
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;

public class Vw {
    public Uri a(Uri uri, Context context, WebView webView, Object extra) throws u5 {
        return null;
    }
}
