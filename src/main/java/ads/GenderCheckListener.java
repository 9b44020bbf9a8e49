/*
 * Saves the gender chosen in a radio group and re-applies it to the ringtone screen at once.
 */
package ads;

import android.content.SharedPreferences;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.mynameringtonemaker.NameRingtoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class GenderCheckListener implements RadioGroup.OnCheckedChangeListener {
   public final NameRingtoneActivity activity;

   public GenderCheckListener(NameRingtoneActivity ringtoneActivity) {
      this.activity = ringtoneActivity;
   }

   @Override
   public final void onCheckedChanged(RadioGroup radioGroup, int i) {
      int flags = NameRingtoneActivity.CLASS_INIT;
      NameRingtoneActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");

      // The checked button's label text, not its id, is what gets stored and passed on.
      String text = ((RadioButton) activity.findViewById(i)).getText().toString();

      SharedPreferences.Editor editor = activity.getSharedPreferences("MyPreferences", 0).edit();
      editor.putString("gender", text);
      // apply writes to disk in the background; the field and applyGender use the new value right
      // away, together with the current language.
      editor.apply();
      activity.gender = text;
      activity.applyGender(activity.language, text);
   }
}
