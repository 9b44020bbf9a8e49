/*
 * Builds the dialog for this fragment: it resolves a theme, creates a BottomSheetDialog and
 * presets its cancel flags, dismiss callback and edge-to-edge flag before any content is set.
 */
package app.ui.sheet;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.example.mynameringtonemaker.R;

import f.M_2;

import app.ui.sheet.g_2;

public class BottomSheetDialogFragment extends M_2 {

  public static final int DEFAULT_THEME = 0;

  @NonNull
  @Override
  public final Dialog P() {
    Context context = l();
    int theme = this.v0;
    // A theme of 0 falls back to the context's bottomSheetDialogTheme attribute, or to the
    // built-in light bottom-sheet style when that attribute is absent.
    if (theme == DEFAULT_THEME) {
      TypedValue value = new TypedValue();
      if (context.getTheme().resolveAttribute(R.attr.bottomSheetDialogTheme, value, true)) {
        theme = value.resourceId;
      } else {
        theme = R.style.Theme_Design_Light_BottomSheetDialog;
      }
    }
    BottomSheetDialog dialog = new BottomSheetDialog(context, theme);
    dialog.cancelable = true;
    dialog.canceledOnTouchOutside = true;
    // This must be set before content is added, because ensureContainer registers it when it
    // builds the container.
    dialog.dismissCallback = new g_2(0, dialog);
    dialog.e().f(1);
    // Defaults to false when the theme does not define enableEdgeToEdge.
    dialog.edgeToEdgeEnabled =
        dialog
            .getContext()
            .getTheme()
            .obtainStyledAttributes(new int[] {R.attr.enableEdgeToEdge})
            .getBoolean(0, false);
    return dialog;
  }
}
