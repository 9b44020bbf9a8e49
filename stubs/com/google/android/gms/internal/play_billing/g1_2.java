// Stand-in for library internal static helpers named g1_2 (bottom-sheet tint, settings task)
package com.google.android.gms.internal.play_billing;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import tasks.PendingTask;

public class g1_2 {
    public static ColorStateList g(Drawable drawable) {
        return null;
    }

    public static PendingTask f(Object result) {
        return null;
    }
}
