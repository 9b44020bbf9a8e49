/*
 * Serves the click listeners of the name-ringtone screen, with type choosing the action: back
 * navigation, an audio picker dialog, or building speech markup from the typed name and starting
 * generation. Type 2 and every higher value run the same markup code and differ only in the flag
 * passed to generateRingtone, false for 2 and true otherwise. The markup is left on the activity's
 * ssml field for generateRingtone to use. phrase, prefix, suffix and repeatMode are all read from
 * the activity at click time.
 */
package ads;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ringtone.ui2.AudioPickerFragment;

import com.example.mynameringtonemaker.NameRingtoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NameRingtoneClickHandler implements View.OnClickListener {
   public final int type;
   public final NameRingtoneActivity activity;

   public NameRingtoneClickHandler(NameRingtoneActivity ringtoneActivity, int i) {
      this.type = i;
      this.activity = ringtoneActivity;
   }

   @Override
   public final void onClick(View view) {
      int i = this.type;
      NameRingtoneActivity activity = this.activity;
      switch (i) {
         case 0: {
            int i2 = NameRingtoneActivity.CLASS_INIT;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // Goes through the dispatcher so registered back callbacks run instead of the activity
            // finishing directly.
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
         }
         case 1: {
            int i2 = NameRingtoneActivity.CLASS_INIT;
            Intrinsics.checkNotNullParameter(activity, "this$0");

            AudioPickerFragment fragment = new AudioPickerFragment();
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            // The tag is read from the new fragment before it is shown and then used as its tag in
            // the manager.
            String tag = fragment.getTag();
            supportFragmentManager.getClass();
            fragment.show(supportFragmentManager, tag);
            return;
         }
         case 2: {
            int i2 = NameRingtoneActivity.CLASS_INIT;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String.valueOf(activity.getNameInput().getText());
            // Only an empty string is refused; a name made of spaces passes and is spoken as it
            // is.
            if (!Intrinsics.areEqual(String.valueOf(activity.getNameInput().getText()), "")) {
               String repeatMode = activity.repeatMode;
               int hashCode = repeatMode.hashCode();
               int repeatCount;
               // The hash tests act as a switch on the string, each paired with an equals check on
               // its literal: Twice gives 2, Thrice gives 3, and Once or any other text gives 1.
               if (hashCode != -1790572179) {
                  if (hashCode != 2462369) {
                     if (hashCode == 81224968 && repeatMode.equals("Twice")) {
                        repeatCount = 2;
                     } else {
                        repeatCount = 1;
                     }
                  } else {
                     // The equals result is dropped, so any string with this hash gives a count of
                     // 1.
                     repeatMode.equals("Once");
                     repeatCount = 1;
                  }
               } else if (repeatMode.equals("Thrice")) {
                  repeatCount = 3;
               } else {
                  repeatCount = 1;
               }

               // htmlEncode escapes characters such as <, & and quotes, so a typed name cannot
               // break the SSML tags around it.
               activity.phrase = activity.prefix + TextUtils.htmlEncode(String.valueOf(activity.getNameInput().getText())) + activity.suffix;
               StringBuilder builder;
               // The builder opens with a 2s pause and gets count minus one extra copies of the
               // phrase, each followed by a 2s pause. Example: count 2 with phrase P gives <speak
               // version='1.0'><break time='2s'/>P<break time='2s'/>P<break time='3s'/></speak>.
               if (repeatCount != 2) {
                  if (repeatCount != 3) {
                     builder = new StringBuilder("<speak version='1.0'><break time='2s'/>");
                  } else {
                     builder = new StringBuilder("<speak version='1.0'><break time='2s'/>");
                     builder.append(activity.phrase);
                     builder.append("<break time='2s'/>");
                     builder.append(activity.phrase);
                     builder.append("<break time='2s'/>");
                  }
               } else {
                  builder = new StringBuilder("<speak version='1.0'><break time='2s'/>");
                  builder.append(activity.phrase);
                  builder.append("<break time='2s'/>");
               }

               // The last copy is always appended here with a 3s pause, so every result ends in
               // silence before </speak>.
               activity.ssml = builder.append(activity.phrase).append("<break time='3s'/></speak>").toString();
               activity.generateRingtone(false);
               return;
            }

            // An empty name shows an error on the field and resets it; nothing is generated.
            activity.getNameInput().setError("Please Write your name");
            activity.getNameInput().setText("");
            return;
         }
         default: {
            int i2 = NameRingtoneActivity.CLASS_INIT;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            String.valueOf(activity.getNameInput().getText());
            if (!Intrinsics.areEqual(String.valueOf(activity.getNameInput().getText()), "")) {
               String repeatMode = activity.repeatMode;
               int hashCode = repeatMode.hashCode();
               int repeatCount;
               if (hashCode != -1790572179) {
                  if (hashCode != 2462369) {
                     if (hashCode == 81224968 && repeatMode.equals("Twice")) {
                        repeatCount = 2;
                     } else {
                        repeatCount = 1;
                     }
                  } else {
                     repeatMode.equals("Once");
                     repeatCount = 1;
                  }
               } else if (repeatMode.equals("Thrice")) {
                  repeatCount = 3;
               } else {
                  repeatCount = 1;
               }

               activity.phrase = activity.prefix + TextUtils.htmlEncode(String.valueOf(activity.getNameInput().getText())) + activity.suffix;
               StringBuilder builder;
               if (repeatCount != 2) {
                  if (repeatCount != 3) {
                     builder = new StringBuilder("<speak version='1.0'><break time='2s'/>");
                  } else {
                     builder = new StringBuilder("<speak version='1.0'><break time='2s'/>");
                     builder.append(activity.phrase);
                     builder.append("<break time='2s'/>");
                     builder.append(activity.phrase);
                     builder.append("<break time='2s'/>");
                  }
               } else {
                  builder = new StringBuilder("<speak version='1.0'><break time='2s'/>");
                  builder.append(activity.phrase);
                  builder.append("<break time='2s'/>");
               }

               activity.ssml = builder.append(activity.phrase).append("<break time='3s'/></speak>").toString();
               activity.generateRingtone(true);
               return;
            }

            activity.getNameInput().setError("Please Write your name");
            activity.getNameInput().setText("");
            return;
         }
      }
   }
}
