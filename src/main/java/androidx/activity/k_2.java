/*
 * Runs one of many small deferred actions, chosen by the int given at construction. Each instance
 * carries an action code and one target object, and run() casts the target to whatever type the
 * chosen case expects. Callers build an instance with a code and a target, then post or submit it.
 * Both fields are final, so running the same instance again takes the same path. Action 0 is how
 * l_2 hands off its pending runnable when it is not yet listening for draws. Codes with no case of
 * their own fall through to the StatusTracker branch.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

import androidx.lifecycle.G_2;

import com.example.mynameringtonemaker.AdsPlugin.AppASController;
import com.example.mynameringtonemaker.AdsPlugin.AppOpenSplashASManager;
import com.example.mynameringtonemaker.MainActivity;
import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.example.mynameringtonemaker.SplashScreenActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import actions.ActionRunnable;
import dragging.DragHelper;
import endicon.DropdownIconDelegate;
import endicon.IconToggleDelegate;
import executing.WorkExecutor;
import kotlin.jvm.internal.Intrinsics;
import messaging.MessageCallback;
import messaging.PendingMessage;
import persistence.PendingMapWrite;
import recreation.ActivityRecreateHelper;
import recreation.RecreationWatcher;
import scheduling.ScheduledWork;
import sheets.SettleRunnable;
import status.StatusTracker;
import storage.KeyValueMap;
import storage.KeyValueWriter;
import app.tasks.TaskRunnable;
import writing.WriteTarget;

public final class k_2 implements Runnable {
    /**
     * The target in y must match the type cast in the chosen case, otherwise run() throws
     * ClassCastException.
     */
    public final int x;
    public final Object y;

    public k_2(int action, Object target) {
        this.x = action;
        this.y = target;
    }

    @Override
    public final void run() {
        int action = this.x;
        // Only case 17 fills this. It stays null there when the store is not marked, and that
        // skips the write.
        Map map = null;
        switch (action) {
            // l_2.execute posts this when its draw listener is not registered, so the pending
            // runnable runs on the next animation frame instead of waiting for onDraw.
            case 0:
                l_2 executor = (l_2) this.y;
                Intrinsics.checkNotNullParameter(executor, "this$0");
                Runnable pendingRunnable = executor.y;
                if (pendingRunnable != null) {
                    pendingRunnable.run();
                    // y is cleared only after the runnable returns, so if the runnable throws, y
                    // still holds it.
                    executor.y = null;
                    return;
                }
                return;
            case 1:
                r_2.b((r_2) this.y);
                return;
            // Nothing happens once the activity is finishing. On API 28 and up recreate() is
            // enough. Below that, a reflective relaunch is tried, and every path that gives up or
            // throws ends in the plain recreate() at the bottom.
            case 3:
                Activity activity = (Activity) this.y;
                if (!activity.isFinishing()) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        // reading the field makes sure the helper class is initialized
                        Class<?> helperClass = ActivityRecreateHelper.baseClass;
                        activity.recreate();
                        return;
                    }
                    Class<?> objectClass = ActivityRecreateHelper.baseClass;
                    boolean requiresReflection = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27;
                    Method relaunchMethod = ActivityRecreateHelper.relaunchMethod;
                    // This passes when reflection is not needed, or when it is needed and the
                    // method was found. On API 26 or 27 without the method, control goes straight
                    // to recreate().
                    if (!requiresReflection || relaunchMethod != null) {
                        if (ActivityRecreateHelper.primaryHook != null || ActivityRecreateHelper.fallbackHook != null) {
                            try {
                                Object activityThread = ActivityRecreateHelper.argumentField.get(activity);
                                Object mInstrumentation;
                                // Both reflected values must be non-null, otherwise nothing is
                                // registered or posted. The value from argumentField becomes the
                                // first argument of the relaunch, and the value from receiverField
                                // becomes its receiver.
                                if (activityThread != null && (mInstrumentation = ActivityRecreateHelper.receiverField.get(activity)) != null) {
                                    final Application application = activity.getApplication();
                                    final RecreationWatcher callback = new RecreationWatcher(activity);
                                    // The watcher is registered before the relaunch starts, so
                                    // callbacks fired during the relaunch reach it.
                                    application.registerActivityLifecycleCallbacks(callback);
                                    Handler handler = ActivityRecreateHelper.mainHandler;
                                    try {
                                        handler.post(new TaskRunnable(callback, activityThread, 2));
                                        try {
                                            if (Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27) {
                                                // If invoke throws, the finally below still posts
                                                // the second task, and then the outer catch falls
                                                // back to recreate(). A failed reflective relaunch
                                                // therefore still rebuilds the activity.
                                                relaunchMethod.invoke(mInstrumentation, activityThread, null, null, 0, false, null, null, false, false);
                                            } else {
                                                activity.recreate();
                                            }
                                            return;
                                        } finally {
                                            // This is posted in finally so the task with the
                                            // application and the watcher is queued on both the
                                            // returning path and the throwing path. On the same
                                            // handler it is always queued after the task posted
                                            // above.
                                            handler.post(new TaskRunnable(application, callback, 3));
                                        }
                                    } catch (Throwable e) {
                                        // fall back to a plain recreate() below
                                    }
                                }
                            } catch (Throwable e) {
                                // fall back to a plain recreate() below
                            }
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
            case 4:
                View view = (View) this.y;
                // "input_method" is Context.INPUT_METHOD_SERVICE, whose service object is an
                // InputMethodManager. Flag 0 passes no show flags to showSoftInput.
                Object systemService = view.getContext().getSystemService("input_method");
                ((InputMethodManager) systemService).showSoftInput(view, 0);
                return;
            case 5:
                G_2 lifecycleRegistry = (G_2) this.y;
                G_2 sharedInstance = G_2.F;
                Intrinsics.checkNotNullParameter(lifecycleRegistry, "this$0");
                if (lifecycleRegistry.y == 0) {
                    lifecycleRegistry.z = true;
                    lifecycleRegistry.C.i(androidx.lifecycle.m_2.ON_PAUSE);
                }
                // ON_STOP needs x to be zero and z to be true. z may already be true from an
                // earlier run, or the pause branch just above sets it. So when both x and y are
                // zero, a single run sends ON_PAUSE, then ON_STOP, and sets A.
                if (lifecycleRegistry.x == 0 && lifecycleRegistry.z) {
                    lifecycleRegistry.C.i(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleRegistry.A = true;
                }
                return;
            case 6:
                MainActivity mainActivity = (MainActivity) this.y;
                int i = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                View view1 = mainActivity.ivASUpgrade;
                // These are Kotlin lateinit checks. throwUninitializedPropertyAccessException
                // always throws, so the throw null after it is never reached. The animation starts
                // only when both the view and the animation are set.
                if (view1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivASUpgrade");
                    throw null;
                }
                Animation animation = mainActivity.fade;
                if (animation == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upgradeButtonASAnim");
                    throw null;
                }
                view1.startAnimation(animation);
                return;
            case 7:
                NameRingtoneActivity ringtoneActivity = (NameRingtoneActivity) this.y;
                int i2 = NameRingtoneActivity.SAVE_LOOP_REQ_CODE;
                Intrinsics.checkNotNullParameter(ringtoneActivity, "this$0");
                ScrollView scrollView = ringtoneActivity.mainscrollview;
                if (scrollView != null) {
                    // 130 is View.FOCUS_DOWN, so the scroll view jumps to its bottom.
                    scrollView.fullScroll(130);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainscrollview");
                    throw null;
                }
            case 8:
                SplashScreenActivity splashActivity = (SplashScreenActivity) this.y;
                int i3 = SplashScreenActivity.initialState;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                AppASController.Companion companion = AppASController.Companion;
                AppASController appASController = companion.getInstance();
                // The count is read once, so the limit check and the increment below use the same
                // value.
                int i4 = splashActivity.adWaitCount;
                // poll once a second until the splash ad is loaded or the retry limit is reached
                if (i4 >= 17 || appASController == null || AppASController.purchaseActive || AppOpenSplashASManager.appOpenAd != null) {
                    // Control reaches here when waiting stops for any reason. The ad is shown only
                    // if the controller exists, no purchase is active and an ad is loaded; in that
                    // case the method returns without starting MainActivity here.
                    if (appASController != null && !AppASController.purchaseActive) {
                        AppOpenAd appOpenAd = AppOpenSplashASManager.appOpenAd;
                        if (appOpenAd != null) {
                            appOpenAd.show(splashActivity);
                            return;
                        }
                    }
                    // The queued backPressedCallback is removed first, so it does not run after
                    // the splash finishes. Then MainActivity starts and the splash activity
                    // finishes.
                    splashActivity.mainHandler.removeCallbacks(splashActivity.backPressedCallback);
                    splashActivity.startActivity(new Intent(splashActivity.getContextAS(), (Class<?>) MainActivity.class));
                    splashActivity.finish();
                    return;
                }
                // Worked example: say adWaitCount starts at 0, the ad never loads, there is no
                // purchase, and backPressedCallback runs this case again. Then the runs that see 0
                // through 16 each increment and repost after 1000 ms, and the run that sees 17
                // moves on to MainActivity.
                splashActivity.adWaitCount = i4 + 1;
                splashActivity.mainHandler.postDelayed(splashActivity.backPressedCallback, 1000L);
                return;
            case 9:
                ScheduledWork work = (ScheduledWork) this.y;
                // getClass() serves only as a null check on work, so a null target fails here
                // before anything is submitted.
                work.getClass();
                // The work is wrapped as ActionRunnable action 5 and handed to the work's own
                // executor, rather than being run on this thread.
                ActionRunnable d2 = new ActionRunnable(5, work);
                WorkExecutor workExecutor = (WorkExecutor) work.executor;
                workExecutor.submit(d2);
                return;
            case 10:
                ((CarouselLayoutManager) this.y).l0();
                return;
            case 12:
                PendingMessage messageHandler = (PendingMessage) this.y;
                MessageCallback callback2 = messageHandler.callback;
                // A null callback makes this case a no-op. The last argument is always true when
                // the message is delivered from here.
                if (callback2 != null) {
                    callback2.onMessage(messageHandler.what, messageHandler.payload, true);
                    return;
                }
                return;
            case 13:
                SettleRunnable hideRunnable = (SettleRunnable) this.y;
                // posted is cleared at the start of each run, before settle() may be called again
                // below.
                hideRunnable.posted = false;
                DragHelper dragHelper = ((SideSheetBehavior) hideRunnable.behavior).F;
                // While settleStep() returns true, settle() is asked to continue toward the same
                // targetState. When it returns false, or there is no DragHelper, w(targetState) is
                // called only if E equals 2.
                if (dragHelper != null && dragHelper.settleStep()) {
                    hideRunnable.settle(hideRunnable.targetState);
                    return;
                }
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) hideRunnable.behavior;
                if (sideSheetBehavior.E == 2) {
                    sideSheetBehavior.w(hideRunnable.targetState);
                    return;
                }
                return;
            case 14:
                ((IconToggleDelegate) this.y).setIconActive(true);
                return;
            case 15:
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.y;
                // The popup state is read once, so updateIcon and the stored popupShowing see the
                // same value.
                final boolean isPopupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updateIcon(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 16:
                ((TextInputLayout) this.y).A.requestLayout();
                return;
            case 17:
                PendingMapWrite rewriteOriginalMultipleRolloutsTask = (PendingMapWrite) this.y;
                ((AtomicReference) rewriteOriginalMultipleRolloutsTask.scheduledTask).set(null);
                synchronized (rewriteOriginalMultipleRolloutsTask) {
                    // The mark gates the write. An unmarked store leaves map null and nothing is
                    // written. A marked store is copied, and its mark is reset to false with the
                    // same reference, all inside the lock on this task.
                    if (((AtomicMarkableReference) rewriteOriginalMultipleRolloutsTask.markedStore).isMarked()) {
                        KeyValueMap logFile = (KeyValueMap) ((AtomicMarkableReference) rewriteOriginalMultipleRolloutsTask.markedStore).getReference();
                        synchronized (logFile) {
                            // The copy is taken under the KeyValueMap's own lock and wrapped as
                            // unmodifiable. The write below therefore works on a snapshot that
                            // later changes to values cannot alter.
                            map = Collections.unmodifiableMap(new HashMap(logFile.values));
                        }
                        ((AtomicMarkableReference) rewriteOriginalMultipleRolloutsTask.markedStore).set((KeyValueMap) ((AtomicMarkableReference) rewriteOriginalMultipleRolloutsTask.markedStore).getReference(), false);
                    }
                }
                // The write runs outside both locks and uses the snapshot together with the key
                // and writeFlag held by this task.
                if (map != null) {
                    WriteTarget writeTarget = (WriteTarget) rewriteOriginalMultipleRolloutsTask.target;
                    ((KeyValueWriter) writeTarget.writer).writeValues((String) writeTarget.key, map, rewriteOriginalMultipleRolloutsTask.writeFlag);
                    return;
                }
                return;
            // Any action code without its own case, such as 2, 11 or 18, ends here. Its target
            // must therefore be a StatusTracker, and update is called with false.
            default:
                StatusTracker tracker = (StatusTracker) this.y;
                Object sentinel = StatusTracker.SENTINEL;
                tracker.update(false);
                return;
        }
    }
}
