package ads;

import F1.G_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.tasks.DataSavingPrefs;

import com.example.mynameringtonemaker.MainActivity;
import com.google.android.gms.common.api.Status;

import java.util.HashMap;
import java.util.Locale;
import java.util.TimerTask;

import kotlin.jvm.internal.Intrinsics;

public final class RatingPromptTask extends TimerTask {
   public final int type;
   public final MainActivity activity;

   public RatingPromptTask(MainActivity mainActivity, int i) {
      this.type = i;
      this.activity = mainActivity;
   }

   @Override
   public final void run() {
      MainActivity mainActivity = this.activity;
      switch (this.type) {
         case 0:
            if (mainActivity.getDataASSavingPrefs().getLaunchCount(mainActivity.getContextAS()) < 3) {
               return;
            }

            // Only prompt again after two days have passed since the last prompt.
            long threshold = System.currentTimeMillis() - 172800000L;
            DataSavingPrefs dataSavingPrefs = mainActivity.getDataASSavingPrefs();
            Context contextAS = mainActivity.getContextAS();
            dataSavingPrefs.context = contextAS;
            SharedPreferences sharedPreferences = contextAS.getSharedPreferences((String) dataSavingPrefs.prefsName, dataSavingPrefs.prefsMode);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            dataSavingPrefs.pref = sharedPreferences;
            long defaultTime = Intrinsics.areEqual("lastRatingAPIDialogViewTime", "historyDetailLatLngInterval") ? 5000L : 0L;

            SharedPreferences pref = (SharedPreferences) dataSavingPrefs.pref;
            if (pref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pref");
               throw null;
            }

            if (threshold >= pref.getLong("lastRatingAPIDialogViewTime", defaultTime)) {
               DataSavingPrefs dataSavingPrefs2 = mainActivity.getDataASSavingPrefs();
               Context contextAS2 = mainActivity.getContextAS();
               long currentTimeMillis = System.currentTimeMillis();
               dataSavingPrefs2.context = contextAS2;
               SharedPreferences sharedPreferences2 = contextAS2.getSharedPreferences((String) dataSavingPrefs2.prefsName, dataSavingPrefs2.prefsMode);
               Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
               dataSavingPrefs2.pref = sharedPreferences2;
               SharedPreferences.Editor editor = sharedPreferences2.edit();
               Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
               dataSavingPrefs2.editor = editor;
               editor.putLong("lastRatingAPIDialogViewTime", currentTimeMillis);
               SharedPreferences.Editor savedEditor = (SharedPreferences.Editor) dataSavingPrefs2.editor;
               if (savedEditor == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("editor");
                  throw null;
               }
               savedEditor.commit();

               Context applicationContext = mainActivity.getApplicationContext();
               Context context = applicationContext == null ? mainActivity : applicationContext;
               Object[] logArgs = new Object[1];
               Q2.e_2 reviewService = new Q2.e_2(context);
               J1.e_2 manager = new J1.e_2(reviewService);
               Q2.e_2 service = (Q2.e_2) manager.y;
               logArgs[0] = service.b;
               G_2 logger = Q2.e_2.c;
               logger.d("requestInAppReview (%s)", logArgs);
               R2.k_2 connection = service.a;
               o2.r_2 reviewTask;
               if (connection == null) {
                  Object[] noArgs = new Object[0];
                  if (Log.isLoggable("PlayCore", 6)) {
                     Log.e("PlayCore",
                           G_2.g(logger.x,
                           "Play Store app is either not installed or not the official version", noArgs));
                  }

                  Locale locale = Locale.getDefault();
                  Object[] errorArgs = new Object[2];
                  errorArgs[0] = -1;
                  HashMap errorMessages = S2.a_2.a;
                  Integer errorCode = -1;
                  errorArgs[1] = !errorMessages.containsKey(errorCode) ? ""
                        : (String) errorMessages.get(errorCode)
                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                        + (String) S2.a_2.b.get(errorCode) + ")";
                  String message = String.format(locale, "Review Error(%d): %s", errorArgs);
                  Status status = new Status(-1, message, null, null);
                  U1.j_2 exception = new U1.j_2(status);
                  reviewTask = new o2.r_2();
                  reviewTask.k(exception);
               } else {
                  o2.i_2 completionSource = new o2.i_2();
                  R2.j_2 request = new R2.j_2(service, completionSource, completionSource);
                  R2.h_2 requestRunnable = new R2.h_2(connection, completionSource, completionSource, request);
                  connection.a().post(requestRunnable);
                  reviewTask = completionSource.a;
               }

               Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
               reviewTask.j(new InAppReviewListener(manager, mainActivity));
            }
            break;
         default:
            mainActivity.getClass();
            mainActivity.runOnUiThread(new androidx.activity.k_2(6, mainActivity));
      }

   }
}
