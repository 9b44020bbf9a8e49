/*
 * Continues the in-app rating prompt: when the request for review info completes, a successful
 * result is used to launch the flow over MainActivity.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.example.mynameringtonemaker.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewListener implements OnCompleteListener {
   public final ReviewManager manager;
   public final MainActivity activity;

   public InAppReviewListener(ReviewManager manager, MainActivity mainActivity) {
      this.manager = manager;
      this.activity = mainActivity;
   }

   @Override
   public final void onComplete(Task task) {
      int i = MainActivity.NO_FLAGS;
      ReviewManager reviewManager = this.manager;
      Intrinsics.checkNotNullParameter(reviewManager, "$manager");
      Activity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(task, "task");
      // A failed request is dropped with no log or retry, so the user just sees no prompt.
      if (task.isSuccessful()) {
         Object obj = task.getResult();
         Intrinsics.checkNotNullExpressionValue(obj, "getResult(...)");
         ReviewInfo reviewInfo = (ReviewInfo) obj;
         Task flowTask = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
         Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
         // Launching returns a task of its own, and its completion goes to the listener attached
         // here rather than back to this class.
         flowTask.addOnCompleteListener(new U2.g_2());
      }

   }
}
