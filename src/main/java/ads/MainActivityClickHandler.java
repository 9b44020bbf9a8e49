/*
 * Serves the click listeners of MainActivity's buttons from one class, with type choosing the
 * action: toggle the navigation drawer, show the purchase prompt, open one of three store
 * listings, leave the app, close the exit dialog, or start the rating path. Each case reads the
 * fields it needs from the activity at click time, so views assigned after the listener was set
 * are still found. Fields that were never assigned raise UninitializedPropertyAccessException
 * rather than a plain NullPointerException.
 */
package ads;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.example.mynameringtonemaker.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import purchaseprompt.PurchasePrompt;

public final class MainActivityClickHandler implements View.OnClickListener {
   /**
    * Values 0 to 6 pick a fixed action; any other value falls through to the rating call.
    */
   public final int type;
   public final MainActivity activity;

   public MainActivityClickHandler(MainActivity mainActivity, int i) {
      this.type = i;
      this.activity = mainActivity;
   }

   @Override
   public final void onClick(View view) {
      int i = this.type;
      MainActivity mainActivity = this.activity;
      switch (i) {
         case 0:
            int i2 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            DrawerLayout drawerLayout = mainActivity.drawerAS;
            if (drawerLayout == null) {
               Intrinsics.throwUninitializedPropertyAccessException("drawerAS");
               throw null;
            }
            // 8388611 is Gravity.START, so the drawer at the start edge is closed if it is open
            // and opened otherwise.
            if (drawerLayout.isDrawerOpen(8388611)) {
               DrawerLayout drawerLayout2 = mainActivity.drawerAS;
               if (drawerLayout2 != null) {
                  drawerLayout2.closeDrawer(8388611);
                  return;
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("drawerAS");
                  throw null;
               }
            } else {
               DrawerLayout drawerLayout3 = mainActivity.drawerAS;
               if (drawerLayout3 != null) {
                  drawerLayout3.openDrawer(8388611);
                  return;
               }
               Intrinsics.throwUninitializedPropertyAccessException("drawerAS");
               throw null;
            }
         case 1:
            int i4 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // getClass only forces a NullPointerException when backPressHandler is unset; the
            // handler itself is not used.
            mainActivity.backPressHandler.getClass();
            PurchasePrompt.show(mainActivity);
            return;
         case 2:
            int i5 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            try {
               // The market scheme opens the store app; when no app takes it, startActivity throws
               // and the catch retries with the web listing.
               mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=as.com.fuelprice.calculator.checker")));
               return;
            } catch (Exception unused) {
               Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=as.com.fuelprice.calculator.checker"));
               // resolveActivity checks for a handler first, so a device without a browser gets a
               // long toast instead of a second exception.
               if (intent.resolveActivity(mainActivity.getPackageManager()) != null) {
                  mainActivity.startActivity(intent);
                  return;
               }
               Toast.makeText(mainActivity.getContextAS(), "No app found to open play store", 1).show();
               return;
            }
         case 3:
            int i6 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            try {
               // Same three steps as case 2 for another listing: store app first, web page second,
               // toast last.
               mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.as.screenshot.capture.longshot.newapp")));
               return;
            } catch (Exception unused2) {
               Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.as.screenshot.capture.longshot.newapp"));
               if (intent2.resolveActivity(mainActivity.getPackageManager()) != null) {
                  mainActivity.startActivity(intent2);
                  return;
               }
               Toast.makeText(mainActivity.getContextAS(), "No app found to open play store", 1).show();
               return;
            }
         case 4:
            int i7 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            try {
               // Same three steps again for a third listing.
               mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.as.stylish.chat.font.style.app")));
               return;
            } catch (Exception unused3) {
               Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.as.stylish.chat.font.style.app"));
               if (intent3.resolveActivity(mainActivity.getPackageManager()) != null) {
                  mainActivity.startActivity(intent3);
                  return;
               }
               Toast.makeText(mainActivity.getContextAS(), "No app found to open play store", 1).show();
               return;
            }
         case 5:
            int i8 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // finishAffinity closes this activity and every activity below it in the same task.
            mainActivity.finishAffinity();
            return;
         case 6:
            int i9 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            Dialog dialog = mainActivity.exitDialog;
            if (dialog != null) {
               // Closes the exit dialog and stays in the app; the dialog must have been built
               // before this click.
               dialog.dismiss();
               return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("exitDialog");
            throw null;
         default:
            int i10 = MainActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(mainActivity, "this$0");
            // The clicked view is not forwarded; rateASAUs gets null.
            mainActivity.rateASAUs(null);
            return;
      }
   }
}
