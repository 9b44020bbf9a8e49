// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.BaseAdView.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    /** From a layout: the ads:adUnitId and ads:adSize ("BANNER") attributes, as the SDK reads them. */
    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            if (!"adUnitId".equals(name) && !"adSize".equals(name)) {
                continue;
            }
            int resId = attrs.getAttributeResourceValue(i, 0);
            String value = resId != 0 ? context.getString(resId) : attrs.getAttributeValue(i);
            if ("adUnitId".equals(name)) {
                adUnitId = value;
            } else if ("BANNER".equals(value)) {
                adSize = AdSize.BANNER;
            }
        }
    }

    /** The listener set when the result arrives hears it, as with the SDK's own. */
    public void loadAd(AdRequest adRequest) {
        Object ad = TestAds.take(adUnitId);
        TestAds.post(() -> {
            AdListener listener = adListener;
            if (listener == null) {
                return;
            }
            if (ad != null) {
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(TestAds.noFill());
            }
        });
    }

    public void destroy() {
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /** As with the SDK's own, a view takes one unit id for its life. */
    public void setAdUnitId(String adUnitId) {
        if (this.adUnitId != null) {
            throw new IllegalStateException("The ad unit ID can only be set once on AdView.");
        }
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
