/*
 * Runs one deferred action chosen by an int code, using two objects captured at construction: y is
 * the target and z the argument, and each case casts them as it needs. The cases include
 * registering an h_2 observer for q_2 (the off-main-thread path of o_2), advancing a serial task
 * queue, completing futures, and showing save results in NameRingtoneActivity. Others schedule
 * profile installation and force an event upload. Codes without a case of their own, such as 3 or
 * 12, run the upload branch.
 */
package androidx.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.ads.AdActionTask;
import ads.PlayerAction;
import ads.RingtoneBaseActivity;
import callbacks.FutureCallbackHolder;
import components.DeferredProvider;
import components.SetCollector;
import executors.ContextTask;
import executors.SerialTaskQueue;
import fonts.TypefaceReceiver;
import futures.AbstractResultFuture;
import androidx.core.os.HandlerCompat;
import inject.ProviderHandler;
import inject.ValueProvider;
import kotlin.jvm.internal.Intrinsics;
import logging.LogTags;
import priority.EventPriority;
import reporting.ReportSender;
import settings.FlagStore;
import androidx.fragment.app.strictmode.Violation;
import threading.ResultFuture;
import threading.ThreadConfig;
import transport.EventTransport;
import transport.SendContext;
import transport.SenderRuntime;

public final class p_2 implements Runnable {
    public final int x;
    public final Object y;
    public final Object z;

    public p_2(Object target, int action, Object argument) {
        this.x = action;
        this.y = target;
        this.z = argument;
    }

    @Override
    public final void run() {
        switch (this.x) {
            // This is the same registration o_2 does inline on the main thread. o_2 posts this
            // case on API 33 and up when it runs on another thread.
            case 0:
                q_2 activity = (q_2) this.y;
                D_2 dispatcher = (D_2) this.z;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                int i2 = q_2.P;
                h_2 observer = new h_2(activity, dispatcher);
                activity.x.a(observer);
                return;
            case 1:
                SerialTaskQueue taskQueue = (SerialTaskQueue) this.y;
                Runnable command = (Runnable) this.z;
                taskQueue.getClass();
                try {
                    command.run();
                    return;
                } finally {
                    // scheduleNext runs in finally, so the queue moves on even when the command
                    // throws. The exception still propagates to whoever runs this task.
                    taskQueue.scheduleNext();
                }
            case 2:
                ((TypefaceReceiver) this.y).onTypefaceReady((Typeface) this.z);
                return;
            case 4:
                String threadName = (String) this.y;
                Violation violation = (Violation) this.z;
                Intrinsics.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + threadName, violation);
                // run() declares no checked exceptions, so Violation is unchecked. It is rethrown
                // after logging, and the thread running this task ends with it.
                throw violation;
            case 5:
                ProfileInstallerInitializer profileInstallerInit = (ProfileInstallerInitializer) this.y;
                Context context = (Context) this.z;
                profileInstallerInit.getClass();
                int currentSdk = Build.VERSION.SDK_INT;
                // Handler.createAsync exists from API 28, and its messages are not held back by
                // synchronization barriers. Older versions use an ordinary main-looper handler.
                Handler handler = currentSdk >= 28 ? HandlerCompat.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                // Math.max(1000, 1) is 1000, so the jitter is 0 to 999 ms and ContextTask runs
                // 5000 to 5999 ms after this call. For example, a jitter of 420 gives 5000 + 420 =
                // 5420 ms.
                int maxDelay = random.nextInt(Math.max(1000, 1));
                ContextTask contextTask = new ContextTask(context, 1);
                handler.postDelayed(contextTask, maxDelay + 5000);
                return;
            case 6:
                Dialog localLoadingDialog = (ProgressDialog) this.y;
                NameRingtoneActivity nameRingtoneActivity = (NameRingtoneActivity) this.z;
                int saveLoopReqCode = NameRingtoneActivity.SAVE_LOOP_REQ_CODE;
                Intrinsics.checkNotNullParameter(localLoadingDialog, "$progressDialog");
                Intrinsics.checkNotNullParameter(nameRingtoneActivity, "this$0");
                localLoadingDialog.dismiss();
                // Any earlier toast is cancelled first, so the success message replaces it instead
                // of waiting behind it.
                Toast toast = nameRingtoneActivity.toast;
                if (toast != null) {
                    toast.cancel();
                }
                Toast savedToast = Toast.makeText(nameRingtoneActivity.getContextAS(), "File Saved Successfully", 0);
                nameRingtoneActivity.toast = savedToast;
                if (savedToast != null) {
                    // 17 is Gravity.CENTER, and the duration 0 above is Toast.LENGTH_SHORT.
                    savedToast.setGravity(17, 0, 0);
                }
                Toast toast2 = nameRingtoneActivity.toast;
                if (toast2 != null) {
                    toast2.show();
                }
                RingtoneBaseActivity.showLoadingInterstitial(nameRingtoneActivity, new AdActionTask(1, nameRingtoneActivity));
                return;
            case 7:
                Dialog progressDialog = (ProgressDialog) this.y;
                Context context2 = (Context) this.z;
                int saveLoopReqCode2 = NameRingtoneActivity.SAVE_LOOP_REQ_CODE;
                Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                Intrinsics.checkNotNullParameter(context2, "$context");
                progressDialog.dismiss();
                // Duration 1 is Toast.LENGTH_LONG. On this error path no earlier toast is
                // cancelled and the field keeps its old value.
                Toast.makeText(context2, "Error is Saving File", 1).show();
                return;
            case 8:
                NameRingtoneActivity nameRingtoneActivity2 = (NameRingtoneActivity) this.y;
                MediaPlayer player = (MediaPlayer) this.z;
                int saveLoopReqCode3 = NameRingtoneActivity.SAVE_LOOP_REQ_CODE;
                Intrinsics.checkNotNullParameter(nameRingtoneActivity2, "this$0");
                Intrinsics.checkNotNullParameter(player, "$player");
                RingtoneBaseActivity.showLoadingInterstitial(nameRingtoneActivity2, new PlayerAction(player, nameRingtoneActivity2));
                return;
            case 9:
                JobService jobService = (JobInfoSchedulerService) this.y;
                JobParameters params = (JobParameters) this.z;
                int i = JobInfoSchedulerService.x;
                // false tells JobScheduler not to reschedule the job.
                jobService.jobFinished(params, false);
                return;
            case 10:
                DeferredProvider deferredProvider = (DeferredProvider) this.y;
                ValueProvider lazyDependencyProvider = (ValueProvider) this.z;
                // The EMPTY check makes a second provide() fail. Under the object's lock the
                // pending handler is taken and the provider installed, and that handler is called
                // only after the lock is released.
                if (deferredProvider.delegate != DeferredProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                ProviderHandler subscribersList;
                synchronized (deferredProvider) {
                    subscribersList = deferredProvider.pendingHandler;
                    deferredProvider.pendingHandler = null;
                    deferredProvider.delegate = lazyDependencyProvider;
                }
                subscribersList.handle(lazyDependencyProvider);
                return;
            case 11:
                SetCollector collector = (SetCollector) this.y;
                ValueProvider provider2 = (ValueProvider) this.z;
                Object value = provider2;
                synchronized (collector) {
                    Set valueSet;
                    // Until values exists, the provider itself is parked in pending. Once values
                    // exists, the provider's get() is called under the collector's lock and its
                    // result is stored. So pending holds providers and values holds resolved
                    // objects.
                    if (collector.values == null) {
                        valueSet = collector.pending;
                    } else {
                        valueSet = collector.values;
                        value = provider2.get();
                    }
                    valueSet.add(value);
                }
                return;
            case 13:
                ThreadConfig runnableSchedulingTask = (ThreadConfig) this.y;
                Runnable runnable = (Runnable) this.z;
                // Priority and StrictMode policy belong to the current thread, so both are set
                // before the runnable runs on it. A null policy leaves the thread's policy as it
                // was.
                Process.setThreadPriority(runnableSchedulingTask.priority);
                StrictMode.ThreadPolicy policy2 = runnableSchedulingTask.threadPolicy;
                if (policy2 != null) {
                    StrictMode.setThreadPolicy(policy2);
                }
                runnable.run();
                return;
            case 14:
                Callable callable = (Callable) this.y;
                FutureCallbackHolder taskCompletionSourceCallback = (FutureCallbackHolder) this.z;
                try {
                    // The callable's result completes the future. An Exception completes it
                    // exceptionally instead, while an Error is not caught and leaves the future
                    // unset.
                    Object result = callable.call();
                    AbstractResultFuture taskCompletionSource = (ResultFuture) taskCompletionSourceCallback.future;
                    int minEndReplayGap = ResultFuture.FUTURE_CLASS_INIT;
                    taskCompletionSource.set(result);
                    return;
                } catch (Exception exception) {
                    AbstractResultFuture taskCompletionSource2 = (ResultFuture) taskCompletionSourceCallback.future;
                    int minEndReplayGap2 = ResultFuture.FUTURE_CLASS_INIT;
                    taskCompletionSource2.setException(exception);
                    return;
                }
            case 15:
                ((FlagStore) this.y).putFlag((String) this.z, Boolean.FALSE);
                return;
            default:
                ReportSender reportSender = (ReportSender) this.y;
                CountDownLatch countDownLatch = (CountDownLatch) this.z;
                reportSender.getClass();
                try {
                    EventTransport eventTransport = reportSender.transport;
                    EventPriority priorityNoIntermediates = EventPriority.HIGHEST;
                    // instanceof is also false for null, so a null transport is logged instead of
                    // dereferenced. A matching transport uploads with its source context raised to
                    // EventPriority.HIGHEST.
                    if (eventTransport instanceof EventTransport) {
                        SendContext sendContext = eventTransport.source.withPriority(priorityNoIntermediates);
                        SenderRuntime.getInstance().uploader.upload(sendContext, 1);
                    } else {
                        String tag = LogTags.makeTag("ForcedSender");
                        // 5 is Log.WARN, so the warning is written only when that level is
                        // loggable for the tag.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, "Expected instance of `" + "TransportImpl" + "`, got `" + eventTransport + "`.");
                        }
                    }
                } catch (Exception e) {
                    // the latch is released below in any case
                }
                countDownLatch.countDown();
                return;
        }
    }
}
