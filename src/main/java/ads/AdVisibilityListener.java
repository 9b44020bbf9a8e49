package ads;

import android.view.View;

import com.example.mynameringtonemaker.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityListener extends v1.b_2 {
   public final MainActivity activity;

   public AdVisibilityListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public final void b(v1.k_2 adError) {
   }

   @Override
   public final void d() {
      View sponsorView = this.activity.sponTextView;
      if (sponsorView != null) {
         sponsorView.setVisibility(8);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("sponTextView");
         throw null;
      }
   }
}
