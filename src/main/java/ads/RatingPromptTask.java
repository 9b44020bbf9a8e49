/*
 * Timer job for MainActivity with two modes chosen by type. Type 0 asks for a Play in-app rating
 * prompt only after at least three launches and two days since the last one, records the new
 * prompt time, then requests review info and hands the reply to InAppReviewListener. Any other
 * type posts its work to the UI thread, since run executes on the timer's own thread.
 */
package ads;

import com.google.android.gms.tasks.Task;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import prefs.SavingPrefs;

import com.example.mynameringtonemaker.MainActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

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
            // Example: a launch count of 2 returns here without reading the prefs; 3 or more goes
            // on.
            if (mainActivity.getDataASSavingPrefs().getLaunchCount(mainActivity.getContextAS()) < 3) {
               return;
            }

            // Only prompt again after two days have passed since the last prompt.
            long threshold = System.currentTimeMillis() - 172800000L;
            SavingPrefs dataSavingPrefs = mainActivity.getDataASSavingPrefs();
            Context contextAS = mainActivity.getContextAS();
            dataSavingPrefs.context = contextAS;
            // The SavingPrefs fields are set by hand here before the stored time is read.
            SharedPreferences sharedPreferences = contextAS.getSharedPreferences(dataSavingPrefs.prefsName, dataSavingPrefs.prefsMode);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
            dataSavingPrefs.preferences = sharedPreferences;
            // The two literals differ, so the default is always 0 and a device with no stored time
            // passes the check.
            long defaultTime = Intrinsics.areEqual("lastRatingAPIDialogViewTime", "historyDetailLatLngInterval") ? 5000L : 0L;

            SharedPreferences pref = dataSavingPrefs.preferences;
            if (pref == null) {
               Intrinsics.throwUninitializedPropertyAccessException("pref");
               throw null;
            }

            // Example: with the last prompt stored at time T, a run at T plus one day has a
            // threshold of T minus one day and stops; a run at T plus three days goes on.
            if (threshold >= pref.getLong("lastRatingAPIDialogViewTime", defaultTime)) {
               SavingPrefs dataSavingPrefs2 = mainActivity.getDataASSavingPrefs();
               Context contextAS2 = mainActivity.getContextAS();
               long currentTimeMillis = System.currentTimeMillis();
               dataSavingPrefs2.context = contextAS2;
               SharedPreferences sharedPreferences2 = contextAS2.getSharedPreferences(dataSavingPrefs2.prefsName, dataSavingPrefs2.prefsMode);
               Intrinsics.checkNotNullExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
               dataSavingPrefs2.preferences = sharedPreferences2;
               SharedPreferences.Editor editor = sharedPreferences2.edit();
               Intrinsics.checkNotNullExpressionValue(editor, "edit(...)");
               dataSavingPrefs2.editor = editor;
               editor.putLong("lastRatingAPIDialogViewTime", currentTimeMillis);
               SharedPreferences.Editor savedEditor = dataSavingPrefs2.editor;
               if (savedEditor == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("editor");
                  throw null;
               }
               // commit writes synchronously, so the new time is stored before the request is
               // made; a failed request still counts as a prompt for the next two days.
               savedEditor.commit();

               Context applicationContext = mainActivity.getApplicationContext();
               // The application context is preferred, with the activity as the fallback when it
               // is null.
               Context context = applicationContext == null ? mainActivity : applicationContext;
               ReviewManager manager = ReviewManagerFactory.create(context);
               Task reviewTask = manager.requestReviewFlow();
               Intrinsics.checkNotNullExpressionValue(reviewTask, "requestReviewFlow(...)");
               reviewTask.addOnCompleteListener(new InAppReviewListener(manager, mainActivity));
            }
            break;
         default:
            mainActivity.getClass();
            // This work is posted to the main thread instead of running on the timer thread.
            mainActivity.runOnUiThread(new androidx.activity.k_2(6, mainActivity));
      }

   }
}
