/*
 * Wraps any content given to setContentView in an inflated container whose bottom-sheet frame
 * carries a BottomSheetBehavior. The container, behavior and edge-to-edge helper are built lazily,
 * once, by ensureContainer. The cancelable flag is mirrored into the behavior and into the
 * helper's back-callback delegate. Whether edge-to-edge layout applies is decided each time the
 * dialog is attached to a window.
 */
package app.ui.sheet;

import K.H_2;
import K.T_2;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.example.mynameringtonemaker.R;

import E2.d_2;

import f.L_2;
import f.b_2;

import h4.y_2;

import app.tasks.H0_2;

import java.util.ArrayList;
import java.util.WeakHashMap;

import k2.a_2;

import app.ui.sheet.f_2;
import app.ui.sheet.g_2;

public final class BottomSheetDialog extends L_2 {

  /**
   * Null until ensureContainer runs; cancel and wrapInContainer both call it, so behavior is set
   * after either one.
   */
  public BottomSheetBehavior behavior;
  public FrameLayout container;
  public CoordinatorLayout coordinator;
  public FrameLayout bottomSheet;
  /**
   * ensureContainer reads this when it first builds the container, so it needs to be assigned
   * before that; the fragment assigns it right after construction.
   */
  public g_2 dismissCallback;
  @Nullable public E2.g_2 edgeToEdgeHelper;
  public BottomSheetInsetsCallback edgeToEdgeCallback;

  // As a Dialog's own: cancelable until setCancelable(false).
  public boolean cancelable = true;
  public boolean canceledOnTouchOutside;
  /**
   * Both are written only by setCanceledOnTouchOutside; the second records that a value was given
   * explicitly.
   */
  public boolean canceledOnTouchOutsideSet;
  /**
   * The fragment sets this from the enableEdgeToEdge theme attribute; it is read by
   * wrapInContainer and onAttachedToWindow.
   */
  public boolean edgeToEdgeEnabled;

  public BottomSheetDialog(@NonNull Context context, @StyleRes int theme) {
    super(context, theme);
  }

  @Override
  public final void cancel() {
    // Cancelling before any content was set still builds the container, so behavior is non-null
    // from here on.
    if (behavior == null) {
      ensureContainer();
    }
    super.cancel();
  }

  public final void ensureContainer() {
    // The body runs once: later calls see a non-null container and return, so the behavior,
    // callback registration and helper are each created a single time.
    if (container == null) {
      container =
          (FrameLayout)
              View.inflate(getContext(), R.layout.design_bottom_sheet_dialog, null);
      coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);
      bottomSheet = (FrameLayout) container.findViewById(R.id.design_bottom_sheet);
      behavior = BottomSheetBehavior.A(bottomSheet);
      ArrayList callbacks = behavior.t0;
      if (!callbacks.contains(dismissCallback)) {
        callbacks.add(dismissCallback);
      }
      // Copies the current flag into the new behavior, so a setCancelable made before the
      // container existed still takes effect.
      behavior.F(cancelable);
      edgeToEdgeHelper = new E2.g_2(behavior, bottomSheet);
    }
  }

  public final FrameLayout wrapInContainer(
      View view, int layoutResId, @Nullable ViewGroup.LayoutParams params) {
    ensureContainer();
    CoordinatorLayout coordinator = (CoordinatorLayout) container.findViewById(R.id.coordinator);
    // An explicit view wins over a layout id; the View overloads pass 0, which means no inflation.
    // Inflating against the coordinator with attach false gives it layout params but leaves the
    // adding to bottomSheet below.
    if (layoutResId != 0 && view == null) {
      view = getLayoutInflater().inflate(layoutResId, coordinator, false);
    }
    if (edgeToEdgeEnabled) {
      a_2 listener = new a_2(this);
      View child = bottomSheet;
      WeakHashMap weakHashMap = T_2.a;
      H_2.u(child, listener);
    }
    // Clears earlier content so repeated setContentView calls replace the sheet's child rather
    // than stacking views.
    bottomSheet.removeAllViews();
    if (params == null) {
      bottomSheet.addView(view);
    } else {
      bottomSheet.addView(view, params);
    }
    coordinator
        .findViewById(R.id.touch_outside)
        .setOnClickListener(new b_2(3, this));
    T_2.m(
        bottomSheet,
        new f_2(
            0, this));
    bottomSheet.setOnTouchListener(
        new H0_2(2, this));
    // The whole container, not the caller's view, becomes the dialog's content.
    return container;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    boolean edgeToEdgeWillBeEnabled = false;
    Window window = getWindow();
    if (window != null) {
      // Edge-to-edge applies only when it is enabled and the navigation bar colour is not fully
      // opaque: alpha 255 keeps fitsSystemWindows on, while alpha 128 turns it off.
      edgeToEdgeWillBeEnabled =
          edgeToEdgeEnabled && Color.alpha(window.getNavigationBarColor()) < 255;
      if (container != null) {
        container.setFitsSystemWindows(!edgeToEdgeWillBeEnabled);
      }
      if (coordinator != null) {
        coordinator.setFitsSystemWindows(!edgeToEdgeWillBeEnabled);
      }
      y_2.j(window, !edgeToEdgeWillBeEnabled);
      if (edgeToEdgeCallback != null) {
        edgeToEdgeCallback.setWindow(window);
      }
    }
    if (edgeToEdgeHelper != null) {
      View sheetView = edgeToEdgeHelper.c;
      d_2 backCallbackDelegate = edgeToEdgeHelper.a;
      // The same branch as in setCancelable, run on attach so the current flag reaches the
      // delegate once a window exists.
      if (cancelable) {
        if (backCallbackDelegate != null) {
          backCallbackDelegate.b(edgeToEdgeHelper.b, sheetView, false);
        }
      } else if (backCallbackDelegate != null) {
        backCallbackDelegate.c(sheetView);
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Window window = getWindow();
    if (window != null) {
      window.setStatusBarColor(Color.TRANSPARENT);
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    // With a null window, the insets callback stops changing any decor view after detach.
    if (edgeToEdgeCallback != null) {
      edgeToEdgeCallback.setWindow(null);
    }
    if (edgeToEdgeHelper != null) {
      d_2 backCallbackDelegate = edgeToEdgeHelper.a;
      if (backCallbackDelegate != null) {
        backCallbackDelegate.c(edgeToEdgeHelper.c);
      }
    }
  }

  @Override
  public final void onStart() {
    super.onStart();
    // A sheet left hidden is brought back to collapsed each time the dialog starts.
    if (behavior != null && behavior.i0 == BottomSheetBehavior.STATE_HIDDEN) {
      behavior.H(BottomSheetBehavior.STATE_COLLAPSED);
    }
  }

  @Override
  public final void setCancelable(boolean cancelable) {
    super.setCancelable(cancelable);
    // Acts only on a change, so setting the same value again touches neither the behavior nor the
    // delegate.
    if (this.cancelable != cancelable) {
      this.cancelable = cancelable;
      if (behavior != null) {
        behavior.F(cancelable);
      }
      // This is skipped while there is no window or helper yet; onAttachedToWindow applies the
      // flag later.
      if (getWindow() != null && edgeToEdgeHelper != null) {
        View sheetView = edgeToEdgeHelper.c;
        d_2 backCallbackDelegate = edgeToEdgeHelper.a;
        if (this.cancelable) {
          if (backCallbackDelegate != null) {
            backCallbackDelegate.b(edgeToEdgeHelper.b, sheetView, false);
          }
        } else if (backCallbackDelegate != null) {
          backCallbackDelegate.c(sheetView);
        }
      }
    }
  }

  @Override
  public final void setCanceledOnTouchOutside(boolean cancel) {
    super.setCanceledOnTouchOutside(cancel);
    // Turning touch-outside cancel on also sets the cancelable field directly, without going
    // through setCancelable.
    if (cancel && !cancelable) {
      cancelable = true;
    }
    canceledOnTouchOutside = cancel;
    canceledOnTouchOutsideSet = true;
  }

  @Override
  public final void setContentView(int layoutResId) {
    // Each overload routes through wrapInContainer, so the content always sits inside the bottom
    // sheet.
    super.setContentView(wrapInContainer(null, layoutResId, null));
  }

  @Override
  public final void setContentView(View view) {
    super.setContentView(wrapInContainer(view, 0, null));
  }

  @Override
  public final void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(wrapInContainer(view, 0, params));
  }
}
