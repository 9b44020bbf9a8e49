/*
 * Sets a view's translationY while inset animations run, using the first running animation whose
 * flag bits include 8. The value is computed from that animation, translationOffset and 0.
 */
package app.ui.sheet;

import K.A0_2;
import K.n0_2;

import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public final class BottomInsetsAnimator {

  public final View view;
  public final int[] locationBuffer = new int[2];
  public int initialTop;
  public int translationOffset;
  public WindowInsets lastInsets;

  public BottomInsetsAnimator(View view) {
    this.view = view;
  }

  public final void onInsetsProgress(
      A0_2 insets,
      List<n0_2> runningAnimations) {
    // Only the first matching animation is applied; the break keeps later ones from overwriting
    // the translation.
    for (n0_2 animation : runningAnimations) {
      if ((animation.a.c() & 8) != 0) {
        float translationY =
            q2.a_2.c(
                animation.a.b(),
                translationOffset,
                0);
        view.setTranslationY(translationY);
        break;
      }
    }
  }
}
