// Stand-in for Play Billing internal z_2 (an immutable list type named in TaskRunnable case 13).
package com.google.android.gms.internal.play_billing;

public class z_2 {
}
