package com.example.mynameringtonemaker;

import core.RequestRunnable;
import core.IndexedCallback;

import billing.ClientConnection;
import billing.PendingOptions;
import billing.ClientSetup;

import ads.BillingConnectionListener;
import ads.ConsentFormLoadListener;
import ads.RingtoneBaseActivity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import androidx.activity.k_2;

import com.google.android.gms.internal.ads.xx;

import compat.DelegateImpl;
import compat.AppActionBar;
import compat.NightModeDelegate;

import consent.ConsentProvider;
import consent.ConsentInfo;
import consent.InfoRequester;
import consent.DeviceIdHasher;
import consent.ConsentRegistry;

import content.ColorResolver;

import params.RequestParams;

import app.tasks.RatingPrefs;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import collection.CompactSetIterator;
import collection.CompactSet;
import collection.IndexedIterator;

/**
 * Entry screen that forces night mode, hides the action bar, counts launches for the rating
 * prompt, connects billing and starts the consent-info request.
 */
public final class SplashScreenActivity extends RingtoneBaseActivity {
    public static final int initialState = 0;
    public ClientConnection consentManager;
    public int retryCount;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final k_2 backPressedCallback = new k_2(8, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FEATURE_NO_TITLE must be requested before setContentView; Android throws if it comes
        // afterwards.
        requestWindowFeature(1);
        // FLAG_FULLSCREEN hides the status bar for the splash.
        getWindow().setFlags(1024, 1024);
        // -1 is SCREEN_ORIENTATION_UNSPECIFIED, so the device picks the orientation.
        setRequestedOrientation(-1);
        setContentView(R.layout.activity_splash_screen);
        // Switch to night mode 1 and let every live delegate apply it.
        if (NightModeDelegate.defaultNightMode != 1) {
            NightModeDelegate.defaultNightMode = 1;
            Object lock;
            lock = NightModeDelegate.delegateLock;
            // The delegate set is only walked under its lock. Entries are weak references, so
            // delegates whose activity was collected come back null and are skipped.
            synchronized (lock) {
                CompactSet set = NightModeDelegate.activeDelegates;
                IndexedIterator iterator = new CompactSetIterator(set);
                while (iterator.hasNext()) {
                    NightModeDelegate delegate = (NightModeDelegate) ((WeakReference) iterator.next()).get();
                    if (delegate != null) {
                        ((DelegateImpl) delegate).applyNightMode(true, true);
                    }
                }
            }
        }
        // Hide the action bar.
        if (getAppActionBar() != null) {
            AppActionBar actionBar = getAppActionBar();
            if (actionBar != null && !actionBar.hiddenByApp) {
                actionBar.hiddenByApp = true;
                actionBar.updateVisibility(false);
            }
        }
        View findViewById = findViewById(R.id.btnStart);
        Button button = (Button) findViewById;
        getWindow().setStatusBarColor(ColorResolver.getColor(this, 2131099681));
        // Each splash launch adds one to the stored counter, e.g. 3 becomes 4. The old value is
        // read before the editor is created.
        int readCounter = getDataASSavingPrefs().readCounter(getContextAS());
        RatingPrefs dataASSavingPrefs = getDataASSavingPrefs();
        Context contextAS = getContextAS();
        dataASSavingPrefs.context = contextAS;
        SharedPreferences sharedPreferences = contextAS.getSharedPreferences((String) dataASSavingPrefs.prefsName, dataASSavingPrefs.prefsMode);
        dataASSavingPrefs.preferences = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        dataASSavingPrefs.editor = edit;
        String key = "ratingDialogFirstTimeCounter";
        edit.putInt(key, readCounter + 1);
        SharedPreferences.Editor commit = (SharedPreferences.Editor) dataASSavingPrefs.editor;
        // commit writes synchronously, so the new count is on disk before onCreate continues.
        commit.commit();
        ClientSetup clientSetup = new ClientSetup(this);
        IndexedCallback purchaseCallback = new IndexedCallback(7);
        clientSetup.listener = purchaseCallback;
        // Only one-time purchases are enabled for pending transactions; prepaid plans stay off.
        PendingOptions pendingOptions = new PendingOptions();
        pendingOptions.oneTimeEnabled = true;
        pendingOptions.prepaidEnabled = false;
        clientSetup.pendingOptions = pendingOptions;
        ClientConnection client = clientSetup.build();
        this.consentManager = client;
        BillingConnectionListener billingConnectionListener = new BillingConnectionListener(this, 1);

        // Connection is asynchronous; its result arrives through the listener, not here.
        client.connect(billingConnectionListener);
        ArrayList arrayList = new ArrayList();
        Context applicationContext = getApplicationContext();
        if (!xx.z()) {
            arrayList.contains(DeviceIdHasher.hash(applicationContext));
        }
        RequestParams requestParams = new RequestParams();
        requestParams.underAgeOfConsent = false;
        requestParams.debugSettings = null;
        requestParams.appId = null;
        ConsentInfo consentInformation = (ConsentInfo) ((ConsentProvider) ConsentRegistry.of(this).infoProvider).get();
        ConsentFormLoadListener consentFormLoadListener = new ConsentFormLoadListener(this, consentInformation, this);
        IndexedCallback failureCallback = new IndexedCallback(8);
        // The pending flag is set under the consent lock before the request is queued, so readers
        // see an update in progress.
        synchronized (consentInformation.lock) {
            consentInformation.updatePending = true;
        }
        InfoRequester executor = consentInformation.requester;
        RequestRunnable request = new RequestRunnable(executor, this, requestParams, consentFormLoadListener, failureCallback, 3);
        // The request runs on a background executor; onCreate returns without waiting for consent
        // info.
        executor.backgroundExecutor.execute(request);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grantResults means the request was interrupted, so index 0 is read only when it
        // exists.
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
