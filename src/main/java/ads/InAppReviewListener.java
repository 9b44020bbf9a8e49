package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.example.mynameringtonemaker.MainActivity;
import com.google.android.gms.internal.play_billing.g1_2;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewListener implements o2.c_2 {
   public final J1.e_2 manager;
   public final MainActivity activity;

   public InAppReviewListener(J1.e_2 manager, MainActivity mainActivity) {
      this.manager = manager;
      this.activity = mainActivity;
   }

   @Override
   public final void a(o2.h_2 task) {
      int i = MainActivity.NO_FLAGS;
      J1.e_2 reviewManager = this.manager;
      Intrinsics.checkNotNullParameter(reviewManager, "$manager");
      Activity mainActivity = this.activity;
      Intrinsics.checkNotNullParameter(mainActivity, "this$0");
      Intrinsics.checkNotNullParameter(task, "task");
      if (task.h()) {
         Object obj = task.f();
         Intrinsics.checkNotNullExpressionValue(obj, "getResult(...)");
         Q2.b_2 reviewInfo = (Q2.b_2) obj;
         o2.r_2 flowTask;
         if (reviewInfo.y) {
            flowTask = g1_2.f(null);
         } else {
            Intent intent = new Intent(mainActivity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.x);
            intent.putExtra("window_flags", mainActivity.getWindow().getDecorView().getWindowSystemUiVisibility());
            o2.i_2 completionSource = new o2.i_2();
            Handler handler = (Handler) reviewManager.z;
            intent.putExtra("result_receiver", new Q2.c_2(handler, completionSource));
            mainActivity.startActivity(intent);
            flowTask = completionSource.a;
         }

         Intrinsics.checkNotNullExpressionValue(flowTask, "launchReviewFlow(...)");
         flowTask.j(new U2.g_2());
      }

   }
}
