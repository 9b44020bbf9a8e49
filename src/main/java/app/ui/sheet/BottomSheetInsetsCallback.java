/*
 * Keeps a bottom sheet's top padding clear of the top inset as the sheet moves, and passes a light
 * flag to a helper built on the window's decor view. The constructor decides once whether the
 * sheet background is light. setWindow records the window's own flag. Each of the three callbacks
 * recomputes padding from the sheet's current top.
 */
package app.ui.sheet;

import K.A0_2;
import K.G0_2;
import K.H_2;
import K.T_2;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.play_billing.g1_2;

import java.util.WeakHashMap;

import l2.w0_2;

import app.ui.sheet.c_2;

public final class BottomSheetInsetsCallback extends c_2 {

  public final A0_2 insets;
  @Nullable public Window window;
  /**
   * Null when no background colour could be found; updateInsetPadding then falls back to
   * appearanceLight.
   */
  @Nullable public final Boolean backgroundLight;
  public boolean appearanceLight;

  public BottomSheetInsetsCallback(FrameLayout bottomSheet, A0_2 insets) {
    this.insets = insets;
    // The colour comes from the first non-null of three ColorStateList sources, using its default
    // colour.
    K2.g_2 shapeDrawable = BottomSheetBehavior.A(bottomSheet).F;
    ColorStateList backgroundTint;
    if (shapeDrawable != null) {
      backgroundTint = shapeDrawable.x.c;
    } else {
      WeakHashMap weakHashMap = T_2.a;
      backgroundTint = H_2.g(bottomSheet);
    }
    Integer backgroundColor = null;
    if (backgroundTint != null) {
      backgroundColor = backgroundTint.getDefaultColor();
    } else {
      ColorStateList backgroundTint2 = g1_2.g(bottomSheet.getBackground());
      if (backgroundTint2 != null) {
        backgroundColor = backgroundTint2.getDefaultColor();
      }
    }
    backgroundLight = backgroundColor != null ? w0_2.q(backgroundColor) : null;
  }

  @Override
  public final void a(View bottomSheet) {
    updateInsetPadding(bottomSheet);
  }

  @Override
  public final void b(View bottomSheet) {
    updateInsetPadding(bottomSheet);
  }

  @Override
  public final void c(View bottomSheet, int newState) {
    updateInsetPadding(bottomSheet);
  }

  public final void updateInsetPadding(View bottomSheet) {
    // When the sheet overlaps the inset, it is padded by the overlap: inset 80 and top 30 give top
    // padding 50. Top 100 with inset 80 clears the padding instead. A top of 0 that is not below
    // the inset changes nothing.
    if (bottomSheet.getTop() < insets.d()) {
      if (window != null) {
        boolean isLightBackground =
            backgroundLight != null ? backgroundLight : appearanceLight;
        View decor = window.getDecorView();
        new G0_2(window, decor).a.n(isLightBackground);
      }
      bottomSheet.setPadding(
          bottomSheet.getPaddingLeft(),
          insets.d() - bottomSheet.getTop(),
          bottomSheet.getPaddingRight(),
          bottomSheet.getPaddingBottom());
    } else if (bottomSheet.getTop() != 0) {
      if (window != null) {
        View decor = window.getDecorView();
        new G0_2(window, decor).a.n(appearanceLight);
      }
      bottomSheet.setPadding(
          bottomSheet.getPaddingLeft(),
          0,
          bottomSheet.getPaddingRight(),
          bottomSheet.getPaddingBottom());
    }
  }

  public final void setWindow(@Nullable Window window) {
    // A repeat call with the same window returns early, so appearanceLight is not read again from
    // a decor that updateInsetPadding may have changed.
    if (this.window == window) {
      return;
    }
    this.window = window;
    // A null window keeps the last appearanceLight but stops updateInsetPadding from touching any
    // decor.
    if (window != null) {
      View decor = window.getDecorView();
      appearanceLight = new G0_2(window, decor).a.k();
    }
  }
}
