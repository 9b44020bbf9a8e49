// Stand-in for Google Mobile Ads SDK internal tagging JS interface (TaskRunnable case 23)
package adsquery;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Vw;

public class ClickTaggingInterface {
    public WebView webView;
    public Context context;
    public Vw alternateAppender;
    public Vw signalAppender;
    public ClickHandler clickHandler;

    public static class ClickHandler {
        public void openUrl(String url, Object extra) {
        }
    }
}
