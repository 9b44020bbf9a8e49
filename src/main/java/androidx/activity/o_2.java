/*
 * Builds objects on request for the activity q_2; the selector fixed at construction decides what
 * invoke() returns. Selector 0 creates a Q_2 from the application, the activity and the intent's
 * extras, using null extras when there is no intent. Selector 1 calls reportFullyDrawn and returns
 * Unit. Selector 2 creates an s_2 from C_3 and a selector-1 instance. Any other value creates a
 * D_2.
 */
package androidx.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class o_2 extends Lambda implements Function0 {
    public final int y;
    public final q_2 z;

    public o_2(q_2 activity, int selector) {
        super(0);
        this.y = selector;
        this.z = activity;
    }

    @Override
    public final Object invoke() {
        int selector = this.y;
        q_2 activity = this.z;
        switch (selector) {
            case 0:
                Application application = activity.getApplication();
                Intent intent = activity.getIntent();
                Bundle extras = intent != null ? intent.getExtras() : null;
                return new Q_2(application, activity, extras);
            case 1:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2:
                return new s_2(activity.C_3, new o_2(activity, 1));
            default:
                D_2 dispatcher = new D_2(new d_2(activity, 1));
                int currentSdk = Build.VERSION.SDK_INT;
                // On API 33 and up, an h_2 observer is added through activity.x.a on the main
                // thread. This happens directly when already on it, otherwise via p_2 action 0
                // posted to the main looper. Below API 33 nothing is registered.
                if (currentSdk >= 33) {
                    Looper looper = Looper.myLooper();
                    Looper mainLooper = Looper.getMainLooper();
                    boolean isMainThread = Intrinsics.areEqual(looper, mainLooper);
                    if (!isMainThread) {
                        Handler handler = new Handler(Looper.getMainLooper());
                        p_2 deferredTask = new p_2(activity, 0, dispatcher);
                        handler.post(deferredTask);
                    } else {
                        activity.getClass();
                        h_2 observer = new h_2(activity, dispatcher);
                        activity.x.a(observer);
                    }
                }
                return dispatcher;
        }
    }
}
