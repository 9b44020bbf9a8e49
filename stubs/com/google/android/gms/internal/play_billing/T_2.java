// Stand-in for Play Billing internal T_2 (its empty immutable list B, read in TaskRunnable case 13).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class T_2 {
    public static final List B = Collections.emptyList();
}
