/*
 * Sets up the entry screen and starts its background setup, all from onCreate. It removes the
 * title bar, goes fullscreen, forces the day theme, hides the action bar, tints the status bar and
 * adds one to the stored launch counter. It then builds a billing client and begins connecting it,
 * and asks the User Messaging Platform to refresh consent status; both finish later through the
 * listeners passed in. The other overrides defer to the base class, apart from a check on
 * permission request 102.
 */
package com.example.mynameringtonemaker;

import core.IndexedCallback;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;

import ads.BillingConnectionListener;
import ads.ConsentFormLoadListener;
import ads.ConsentInfoUpdateCallback;
import ads.RingtoneBaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import androidx.activity.k_2;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import androidx.core.content.ContextCompat;

import com.google.android.ump.ConsentRequestParameters;

import prefs.SavingPrefs;

import java.lang.ref.WeakReference;


/**
 * Entry screen that turns night mode off, hides the action bar, counts launches for the rating
 * prompt, connects billing and starts the consent-info request.
 */
public final class SplashScreenActivity extends RingtoneBaseActivity {
    public static final int initialState = 0;
    public BillingClient myBillingASClient;
    public int adWaitCount;
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread whatever thread
     * posts it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final k_2 backPressedCallback = new k_2(8, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, because Android rejects feature
        // requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        setContentView(R.layout.activity_splash_screen);
        // Switch night mode off (MODE_NIGHT_NO) and let every live delegate apply it.
        if (AppCompatDelegate.getDefaultNightMode() != AppCompatDelegate.MODE_NIGHT_NO) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // Hide the action bar.
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null && actionBar.isShowing()) {
                actionBar.hide();
            }
        }
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.splash_status_color));
        // The count is read before the prefs helper is rebound below, and count + 1 is stored, so
        // a stored 3 becomes 4.
        int readCounter = getDataASSavingPrefs().getLaunchCount(getContextAS());
        SavingPrefs dataASSavingPrefs = getDataASSavingPrefs();
        Context contextAS = getContextAS();
        dataASSavingPrefs.context = contextAS;
        SharedPreferences sharedPreferences = contextAS.getSharedPreferences(dataASSavingPrefs.prefsName, dataASSavingPrefs.prefsMode);
        dataASSavingPrefs.preferences = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        dataASSavingPrefs.editor = edit;
        String key = "ratingDialogFirstTimeCounter";
        edit.putInt(key, readCounter + 1);
        SharedPreferences.Editor commit = dataASSavingPrefs.editor;
        // commit writes synchronously, so the new count is saved before onCreate goes on to
        // billing setup.
        commit.commit();
        // The billing builder requires a purchases listener and pending-purchase support before
        // build(), so both are set first; pending purchases are enabled for one-time products.
        BillingClient.Builder clientSetup = BillingClient.newBuilder(this);
        IndexedCallback purchaseCallback = new IndexedCallback(7);
        clientSetup.setListener(purchaseCallback);
        PendingPurchasesParams.Builder pendingOptions = PendingPurchasesParams.newBuilder();
        pendingOptions.enableOneTimeProducts();
        clientSetup.enablePendingPurchases(pendingOptions.build());
        BillingClient client = clientSetup.build();
        this.myBillingASClient = client;
        BillingConnectionListener billingConnectionListener = new BillingConnectionListener(this, 1);

        // startConnection returns at once, and the connection result arrives later through
        // BillingConnectionListener.
        client.startConnection(billingConnectionListener);
        ConsentRequestParameters.Builder requestParams = new ConsentRequestParameters.Builder();
        requestParams.setTagForUnderAgeOfConsent(false);
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentInfoUpdateCallback consentInfoUpdateCallback = new ConsentInfoUpdateCallback(consentInformation, this, this, 0);
        IndexedCallback failureCallback = new IndexedCallback(8);
        // The request is asynchronous: success goes to ConsentInfoUpdateCallback, which receives
        // the ConsentInformation and this activity, and failure goes to the second callback.
        consentInformation.requestConsentInfoUpdate(this, requestParams.build(), consentInfoUpdateCallback, failureCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 102 is examined, and the first grant result is read only when the
        // array is non-empty; it is empty when the request was interrupted.
        if (requestCode == 102) {
            if (!((grantResults.length == 0 ? 1 : 0) != 0)) {
                int firstResult = grantResults[0];
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
