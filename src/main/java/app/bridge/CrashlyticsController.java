/*
 * Handles crash-reporting startup work. It parses settings JSON into AppSettings, and when app
 * settings arrive it prepares and sends the cached reports of the report controller reached
 * through its delegate, then marks them handled. The delegate is either passed in by the caller
 * or, with the no-argument constructor, an accessibility node provider chosen by API level. get()
 * returns that same field.
 */
package app.bridge;

import accessibility.NodeInfo;
import accessibility.NodeProvider;
import accessibility.NodeProviderApi26;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import callbacks.ControllerRef;

import com.google.android.gms.internal.play_billing.g1_2;

import inject.ValueProvider;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.ReportController;

import settings.AppSettings;
import settings.SettingsTransform;

import tasks.PendingTask;
import tasks.SuccessStep;

import transforms.DefaultTransform;
import transforms.VersionedTransform;

public class CrashlyticsController implements SuccessStep, ValueProvider {
   public final Object delegate;

   public NodeInfo getSettingsOrNull(int purchaseState) {
      return null;
   }
   public NodeInfo getCacheOrNull(int purchaseState) {
      return null;
   }
   public AppSettings parseSettings(JSONObject json) throws JSONException {
      int settingsVersion = json.getInt("settings_version");
      SettingsTransform transform;
      // Only version 3 gets the versioned transform; any other number, for example 2, is logged
      // and parsed with default values.
      if (settingsVersion != 3) {
         Log.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version " + settingsVersion + ". Using default settings values.", null);
         transform = new DefaultTransform(21);
      } else {
         transform = new VersionedTransform(22);
      }

      // Both transforms receive the delegate cast to VersionedTransform, so this method needs an
      // instance built with a delegate of that type.
      return transform.parse((VersionedTransform)delegate, json);
   }
   @Override
   public PendingTask handleAppSettings(Object appSettings) {
      // When the settings are null, sending is skipped, but a result task is still returned.
      if ((AppSettings)appSettings == null) {
         Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
      } else {
         ControllerRef crashlyticsCoreTaskAdapter = (ControllerRef) delegate;
         // Reports are prepared first, and reportsHandled is completed only after sendReports
         // returns with the background executor, so anything waiting on it resumes after sending
         // has been started.
         ReportController.prepareReports((ReportController) crashlyticsCoreTaskAdapter.controller);
         ReportController crashlyticsCore = (ReportController) crashlyticsCoreTaskAdapter.controller;
         crashlyticsCore.reportCoordinator.sendReports(null, crashlyticsCore.backgroundWorker.executor);
         ((ReportController)crashlyticsCoreTaskAdapter.controller).reportsHandled.complete(null);
      }

      return g1_2.f((Object)null);
   }
    public boolean handleMessage(int i, int action, Bundle bundle) {
        return false;
    }

   @Override
   public Object get() {
      return delegate;
   }

    public CrashlyticsController() {
      // API 26 and later get NodeProviderApi26, and earlier releases get the base NodeProvider;
      // both receive this instance.
      if (Build.VERSION.SDK_INT >= 26) {
         delegate = new NodeProviderApi26(this);
      } else {
         delegate = new NodeProvider(this);
      }

   }

   public CrashlyticsController(Object delegate) {
      this.delegate = delegate;
   }
}
