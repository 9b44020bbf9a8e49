// Stand-in for Play Billing internal C_2 (holder of an immutable list, read in TaskRunnable case 13).
package com.google.android.gms.internal.play_billing;

public final class C_2 {
    public static z_2 y;
}
