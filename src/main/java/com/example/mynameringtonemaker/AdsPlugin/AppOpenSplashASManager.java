/*
 * Holds the splash's app-open ad between load and show. appOpenAd is static, so the loaders and
 * the poller reach it without a reference to this observer, and loadTime records when it arrived.
 */
package com.example.mynameringtonemaker.AdsPlugin;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * The splash screen's app-open ad: FloorAdLoadCallback and AppOpenLoadCallback store the loaded ad
 * here, and the splash's poller (k_2 case 8) shows it. Registered with the process lifecycle by
 * ConsentInfoUpdateCallback.
 */
public final class AppOpenSplashASManager implements DefaultLifecycleObserver {
    public static AppOpenAd appOpenAd;
    public long loadTime;
    public SplashScreenActivity activity;
}
