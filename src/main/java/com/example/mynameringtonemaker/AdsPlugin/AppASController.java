/*
 * Holds the app's shared flags and the app-open ad manager in one place. instance is set in
 * onCreate, so Companion.getInstance returns null until the Application has been created. The
 * static fields are plain statics with no locking.
 */
package com.example.mynameringtonemaker.AdsPlugin;

import android.app.Application;

/**
 * The Application. Holds the state the screens share: the one instance, the premium flag (set by
 * the purchase checks, true while a remove-ads purchase is active), the list row animation, the
 * player's looping, the favourite tunes and the app-open ad manager.
 */
public final class AppASController extends Application {
    public static final Companion Companion = new Companion();
    public static AppASController instance;
    public static boolean purchaseActive;
    public static int animationStyle;
    public static boolean loopEnabled;
    // Raw entry names of the favourite tunes; favoritesChanged tells the lists to re-read them.
    public static String[] favoritesArray = new String[0];
    public static boolean favoritesChanged;
    public AppOpenASManager appOpenASManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = this;
        // Building the manager registers it for activity lifecycle callbacks. It is done here so
        // it exists before any screen starts.
        this.appOpenASManager = new AppOpenASManager(this);
    }

    /**
     * Returns this same instance.
     */
    public final AppASController isReady() {
        return this;
    }

    /**
     * Returns this same instance, like isReady.
     */
    public final AppASController getConfig() {
        return this;
    }

    public static final class Companion {
        public final AppASController getInstance() {
            return AppASController.instance;
        }
    }
}
