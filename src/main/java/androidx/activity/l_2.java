/*
 * Defers a runnable to the next draw of the activity's decor view, then detaches its draw
 * listener. a() registers the listener only once, guarded by z. execute() stores the runnable in
 * y, then invalidates the decor view to force a draw, or, when no listener is registered, posts
 * k_2 action 0 to run it on the next animation frame. onDraw() runs and clears y, then unregisters
 * by posting itself, because a ViewTreeObserver throws if a draw listener is removed inside
 * onDraw.
 */
package androidx.activity;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

public final class l_2 implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final q_2 A;
    public final long x;
    public Runnable y;
    public boolean z;

    public final void a(View decor) {
        if (!this.z) {
            this.z = true;
            decor.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void onDraw() {
        Runnable localPendingAction = this.y;
        if (localPendingAction != null) {
            localPendingAction.run();
            this.y = null;
            s_2 fullyDrawnReporter = (s_2) this.A.D.a();
            boolean fullyDrawnReported;
            synchronized (fullyDrawnReporter.a) {
                fullyDrawnReported = fullyDrawnReporter.b;
            }
            if (!fullyDrawnReported) {
                return;
            }
        } else if (SystemClock.uptimeMillis() <= this.x) {
            return;
        }
        this.z = false;
        this.A.getWindow().getDecorView().post(this);
    }

    public l_2(q_2 activity) {
        this.A = activity;
        // The deadline is 10000 ms after construction. With nothing pending, onDraw keeps the
        // listener until uptimeMillis passes it.
        this.x = SystemClock.uptimeMillis() + ((long) 10000);
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.y = runnable;
        View decor = this.A.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decor, "window.decorView");
        if (this.z) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decor.invalidate();
                return;
            } else {
                decor.postInvalidate();
                return;
            }
        }
        decor.postOnAnimation(new k_2(0, this));
    }

    @Override
    public final void run() {
        View decor = this.A.getWindow().getDecorView();
        ViewTreeObserver viewTreeObserver = decor.getViewTreeObserver();
        viewTreeObserver.removeOnDrawListener(this);
    }
}
