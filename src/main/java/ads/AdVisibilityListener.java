/*
 * Hides the sponsor label on MainActivity once an ad has loaded; a failed load does nothing, so
 * the label stays in place.
 */
package ads;

import android.view.View;

import com.example.mynameringtonemaker.MainActivity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityListener extends AdListener {
   public final MainActivity activity;

   public AdVisibilityListener(MainActivity mainActivity) {
      this.activity = mainActivity;
   }

   @Override
   public final void onAdFailedToLoad(LoadAdError adError) {
   }

   @Override
   public final void onAdLoaded() {
      View sponsorView = this.activity.sponTextView;
      if (sponsorView != null) {
         // 8 is View.GONE, so the label also gives up its layout space instead of leaving a blank
         // gap.
         sponsorView.setVisibility(8);
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("sponTextView");
         throw null;
      }
   }
}
