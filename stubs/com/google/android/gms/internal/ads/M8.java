// Stand-in for androidx.browser internal custom-tabs callback (CustomTabsCallbackStub)
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class M8 {
    public Bundle b() {
        return null;
    }
}
