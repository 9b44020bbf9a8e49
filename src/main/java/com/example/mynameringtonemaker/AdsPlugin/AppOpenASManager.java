/*
 * Counts started screens to detect when the app returns to the foreground, and shows the app-open
 * ad at that moment. The lifecycle callbacks keep currentActivity and the started count current.
 * showAdIfAvailable chooses between showing and fetching, and fetchAd starts the load chain
 * through AppOpenLoadCallback, which stores the result in appOpenAd and loadTime.
 */
package com.example.mynameringtonemaker.AdsPlugin;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.mynameringtonemaker.R;
import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.ads.AdActionTask;
import app.ads.AppOpenLoadCallback;

/**
 * The app-open ad of the whole app, created by AppASController. Each time the app comes to the
 * foreground (a first started screen other than the splash, so also when the splash hands over) a
 * loaded ad is shown over that screen (AdActionTask kind 0 fetches the next one once it closes);
 * with none loaded, one is fetched: high floor, medium floor, then normal.
 */
public final class AppOpenASManager implements Application.ActivityLifecycleCallbacks {
    /**
     * Static, so while one ad is on screen no second show starts, and currentActivity stays on the
     * screen the ad covers.
     */
    public static boolean isShowingAd = false;
    public final AppASController appController;
    public AppOpenAd appOpenAd;
    /**
     * Time in epoch milliseconds of the last load; isAdAvailable measures the ad's age from it.
     */
    public long loadTime;
    public Activity currentActivity;
    /**
     * Started minus stopped screens, splash excluded. A value of 0 means the app is in the
     * background.
     */
    public int startedActivities;

    public AppOpenASManager(AppASController appController) {
        this.appController = appController;
        appController.registerActivityLifecycleCallbacks(this);
    }

    /** An ad counts as loaded for four hours. */
    public final boolean isAdAvailable() {
        // 14400000 ms is 4 × 60 × 60 × 1000. For example, an ad loaded at time t and checked at t
        // + 14400001 counts as missing, and a new one is fetched.
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000L;
    }

    public final void fetchAd() {
        // A fresh ad is already held, so no second request is sent.
        if (isAdAvailable()) {
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        // Loads with the application context, so no screen is needed. The chain starts with the
        // high-floor unit.
        AppOpenAd.load(this.appController, this.appController.getString(R.string.admob_app_open_high_id), request, new AppOpenLoadCallback(this, request, 1));
    }

    public final void showAdIfAvailable() {
        // No ad is shown while one is on screen or for a premium user. purchaseActive is read at
        // every foreground, so a purchase takes effect on the next return.
        if (isShowingAd || AppASController.purchaseActive) {
            return;
        }
        if (!isAdAvailable()) {
            // Nothing is shown this time; the fetched ad waits for the next foreground.
            fetchAd();
            return;
        }
        // The callback is attached before show, so the close and failure events reach
        // AdActionTask.
        this.appOpenAd.setFullScreenContentCallback(new AdActionTask(0, this));
        this.appOpenAd.show(this.currentActivity);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // The splash loads and shows its own app-open ad (AppOpenSplashASManager).
        if (activity instanceof SplashScreenActivity) {
            return;
        }
        // While an ad is showing, screens that start do not replace the one the ad was shown over.
        if (!isShowingAd) {
            this.currentActivity = activity;
        }
        // No activity was started before: the app comes to the foreground.
        if (this.startedActivities++ == 0) {
            showAdIfAvailable();
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Matches the splash skip in onActivityStarted, so the splash never changes the count and
        // starts and stops stay balanced.
        if (activity instanceof SplashScreenActivity) {
            return;
        }
        this.startedActivities--;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // The reference is dropped only when it points to this screen, so a destroyed screen is
        // not kept alive.
        if (this.currentActivity == activity) {
            this.currentActivity = null;
        }
    }
}
