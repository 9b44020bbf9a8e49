/*
 * Runs one of several unrelated deferred jobs selected by taskId, so a single Runnable class can
 * carry menu popup work, activity recreation, work scheduling, billing timeouts, FFmpeg audio
 * concatenation, ad loading, API sign-in and app set ID storage. Each constructor fixes taskId
 * together with two untyped references, target and payload, and run() casts them back to the types
 * its branch expects. A mismatched pair therefore fails with ClassCastException only when run
 * executes, not at construction. Some branches cooperate through shared objects: case 0 clears a
 * flag that ViewDelegate reads, and case 27 stores the account accessor that case 26 later uses.
 */
package app.tasks;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.example.mynameringtonemaker.NameRingtoneActivity;
import com.google.android.gms.internal.ads.Ao;
import com.google.android.gms.internal.ads.B8;
import com.google.android.gms.internal.ads.On;
import com.google.android.gms.internal.ads.Vw;
import com.google.android.gms.internal.ads.dD;
import com.google.android.gms.internal.ads.dx;
import com.google.android.gms.internal.ads.er;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.u5;
import com.google.android.gms.internal.ads.u8;
import com.google.android.gms.internal.ads.zx;
import com.google.android.gms.internal.play_billing.C_2;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.internal.play_billing.n0_2;
import com.google.android.gms.internal.play_billing.z_2;

import account.AccessorStub;
import account.AccountAccessor;
import account.AccountAccessorProxy;
import account.AccountResponse;
import actions.ActivityAction;
import adlog.AdLog;
import ads.BillingPurchaseHandler;
import ads.BillingPurchaseListener;
import ads.ConcatCallbackData;
import ads.PlayerCompletionListener;
import ads.PlayerPreparedListener;
import adsbinding.AdsBinder;
import adsbinding.ObjectUnwrapper;
import adsclient.AdRequestData;
import adsclient.AdRequestParcel;
import adsclient.AdViewHost;
import adsclient.AdsConfig;
import adsquery.ClickTaggingInterface;
import adsquery.QueryCache;
import adsruntime.AdsServices;
import adview.AdLoaderCore;
import adview.AdRequestWrapper;
import adview.AdViewBase;
import apiclient.ApiClient;
import apimanager.ApiKey;
import apimanager.ApiManager;
import apimanager.ClientConnection;
import apimanager.ConnectionListener;
import apimanager.SignInHandler;
import appset.AppSetIdException;
import appset.AppSetIdStore;
import appsetinfo.AppSetInfo;
import billing.BillingClientCore;
import com.android.billingclient.api.BillingResult;
import billing.BillingOutcomes;
import billing.BillingResponseListener;
import billing.ServiceConnectionTracker;
import compat.ActivityRecreation;
import compat.RecreationCallbacks;
import com.google.android.gms.tasks.TaskCompletionSource;
import connection.ConnectionOutcome;
import constraints.ConstraintWatcher;
import events.EventRecord;
import executors.SerialRunner;
import futures.PendingResult;
import kotlin.jvm.internal.Intrinsics;
import menu.MenuCallback;
import menu.MenuModel;
import menu.MenuPopup;
import metrics.MetricsRecorder;
import overlay.OverlayController;
import overlay.OverlayTask;
import scheduling.DelayedScheduler;
import signin.SignInClientBuilder;
import signinresponse.SignInResponse;
import trackers.StateTracker;
import ui.UiController;
import com.google.android.gms.common.internal.Preconditions;
import workbase.RetryResult;
import workbase.WorkLogger;
import workmodel.WorkItem;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Future;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch of run(); values 0 to 28 have their own case, and any other value falls
     * to the app set ID job.
     */
    public final int taskId;
    /**
     * Main object the branch acts on, such as a popup, client, session or store; its expected type
     * depends on taskId.
     */
    public final Object target;
    /**
     * Secondary input such as a listener, callback data or value; whether it may be null depends
     * on the branch, and only cases 14 and 18 check it for null explicitly.
     */
    public final Object payload;

    /**
     * Used for FFmpeg sessions: the session's complete callback becomes the payload, so case 18
     * runs the session and then that callback inside the same run call.
     */
    public TaskRunnable(FFmpegSession session) {
        this.taskId = 18;
        this.target = session;
        this.payload = session.getCompleteCallback();
    }


    @Override
    public final void run() {
        switch (this.taskId) {
            case 0: {
                // Notifies the menu callback of a mode change, then touches the overflow popup
                // only when the menu view is attached to a window, that is, has a window token.
                MenuBarPresenter presenter = (MenuBarPresenter) this.payload;
                MenuModel menu = presenter.menu;
                if (menu != null) {
                    MenuCallback callback = menu.callback;
                    if (callback != null) {
                        callback.onModeChange(menu);
                    }
                }
                Object menuView = presenter.menuView;
                if (menuView != null && ((View) menuView).getWindowToken() != null) {
                    // A popup already showing is just recorded; one not showing is shown at offset
                    // 0,0 if it has an anchor view, and with no anchor it is neither shown nor
                    // recorded as overflowPopup.
                    MenuPopup popup = (OverflowMenuPopup) this.target;
                    if (popup.isShowing()) {
                        presenter.overflowPopup = (OverflowMenuPopup) this.target;
                    } else if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                        presenter.overflowPopup = (OverflowMenuPopup) this.target;
                    }
                }
                // Cleared on every path, even when nothing was shown, because
                // ViewDelegate.canPerformAction treats a non-null value as an open request still
                // pending.
                presenter.postedOpenRunnable = null;
                return;
            }
            case 1: {
                ((UiController) this.payload).delegate.refresh();
                return;
            }
            case 2: {
                ((RecreationCallbacks) this.target).trackedActivity = this.payload;
                return;
            }
            case 3: {
                ((Application) this.target).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.payload);
                return;
            }
            case 4: {
                Object token = this.payload;
                try {
                    // Prefers the stop method that also takes a reason string and falls back to
                    // the two-argument one. If stopMethod is null too, the resulting
                    // NullPointerException is not a plain RuntimeException and is silently ignored
                    // by the catch below.
                    Method method = ActivityRecreation.stopWithReasonMethod;
                    if (method != null) {
                        Object[] arguments = new Object[]{token, Boolean.FALSE, "AppCompat recreation"};
                        method.invoke(this.target, arguments);
                    } else {
                        Object[] arguments = new Object[]{token, Boolean.FALSE};
                        ActivityRecreation.stopMethod.invoke(this.target, arguments);
                    }
                    return;
                } catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException reporting "Unable to stop" is passed on; others are ignored
                    if (runtimeException.getClass() == RuntimeException.class) {
                        if (runtimeException.getMessage() != null && runtimeException.getMessage().startsWith("Unable to stop")) {
                            throw runtimeException;
                        }
                        return;
                    }
                    return;
                } catch (Throwable throwable) {
                    // Reflective failures such as IllegalAccessException or
                    // InvocationTargetException land here and are only logged.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", throwable);
                    return;
                }
            }
            case 5: {
                androidx.fragment.app.O_2.a((ArrayList) this.target, 4);
                return;
            }
            case 6: {
                ((androidx.fragment.app.b0_2) this.target).c();
                return;
            }
            case 7: {
                EventRecord record = (EventRecord) this.payload;
                record.getClass();
                throw null;
            }
            case 8: {
                Runnable runnable = (Runnable) this.target;
                try {
                    runnable.run();
                } catch (Throwable throwable) {
                    er.v(this.payload);
                    throw null;
                }
                er.v(this.payload);
                throw null;
            }
            case 9: {
                // Logs and then hands the work item to the wrapped scheduler; target must be the
                // WorkItem and payload the DelayedScheduler.
                WorkLogger.get().debug(DelayedScheduler.TAG, er.x("Scheduling work ", ((WorkItem) this.target).id));
                ((DelayedScheduler) this.payload).scheduler.schedule((WorkItem) this.target);
                return;
            }
            case 10: {
                // Each watcher gets the tracker's currentState, read again for every watcher,
                // stored as its current value and passed to notifyCallback; an empty list does
                // nothing.
                List list = (List) this.target;
                for (int index = 0; index < list.size(); ++index) {
                    ConstraintWatcher watcher = (ConstraintWatcher) list.get(index);
                    Object value = watcher.currentValue = ((StateTracker) this.payload).currentState;
                    watcher.notifyCallback(watcher.callback, value);
                }
                return;
            }
            case 11: {
                // The finally block makes scheduleNext run even when the task throws, so one
                // failing task cannot stall the serial runner; the exception still propagates out
                // of run.
                Runnable runnable = (Runnable) this.payload;
                try {
                    runnable.run();
                } finally {
                    ((SerialRunner) this.target).scheduleNext();
                }
                return;
            }
            case 12: {
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.payload;
                // The test of E and the result given to F happen under the lock on D, so they are
                // serialized with other code locking that object; with E set a RetryResult is
                // delivered instead of the pending result in target.
                synchronized (worker.D) {
                    if (worker.E) {
                        worker.F.k(new RetryResult());
                    } else {
                        worker.F.m((PendingResult) this.target);
                    }
                    return;
                }
            }
            case 13: {
                // Cases 13, 15 and 17 report a service timeout: each logs
                // BillingOutcomes.SERVICE_TIMEOUT with a different second code and hands it to its
                // own kind of listener, here together with T_2.B as the purchase list.
                BillingClientCore client = (BillingClientCore) this.target;
                BillingPurchaseHandler billingPurchaseHandler = (BillingPurchaseHandler) this.payload;
                client.getClass();
                BillingResult outcome = BillingOutcomes.SERVICE_TIMEOUT;
                client.logResult(24, 9, outcome);
                z_2 ignored = C_2.y;
                billingPurchaseHandler.handlePurchases(outcome, T_2.B);
                return;
            }
            case 14: {
                // Acts as a watchdog: if the future has neither finished nor been cancelled when
                // this runs, it is cancelled with interruption and the optional timeout action
                // runs; a finished future leaves onTimeout unrun.
                Future future = (Future) this.target;
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable onTimeout = (Runnable) this.payload;
                    future.cancel(true);
                    n0_2.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                        return;
                    }
                    return;
                }
                return;
            }
            case 15: {
                BillingClientCore client = (BillingClientCore) this.target;
                BillingPurchaseListener iBillingPurchaseListener = (BillingPurchaseListener) this.payload;
                client.getClass();
                BillingResult outcome = BillingOutcomes.SERVICE_TIMEOUT;
                client.logResult(24, 7, outcome);
                // On timeout the product details arrive as a fresh empty list rather than null.
                iBillingPurchaseListener.onProductDetailsResponse(outcome, new ArrayList());
                return;
            }
            case 16: {
                BillingClientCore client = (BillingClientCore) this.target;
                BillingResult outcome = (BillingResult) this.payload;
                // Forwards the result with a null purchase list; with no listener registered only
                // a message is logged and the result is dropped.
                if (client.broadcastManager.listener != null) {
                    client.broadcastManager.listener.onPurchasesUpdated(outcome, null);
                    return;
                } else {
                    n0_2.f("BillingClient", "No valid listener is set in BroadcastManager");
                    return;
                }
            }
            case 17: {
                BillingClientCore client = (BillingClientCore) this.target;
                BillingResponseListener responseListener = (BillingResponseListener) this.payload;
                client.getClass();
                BillingResult outcome = BillingOutcomes.SERVICE_TIMEOUT;
                client.logResult(24, 3, outcome);
                responseListener.onResponse(outcome);
                return;
            }
            case 18: {
                // Runs the session to completion on this thread before the callback, so the return
                // code and logs read below belong to the finished run.
                FFmpegKitConfig.ffmpegExecute((FFmpegSession) this.target);
                ConcatCallbackData callbackData = (ConcatCallbackData) this.payload;
                // A session created without a complete callback ends here.
                if (callbackData != null) {
                    try {
                        FFmpegSession sessionHolder = (FFmpegSession) this.target;
                        boolean playAfterConcat = callbackData.playAfterConcat;
                        NameRingtoneActivity activity = callbackData.activity;
                        String outputPath = callbackData.outputPath;
                        ProgressDialog progressDialog = callbackData.progressDialog;
                        Context context = callbackData.context;
                        int companionValue = NameRingtoneActivity.companionValue;
                        // These checks throw on null fields, and the catch at the end turns that
                        // into a log entry instead of an exception escaping run.
                        Intrinsics.checkNotNullParameter(activity, "this$0");
                        Intrinsics.checkNotNullParameter(outputPath, "$outputPath");
                        Intrinsics.checkNotNullParameter(progressDialog, "$progressDialog");
                        Intrinsics.checkNotNullParameter(context, "$context");
                        ReturnCode result = sessionHolder.getReturnCode();
                        // Only a non-null return code whose value is 0 counts as success; a null
                        // code takes the error branch.
                        if (result != null && result.getValue() == 0) {
                            // With playAfterConcat the output is played or paused; without it the
                            // result is posted to the UI thread with the progress dialog and
                            // activity.
                            if (playAfterConcat) {
                                MediaPlayer mediaPlayer = activity.mediaPlayer;
                                // With no player yet, a new one is built on outputPath, prepared
                                // asynchronously and stored on the activity so later presses take
                                // the branches below.
                                if (mediaPlayer == null) {
                                    ActivityAction action = new ActivityAction(3, activity);
                                    if (mediaPlayer != null) {
                                        mediaPlayer.release();
                                    }
                                    mediaPlayer = new MediaPlayer();
                                    mediaPlayer.setDataSource(outputPath);
                                    mediaPlayer.setOnPreparedListener(new PlayerPreparedListener(mediaPlayer, activity));
                                    mediaPlayer.setOnCompletionListener(new PlayerCompletionListener(activity, action, outputPath));
                                    mediaPlayer.prepareAsync();
                                    activity.mediaPlayer = mediaPlayer;
                                } else if (mediaPlayer.isPlaying()) {
                                    mediaPlayer.pause();
                                    ImageView playButton = activity.getPlayButton();
                                    Drawable drawable = activity.getDrawable(2131231004);
                                    activity.runOnUiThread(() -> playButton.setImageDrawable(drawable));
                                } else {
                                    // Each press on a paused player increments playClickCount; odd
                                    // counts start playback here and even counts post a task built
                                    // from the activity and player instead. For example, count 0
                                    // becomes 1 and playback starts, and the next such press makes
                                    // it 2 and takes the posted branch.
                                    ++activity.playClickCount;
                                    if (activity.playClickCount % 2 == 0) {
                                        activity.runOnUiThread(new androidx.activity.p_2(activity, 8, mediaPlayer));
                                    } else {
                                        mediaPlayer.start();
                                        ImageView playButton = activity.getPlayButton();
                                        Drawable drawable = activity.getDrawable(2131231001);
                                        activity.runOnUiThread(() -> playButton.setImageDrawable(drawable));
                                    }
                                }
                            } else {
                                activity.runOnUiThread(new androidx.activity.p_2(progressDialog, 6, activity));
                            }
                        } else {
                            // On failure the session's log text is appended to this message; an
                            // interrupt during a wait is swallowed and the loop keeps polling
                            // until the deadline.
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("Error in concatenating audio files: ");
                            long startTime = System.currentTimeMillis();
                            long timeout = 5000L;
                            // Wait up to five seconds for log messages still in transmission
                            while (FFmpegKitConfig.messagesInTransmit(sessionHolder.getSessionId()) != 0 && System.currentTimeMillis() < timeout + startTime) {
                                synchronized (sessionHolder) {
                                    try {
                                        sessionHolder.wait(100L);
                                    } catch (InterruptedException interruptedException) {
                                        // empty catch block
                                    }
                                }
                            }
                            // If messages are still in flight after the deadline this is only
                            // noted, and the logs read next may be incomplete.
                            if (FFmpegKitConfig.messagesInTransmit(sessionHolder.getSessionId()) != 0) {
                                Object[] formatArguments = new Object[]{sessionHolder.getSessionId()};
                                Log.i("ffmpeg-kit", String.format("getAllLogsAsString was called to return all logs but there are still logs being transmitted for session id %d.", formatArguments));
                            }
                            Log.e("FFmpeg112", stringBuilder.append(sessionHolder.getLogsAsString()).toString());
                            activity.runOnUiThread(new androidx.activity.p_2(progressDialog, 7, context));
                        }
                    } catch (Exception exception) {
                        // Any exception from the callback, including the null checks above and
                        // player errors such as an IOException from setDataSource, is logged with
                        // its stack trace, so run returns normally.
                        Log.e("ffmpeg-kit", "Exception thrown inside session complete callback." + Log.getStackTraceString(exception));
                    }
                }
                return;
            }
            case 19: {
                // Unwraps the object held by the binder and adds it to the host's container; the
                // unwrapped object must be a View or the cast fails.
                View view = (View) ObjectUnwrapper.unwrap((AdsBinder) this.payload);
                AdViewHost host = (AdViewHost) this.target;
                host.container.addView(view);
                return;
            }
            case 20: {
                OverlayController controller = (OverlayController) ((OverlayTask) this.target).owner;
                // Sets the payload drawable as the window background of the overlay controller's
                // activity.
                controller.activity.getWindow().setBackgroundDrawable((Drawable) this.payload);
                return;
            }
            case 21: {
                Ao ao = (Ao) this.target;
                Long startTime = (Long) this.payload;
                AdsServices services = AdsServices.instance;
                services.clock.getClass();
                // The duration is measured with SystemClock.elapsedRealtime, so startTime must
                // come from the same clock; for example a start of 1000 read at 1250 records 250.
                MetricsRecorder.recordDuration(ao, "cld_r", SystemClock.elapsedRealtime() - startTime.longValue());
                return;
            }
            case 22: {
                On[] results = (On[]) this.payload;
                QueryCache cache = (QueryCache) this.target;
                // Only the first element is used and the array must hold at least one; a null
                // first entry leaves the cache unchanged.
                On first = results[0];
                if (first != null) {
                    dD converted = zx.j1(first);
                    dx queue = cache.queue;
                    // The converted entry is pushed to the front while holding the queue's lock,
                    // serializing it with other code that synchronizes on the same queue.
                    synchronized (queue) {
                        queue.a.addFirst(converted);
                    }
                }
                return;
            }
            case 23: {
                ClickTaggingInterface tagging = (ClickTaggingInterface) this.target;
                // The URL is parsed before the try, so if appending the click signal fails the
                // unmodified URI is still opened below.
                Uri uri = Uri.parse((String) this.payload);
                try {
                    u8 flag = B8.nb;
                    AdsConfig config = AdsConfig.instance;
                    boolean useAlternate = (Boolean) config.flags.a(flag);
                    WebView webView = tagging.webView;
                    Context context = tagging.context;
                    // The alternate appender is used only when the config flag is true and one is
                    // present; otherwise the default signal appender rewrites the URI.
                    if (useAlternate && tagging.alternateAppender != null) {
                        Vw alternateAppender = tagging.alternateAppender;
                        uri = alternateAppender.a(uri, context, webView, null);
                    } else {
                        uri = tagging.signalAppender.a(uri, context, webView, null);
                    }
                } catch (u5 exception) {
                    AdLog.warn("Failed to append the click signal to URL: ", exception);
                    AdsServices.instance.errorReporter.report("TaggingLibraryJsInterface.recordClick", exception);
                }
                tagging.clickHandler.openUrl(uri.toString(), null);
                return;
            }
            case 24: {
                AdLoaderCore loader = (AdLoaderCore) this.target;
                AdRequestData requestData = (AdRequestData) this.payload;
                loader.getClass();
                try {
                    // Builds the request parcel from the loader's context and hands it to the
                    // loader service; a RemoteException is logged and the request is not retried.
                    AdRequestParcel parcel = AdRequestParcel.create(loader.context, requestData);
                    loader.loaderService.loadAd(parcel);
                    return;
                } catch (RemoteException remoteException) {
                    AdLog.error("Failed to load ad.", remoteException);
                    return;
                }
            }
            case 25: {
                AdViewBase adView = (AdViewBase) this.target;
                AdRequestWrapper request = (AdRequestWrapper) this.payload;
                try {
                    // An IllegalStateException from the loader is caught and passed on with the
                    // label BaseAdView.loadAd instead of escaping run.
                    adView.adLoader.load(request.request);
                    return;
                } catch (IllegalStateException illegalStateException) {
                    qd.a(adView.getContext()).b("BaseAdView.loadAd", illegalStateException);
                    return;
                }
            }
            case 26: {
                ServiceConnectionTracker tracker = (ServiceConnectionTracker) this.payload;
                // Looks up the live client connection for the tracker's API key; if there is none,
                // the outcome is dropped.
                ClientConnection connection = (ClientConnection) ((ApiManager) tracker.manager).clients.get((ApiKey) tracker.apiKey);
                if (connection != null) {
                    ConnectionOutcome outcome = (ConnectionOutcome) this.target;
                    // A zero code marks the tracker connected; any other code is forwarded to the
                    // connection as a failure.
                    if (outcome.code == 0) {
                        tracker.connected = true;
                        // Clients that require sign-in get their remote service only once an
                        // account accessor has been stored, which case 27 does; until then nothing
                        // is requested here.
                        if (((ApiClient) tracker.client).requiresSignIn()) {
                            if (tracker.connected) {
                                AccountAccessor accessor = (AccountAccessor) tracker.accountAccessor;
                                if (accessor != null) {
                                    ((ApiClient) tracker.client).getRemoteService(accessor, (Set) tracker.scopes);
                                }
                            }
                        } else {
                            // Clients without sign-in request the service at once with their
                            // default scopes; a SecurityException disconnects the client and
                            // reports a failure outcome built with code 10.
                            try {
                                ApiClient client = (ApiClient) tracker.client;
                                client.getRemoteService(null, client.getDefaultScopes());
                            } catch (SecurityException securityException) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", securityException);
                                ((ApiClient) tracker.client).disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionOutcome(10), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(outcome, null);
                    }
                }
                return;
            }
            case 27: {
                SignInHandler handler = (SignInHandler) this.payload;
                SignInResponse response = (SignInResponse) this.target;
                SignInClientBuilder clientBuilder = SignInHandler.clientBuilder;
                // Both the sign-in result and the account result inside it must have code 0; the
                // first non-zero one is sent to the tracker's onFailure.
                ConnectionOutcome outcome = response.result;
                if (outcome.code == 0) {
                    AccountResponse accountResponse = response.accountResponse;
                    Preconditions.checkNotNull(accountResponse);
                    outcome = accountResponse.result;
                    if (outcome.code == 0) {
                        ServiceConnectionTracker tracker = handler.connectionTracker;
                        IBinder binder = accountResponse.accessorBinder;
                        AccountAccessor accessor = null;
                        // A binder in the same process yields its local AccountAccessor directly
                        // and a remote binder is wrapped in a proxy; a null binder leaves accessor
                        // null and leads to the failure with code 4.
                        if (binder != null) {
                            int stubMarker = AccessorStub.marker;
                            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            accessor = localInterface instanceof AccountAccessor ? (AccountAccessor) localInterface
                                    : new AccountAccessorProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 2);
                        }
                        tracker.getClass();
                        Set scopes;
                        // Accessor and scopes are stored even while the tracker is not connected,
                        // so case 26 can request the service once the connection comes up.
                        if (accessor != null && (scopes = handler.scopes) != null) {
                            tracker.accountAccessor = accessor;
                            tracker.scopes = scopes;
                            if (tracker.connected) {
                                ((ApiClient) tracker.client).getRemoteService(accessor, (Set) scopes);
                            }
                        } else {
                            Exception exception = new Exception();
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", exception);
                            tracker.onFailure(new ConnectionOutcome(4));
                        }
                    } else {
                        String outcomeText = String.valueOf(outcome);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(outcomeText), exception);
                        handler.connectionTracker.onFailure(outcome);
                    }
                } else {
                    handler.connectionTracker.onFailure(outcome);
                }
                // The sign-in client is disconnected on every path, after success or failure.
                handler.signInClient.disconnect();
                return;
            }
            case 28: {
                ((ConnectionListener) this.payload).getClass();
                return;
            }
            default: {
                // Returns the stored app set ID while it is within its expiry window, refreshing
                // its last-used time, and otherwise generates, stores and returns a new random
                // UUID; storage failures complete the task with an AppSetIdException.
                AppSetIdStore store = (AppSetIdStore) this.target;
                TaskCompletionSource completionSource = (TaskCompletionSource) this.payload;
                Context context = store.context;
                String appSetId = AppSetIdStore.preferences(context).getString("app_set_id", null);
                long lastUsedTime = AppSetIdStore.preferences(store.context).getLong("app_set_id_last_used_time", -1L);
                // A stored ID is kept until 390 days after its last use
                long expiryTime = lastUsedTime != -1L ? 33696000000L + lastUsedTime : -1L;
                // A missing last-used time gives expiry -1, which any current time exceeds, so the
                // ID is regenerated; for example lastUsedTime 1,000 gives expiry 33,696,001,000,
                // and an ID read at time 2,000 is kept.
                if (appSetId != null) {
                    long now = System.currentTimeMillis();
                    if (now <= expiryTime) {
                        try {
                            AppSetIdStore.touchLastUsedTime(context);
                            completionSource.setResult(new AppSetInfo(appSetId, 1));
                            return;
                        } catch (AppSetIdException exception) {
                            completionSource.setException(exception);
                            return;
                        }
                    }
                }
                // Reached when no ID is stored or it has expired; the new ID overwrites the old
                // one.
                appSetId = UUID.randomUUID().toString();
                try {
                    // commit writes synchronously and reports success, so a failed write becomes
                    // an AppSetIdException before the task is completed.
                    boolean stored = context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", appSetId).commit();
                    if (!stored) {
                        String message = String.valueOf(context.getPackageName());
                        if (message.length() != 0) {
                            message = "Failed to store app set ID generated for App ".concat(message);
                        } else {
                            message = new String("Failed to store app set ID generated for App ");
                        }
                        Log.e("AppSet", message);
                        throw new AppSetIdException("Failed to store the app set ID.");
                    }
                    // The last-used time is refreshed before the creation time is written; if that
                    // later write fails, the new ID stays stored but the task still fails.
                    AppSetIdStore.touchLastUsedTime(context);
                    SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", 0);
                    long creationTime = System.currentTimeMillis();
                    stored = sharedPreferences.edit().putLong("app_set_id_creation_time", creationTime).commit();
                    if (!stored) {
                        String message = String.valueOf(context.getPackageName());
                        if (message.length() != 0) {
                            message = "Failed to store app set ID creation time for App ".concat(message);
                        } else {
                            message = new String("Failed to store app set ID creation time for App ");
                        }
                        Log.e("AppSet", message);
                        throw new AppSetIdException("Failed to store the app set ID creation time.");
                    }
                    completionSource.setResult(new AppSetInfo(appSetId, 1));
                    return;
                } catch (AppSetIdException exception) {
                    completionSource.setException(exception);
                }
            }
        }
    }

    /**
     * Fixes taskId 21; payload is the start timestamp that case 21 subtracts from the current
     * elapsed time.
     */
    public TaskRunnable(Ao ao, Long startTime) {
        this.taskId = 21;
        this.target = ao;
        this.payload = startTime;
    }

    /**
     * Takes payload first, then taskId and target; the two generic constructors differ only in
     * argument order, so mixing them up swaps target and payload.
     */
    public TaskRunnable(Object payload, int taskId, Object target) {
        this.taskId = taskId;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Argument order here is target, payload, taskId.
     */
    public TaskRunnable(Object target, Object payload, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
    }
}
