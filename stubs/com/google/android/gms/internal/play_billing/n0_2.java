// Stand-in for Play Billing internal n0_2 (its logger, called in TaskRunnable cases 14 and 16).
package com.google.android.gms.internal.play_billing;

public final class n0_2 {
    public static void f(String tag, String message) {
    }
}
